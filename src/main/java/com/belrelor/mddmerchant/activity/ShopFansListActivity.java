/*
 * Shows a paged list of users in a pull-to-refresh list backed by MassMsgViewModel. initStaticView
 * puts the status view into loading and installs the layout manager, item spacing and adapter. It
 * routes both pull-down refresh and load-more into getPage, which requests one page and either
 * hands a successful result to the refresh layout or switches the status view to error. Nothing is
 * read from the intent, and start is the way in.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.adapter.MassMsgUserViewListAdapter;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo;
import com.belrelor.mddmerchant.databinding.ActivityShopFansListBinding;
import com.belrelor.mddmerchant.model.viewmodel.MassMsgViewModel;

/**
 * 商铺粉丝列表
 */
public class ShopFansListActivity extends BaseDataBindingActivity<ActivityShopFansListBinding, MassMsgViewModel> {

    @Override
    protected Class<MassMsgViewModel> getViewModelClass() {
        return MassMsgViewModel.class;
    }

    @Override
    protected void initIntentData(@androidx.annotation.Nullable Intent intent) {

    }

    @Override
    protected void initStaticView() {
        // Loading is shown before any request is made; only a getPage result replaces it with
        // content or the error view.
        mBinding.multipleStatusView.showLoading();
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.multipleStatusView.showLoading();
                // Retry returns to the loading state and leaves the reload to the refresh layout's
                // own refresh.
                mBinding.refreshLayout.autoRefresh();
            }
        });
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Items are spaced by the 12dp dimension resource, converted to whole pixels.
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));
        //设置适配器并且数据为空
        mBinding.refreshLayout.setAdapter(new MassMsgUserViewListAdapter("1"));
        /**
         * 下拉刷新回调
         */
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh layout) {
                //刷新默认第一页
                getPage(layout, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh layout, int pageIndex) {
                // The page number comes from the refresh layout, so this class keeps no paging
                // counter of its own.
                getPage(layout, pageIndex);
            }
        });
    }

    @Override
    protected void initTrendsView() {
    }

    /**
     * Each call starts a new request and observes its LiveData with the activity as lifecycle
     * owner, so the observer is dropped when the activity is destroyed. On success the whole Page,
     * not just its items, goes to the layout, which decides how to show it. A failure on page 1 or
     * on any later page swaps the list for the error view.
     */
    private void getPage(final CustomPullToRefresh layout, int pageIndex) {
        //请求分页数据
        mViewModel.getFansUserInfoPage(getActivity(), pageIndex)
                .observe(getActivity(), new Observer<Page<UserInfo>>() {
                    @Override
                    public void onChanged(Page<UserInfo> userPage) {
                        if (userPage.isSuccess()) {
                            mBinding.multipleStatusView.showContent();
                            //设置分页数据
                            layout.setPage(userPage);
                        } else {
                            mBinding.multipleStatusView.showError();
                        }
                    }
                });
    }

    /**
     * Opens the screen with no extras, which matches initIntentData reading nothing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShopFansListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_fans_list;
    }
}
