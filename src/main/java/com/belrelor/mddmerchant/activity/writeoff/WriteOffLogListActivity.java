/*
 * Lists write-off records page by page in a pull-to-refresh list. initTrendsView shows loading and
 * starts a refresh. A refresh asks for page 1 and load-more asks for the page the list passes in,
 * both through getPage. getPage hands every result to the list view, then shows content on success
 * and the error view only when the first page fails.
 */
package com.belrelor.mddmerchant.activity.writeoff;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.WriteOffLogAdapter;
import com.belrelor.mddmerchant.databinding.ActivityWriteOffLogListBinding;
import com.belrelor.mddmerchant.entity.WriteOffLog;
import com.belrelor.mddmerchant.model.viewmodel.WriteOffViewModel;

/**
 * 核销记录: the business's write-off records, newest first, grouped by day; a record opens its
 * detail.
 */
public class WriteOffLogListActivity extends BaseDataBindingActivity<ActivityWriteOffLogListBinding, WriteOffViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, WriteOffLogListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_log_list;
    }

    @Override
    protected Class<WriteOffViewModel> getViewModelClass() {
        return WriteOffViewModel.class;
    }

    @Override
    protected void initStaticView() {
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no items.
        mBinding.refreshLayout.setAdapter(new WriteOffLogAdapter(null));
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh view) {
                // A refresh always restarts from page 1.
                getPage(view, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh view, int page) {
                getPage(view, page);
            }
        });
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // The loading state covers the list until a page result arrives.
        mBinding.multipleStatusView.showLoading();
        mBinding.refreshLayout.autoRefresh();
    }

    private void getPage(CustomPullToRefresh view, int page) {
        mViewModel.getWriteOffLogPage(page, this).observe(this, new Observer<Page<WriteOffLog>>() {
            @Override
            public void onChanged(Page<WriteOffLog> logPage) {
                // Every result, including a failed one, goes to the list view before the status
                // check.
                view.setPage(logPage);
                if (logPage.isSuccess()) {
                    mBinding.multipleStatusView.showContent();
                } else if (page == 1) {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }
}
