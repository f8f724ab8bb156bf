package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.CommonLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.ServiceApi;
import com.belrelor.mddmerchant.ServiceWebActivity;
import com.belrelor.mddmerchant.adapter.MyServiceRecycAdapter;
import com.belrelor.mddmerchant.databinding.ActivityMyServiceBinding;
import com.belrelor.mddmerchant.entity.MyService;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;

/**
 * Shows the user's services as a paged pull-to-refresh list. initTrendsView shows the loading
 * state and starts an auto-refresh. The refresh listener turns refresh into page 1 and load-more
 * into the page number it supplies, both through getPage. getPage switches the status view and
 * hands the result to the list. Retry on the error view calls initTrendsView again, and tapping an
 * item opens its detail web page.
 */
public class MyServiceActivity extends BaseDataBindingActivity<ActivityMyServiceBinding, MineViewModel> {
    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initTrendsView() {
        // Loading is shown first; the status only changes when getPage gets its first response.
        mBinding.multipleStatusView.showLoading();
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initStaticView() {
        // 初始化recyclerview
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both values are read as pixels. The 14dp value pads left and right, and the 12dp value
        // is used for top, bottom and the gap between items.
        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.xxhdpi_12dp);
        int padding = getResources().getDimensionPixelSize(R.dimen.xxhdpi_14dp);
        mBinding.refreshLayout.setItemDecoration(CommonLinearItemDecoration.create()
                .setLeft(padding)
                .setRight(padding)
                .setTop(verticalSpacing)
                .setSpacing(verticalSpacing)
                .setBottom(verticalSpacing));

        MyServiceRecycAdapter adapter = new MyServiceRecycAdapter();
        // The detail page template is filled in order with the service id, the current user id and
        // the stored token, so the web page receives all three in its URL.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                ServiceWebActivity.start(MyServiceActivity.this,
                        String.format(ServiceApi.INSTANCE.getSERVICE_DETAIL_WEBPAGE(),
                                adapter.getItem(position).getServiceId(),
                                DataUtil.getUserId(),
                                ConfigSPRepository.Token.get())));
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh refreshView) {
                // A pull to refresh always reloads from page 1.
                getPage(refreshView, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh loadView, int pageNo) {
                // The refresh view supplies the next page number itself, so this screen keeps no
                // page counter.
                getPage(loadView, pageNo);
            }
        });

        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });

    }

    /**
     * Each call observes a new LiveData tied to the activity. A success, including one from
     * load-more, shows content and passes the page to the view. Any failure switches the whole
     * screen to the error view, whose retry restarts from page 1.
     */
    private void getPage(CustomPullToRefresh view, int page) {
        mViewModel.getMyServicePage(page, getActivity()).observe(getActivity(), new Observer<Page<MyService>>() {
            @Override
            public void onChanged(Page<MyService> pageResp) {
                if (pageResp.isSuccess()) {
                    mBinding.multipleStatusView.showContent();
                    view.setPage(pageResp);
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_service;
    }
}
