/*
 * Shows the merchant's consumption notices as a paged list. onCreate builds the views and adapter,
 * then refreshData loads page 1 from the news endpoint with news_type 2 and a page size of 10.
 * Each later page is fetched when the adapter asks for more, using mPage, which only the success
 * handler advances. Requests run through ThreadUtils.executeSingle, and their results are posted
 * back with ThreadUtils.post before the adapter or status views change. Tapping a row opens
 * OrderDetailActivity for that notice's order ids, and handleContent turns a notice into display
 * text according to its child type.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.CommonLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.ConsumptionListAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户消费通知列表界面
 */
public class ConsumptionListActivity extends BaseActivity {
    /**
     * Switches the page between loading, content and error; the Runnable given to it reruns a
     * refresh from page 1.
     */
    private ViewHelper.StatusViewHelper mStatusViewHelper;
    private RecyclerView mRecyclerView;
    private ConsumptionListAdapter mAdapter;
    /**
     * Next page number to request on load-more; it starts at 0 and is set to the loaded page plus
     * one after each successful response.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(android.R.color.white));

        setContentView(R.layout.activity_consumption_list);
        // initView must run first, because initData binds the adapter's load-more listener to
        // mRecyclerView, which initView assigns.
        initView();
        initData();
    }

    private void initView() {
        mStatusViewHelper = new ViewHelper.StatusViewHelper(getWindow().getDecorView(), new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        // Loading stays visible until a successful response calls showContent.
        mStatusViewHelper.showLoading();
        mRecyclerView = (RecyclerView) v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        int padding = getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp);
        // The same 10dp value is used for the spacing and for the left, top and right insets; no
        // bottom inset is set.
        mRecyclerView.addItemDecoration(CommonLinearItemDecoration.create()
            .setSpacing(padding)
            .setLeft(padding)
            .setTop(padding)
            .setRight(padding));
    }

    private void initData() {
        // Starts with no data; rows arrive only through addData in refreshData.
        mAdapter = new ConsumptionListAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both order ids come from the tapped notice and are passed to
                // OrderDetailActivity.
                OrderDetailActivity.start(ConsumptionListActivity.this, mAdapter.getItem(position).getBmsOrderId(),
                    mAdapter.getItem(position).getBmsGroupBuyUseId());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests page mPage without clearing the existing rows.
                refreshData(false);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        refreshData(true);
    }

    private void refreshData(final boolean isRefresh) {
        // A refresh always asks for page 1; load-more asks for mPage.
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                // The page is chosen on the main thread before this runs, and the request is built
                // from it.
                Map<String, String> params = new HashMap<>();
                params.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                params.put("page_num", String.valueOf(page));
                params.put("page_size", "10");
                params.put("news_type", "2");
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxNews/getBusinessNewsByType", params, new SimpleHandleResultCallback(
                    ConsumptionListActivity.this) {
                    @Override
                    public void onSuccess(String content) throws Exception {
                        final List<Notice> beanList = NetUtil.analyzeList(result.getString("data"), Notice.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: a refresh loads page 1 with 10 rows, so mPage becomes 2
                                // and the next load-more requests page 2; if that page returns 4
                                // rows, mPage becomes 3 and loading ends.
                                mPage = page + 1;
                                if (isRefresh) {
                                    // A refresh clears the old rows first, so page 1 replaces the
                                    // list rather than appending to it.
                                    mAdapter.setNewData(null);
                                }
                                mAdapter.addData(beanList);
                                // Fewer rows than the page size of 10 marks the last page and
                                // stops further load-more calls; exactly 10 rows allows another
                                // request even if nothing remains.
                                if (beanList.size() < 10) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                mStatusViewHelper.showContent();
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String message) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // A failed refresh shows the error view, whose Runnable refreshes
                                // again; a failed load-more keeps the rows, marks only the footer
                                // as failed and leaves mPage unchanged.
                                if (isRefresh) {
                                    mStatusViewHelper.showError();
                                } else {
                                    mAdapter.loadMoreFail();
                                }
                            }
                        });
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Exceptions are handled the same way as server failures.
                                if (isRefresh) {
                                    mStatusViewHelper.showError();
                                } else {
                                    mAdapter.loadMoreFail();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 获取消费通知主体内容
     */
    public static String handleContent(Context context, Notice notice) {
        // Chooses the string template by child type: 5 fills in the title and content, 6 fills in
        // the assistant name, verification number and group name, and 7 fills in the verification
        // number and group name; any other type gets the not-supported text.
        switch (notice.getChildType()) {
            case 5:
                return context.getString(R.string.text_notice_consumption_type_5, notice.getTitile(), notice.getContent());
            case 6:
                return context.getString(R.string.text_notice_consumption_type_6,
                    notice.getContentAssistantName(), notice.getContentVerNum(), notice.getContentGroupName());
            case 7:
                return context.getString(R.string.text_notice_consumption_type_7,
                    notice.getContentVerNum(), notice.getContentGroupName());
            default:
                return context.getString(R.string.text_notice_not_support);
        }
    }

    /**
     * Starts the list with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ConsumptionListActivity.class));
    }
}
