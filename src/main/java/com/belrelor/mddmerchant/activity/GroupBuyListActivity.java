/*
 * Shows a paged list of group-buy packages for one business and hands the tapped package back to
 * the caller as an activity result. start launches it for a result with the business id as an
 * extra, and onCreate builds the status view and list before loading page 1. refreshData fetches a
 * page on a background thread, then posts to the main thread to replace or append items and
 * advance mPage, the page the next load-more asks for. A failed first load shows the error state,
 * while a failed load-more marks only the list footer as failed.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.CommonLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.GroupBuyListAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Package;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupBuyListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private GroupBuyListAdapter mAdapter;
    private ViewHelper.StatusViewHelper mStatusViewHelper;
    /**
     * Next page number to request on load-more; each successful fetch sets it to the fetched page
     * plus one, so after page 1 it is 2.
     */
    private int mPage;

    /**
     * The caller receives RESULT_OK with the chosen Package under the "package" extra, matched by
     * its own requestCode.
     */
    public static void start(AppCompatActivity activity, long businessId, int requestCode) {
        Intent intent = new Intent(activity, GroupBuyListActivity.class);
        intent.putExtra("businessId", businessId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy_list);
        initView();
        initData();
    }

    private void initView() {
        // The runnable given to the status helper reloads from page 1; the loading state stays up
        // until the first fetch finishes.
        mStatusViewHelper = new ViewHelper.StatusViewHelper(getWindow().getDecorView(), new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        mStatusViewHelper.showLoading();

        mRecyclerView = v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        int spacing = getResources().getDimensionPixelSize(R.dimen.xxhdpi_14dp);
        mRecyclerView.addItemDecoration(CommonLinearItemDecoration.create().setLeft(spacing).setRight(spacing).setTop(spacing).setSpacing(spacing).setBottom(spacing));
    }

    private void initData() {
        // The adapter starts empty and gets its items only from refreshData.
        mAdapter = new GroupBuyListAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Package pack = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("package", pack);
                // Tapping any item ends the screen at once, so only one package can be returned.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        refreshData(true);
    }

    private void refreshData(final boolean isRefresh) {
        // The page is fixed before going off-thread so the request and the later mPage update use
        // the same number, e.g. mPage 3 requests page 3 and success sets mPage to 4.
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                // Falls back to -1 when the launcher passed no business id.
                map.put("businessId", String.valueOf(getIntent().getLongExtra("businessId", -1L)));
                map.put("pageNum", String.valueOf(page));
                // The page size of 10 must match the size check in onSuccess, which decides
                // whether more pages exist.
                map.put("pageSize", "10");
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/userGetBusinessGroupBuy", map, new SimpleHandleResultCallback(GroupBuyListActivity.this) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        // Parsing runs on the background thread; only the resulting list is
                        // touched on the main thread.
                        final List<Package> beanList = NetUtil.analyzeList(result.getString("data"), Package.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mPage = page + 1;
                                if (isRefresh) {
                                    // A refresh drops the old items first so page 1 replaces
                                    // rather than extends the list.
                                    mAdapter.setNewData(null);
                                }
                                mAdapter.addData(beanList);
                                // A short page means the end, e.g. 7 items stop load-more; exactly
                                // 10 keep it open, so a following empty page ends it instead.
                                if (beanList.size() < 10) {
                                    mAdapter.loadMoreEnd(true);
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                mStatusViewHelper.showContent();
                            }
                        });
                    }

                    @Override
                    public void onFail(String status, String msg) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only a first-page failure replaces the screen with the error
                                // view; a later page failure leaves loaded items visible.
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
}
