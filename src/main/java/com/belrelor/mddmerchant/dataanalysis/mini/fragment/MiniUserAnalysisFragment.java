/*
 * Shows a paged two-column grid of analysed users, filtered by the name typed in the search box,
 * and opens a detail screen for a tapped user. Pull-to-refresh asks for page 1 and load-more asks
 * for the page number the list widget passes. Both go through getData, which requests that page
 * from the view model, hands the result to the list widget and switches the status view between
 * content and error. The retry button and the keyboard search action both start a new refresh, so
 * the current search text is read again on every request.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.CommonGridItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.adapter.UserAnalysisAdapter;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentMiniUserAnalysisBinding;
import com.belrelor.mddmerchant.entity.AnalysisUser;

public class MiniUserAnalysisFragment extends BaseDataBindingFragment<FragmentMiniUserAnalysisBinding, MiniDataAnalysisViewModel> {

    /**
     * Uses an empty argument bundle, because all inputs (search text, page) are read from the view
     * when a request is made.
     */
    public static MiniUserAnalysisFragment newInstance() {

        Bundle args = new Bundle();

        MiniUserAnalysisFragment fragment = new MiniUserAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Two columns; the same 15dp offset is used for the spacing between cells and for the top
        // and bottom insets.
        mBinding.refreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.refreshLayout.setItemDecoration(
                CommonGridItemDecoration.create()
                        .setSpacing(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp))
                        .setTop(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp))
                        .setBottom(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp)));
        UserAnalysisAdapter userAnalysisAdapter = new UserAnalysisAdapter();
        mBinding.refreshLayout.setAdapter(userAnalysisAdapter);
        // A refresh always restarts at page 1, while load-more trusts the page number supplied by
        // the widget, so both share the same request code.
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh view) {
                getData(view, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh view, int page) {
                getData(view, page);
            }
        });
        userAnalysisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen is pushed only when the host is a BaseDataBindingActivity; in
                // any other host the tap does nothing. The tapped user is taken from the adapter's
                // data at the clicked position.
                if (getActivity() instanceof BaseDataBindingActivity) {
                    ((BaseDataBindingActivity)getActivity()).addFragment(UserAnalysisDetailFragment.newInstance(userAnalysisAdapter.getData().get(position)));
                }
            }
        });
        mBinding.multipleStatusView.setOnRetryClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Retry goes through initTrendsView, so the loading state is shown again before
                // the new request starts.
                initTrendsView();
            }
        });
        mBinding.etUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (true) and triggers a refresh; any
                // other action returns false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 处理“搜索”事件
                    mBinding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Subscribes to the view model's result for this page and the trimmed search text, bound to
     * the view's lifecycle. Trimming means "  Ann " is sent as "Ann".
     */
    private void getData(CustomPullToRefresh view, int page) {
        mViewModel.getAnalysisUserPage(page, mBinding.etUserName.getText().toString().trim(), getContext()).observe(getViewLifecycleOwner(), new Observer<Page<AnalysisUser>>() {
            @Override
            public void onChanged(Page<AnalysisUser> userPage) {
                // The page goes to the list widget before the success check, so failed pages reach
                // it too; only the status view depends on isSuccess.
                view.setPage(userPage);
                if (userPage.isSuccess()) {
                    mBinding.multipleStatusView.showContent();
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // The loading state is shown first, then a refresh is started, which runs the page-1
        // request.
        mBinding.multipleStatusView.showLoading();
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mini_user_analysis;
    }
}
