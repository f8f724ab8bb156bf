/*
 * Lists the business's coupons page by page, with a fixed first row about payment built from
 * string resources, and lets the user add, open or delete coupons. refreshData fetches a page in
 * the background. In the posted step it either rebuilds the list from that fixed row (on refresh)
 * or appends (on load-more), then updates the add label with the list size. Deleting asks for
 * confirmation, calls the delete endpoint and then refreshes from page one. A type 3 MessageEvent
 * from EventBus also triggers a refresh, and mPage carries the next page to request between calls.
 */
package com.belrelor.mddmerchant.activity.preferential;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.CommonLinearItemDecoration;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.preferential.adapter.PreferentialListAdapter;
import com.belrelor.mddmerchant.activity.preferential.entity.PreferentialList;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreferentialActivity extends BaseActivity {
    /**
     * Page size sent to the server; a page shorter than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private RecyclerView mRecyclerView;
    private TextView mAddTv;
    /**
     * Data behind the adapter; after a refresh its first element is the fixed payment row, so its
     * size counts one more than the coupons.
     */
    private List<PreferentialList> mBeanList;
    private PreferentialListAdapter mAdapter;
    /**
     * Next page for load-more; it is set only after a successful response.
     */
    private int mPage;
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_preferential);
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView = v(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(
                CommonLinearItemDecoration.create().setBottom(getResources().getDimensionPixelSize(R.dimen.xxhdpi_100dp)));
        mAddTv = v(R.id.tv_add);
        v(R.id.lyt_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size includes the fixed first row, so adding stops at five coupons: the
                // header plus five coupons gives 6, which shows the limit warning.
                if(mBeanList.size() < 6){
                    PreferentialCreateActivity.start(PreferentialActivity.this);
                }else{
                    CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.preferential_add_limit));
                }
            }
        });
    }

    private void initData() {
        mBeanList = new ArrayList<>();
        mAdapter = new PreferentialListAdapter(mBeanList);
        // Load-more asks for mPage and appends without clearing the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    // Delete asks for confirmation first; only the confirm button calls
                    // deletePreferential, and cancel has no action.
                    case R.id.group_bug_delete:
                        DialogUtils.showMsgDialog(PreferentialActivity.this, getString(R.string.preferential_delete),
                                getString(R.string.preferential_delete_tips), getString(R.string.employee_permission_confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        deletePreferential(position);
                                    }
                                },   getString(R.string.employee_permission_cancel), null);
                        break;
                    case R.id.group_bug_detail:
                        // Passes the tapped item to the create screen.
                        PreferentialCreateActivity.start(PreferentialActivity.this, mBeanList.get(position));
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The first load asks for page 1 and inserts the fixed row.
        refreshData(true);
    }


    private void deletePreferential(final int position) {
        // The coupon id is read on the calling thread, from the position the click reported,
        // before the background task starts.
        final int coupon_id = mBeanList.get(position).getId();
        // The request is wrapped in ThreadUtils.SingletonRunnable together with the delete URL and
        // run through executeCached.
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/dxCoupon/delBusinessCoupon", new Runnable() {
            @Override
            public void run() {
                Map<String, String> param = new HashMap<>();
                param.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                param.put("coupon_id", String.valueOf(coupon_id));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxCoupon/delBusinessCoupon", param, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        dismissProgressDialog();
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), result.getString("msg"));
                        // Reloads from page 1, so the list and the add label match the server
                        // after the deletion.
                        refreshData(true);
                    }
                    @Override
                    public void onFail(String msg, String info) throws Exception {
                        super.onFail(msg, info);
                        ToastUtils.show(info);
                    }
                });
            }
        }));
    }

    private void refreshData(final boolean isRefresh) {
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                // The page is chosen before this runs; a refresh asks for page 1. mPage grows only
                // after a successful response, so a failed request asks for the same page again.
                String url = NetUtil.BASE_URL + "/dxCoupon/getBusinessCoupon";
                Map<String, String> param = new HashMap<>();
                param.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                param.put("page_num", String.valueOf(page));
                param.put("page_size", String.valueOf(PAGE_SIZE));

                NetUtil.handleResultWithException(url, param, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        final List<PreferentialList> beanList = NetUtil.analyzeList(result.getString("data"), PreferentialList.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // A successful load of page 1 sets mPage to 2, so the next
                                // load-more asks for page 2, then 3, and so on.
                                mPage = page + 1;
                                if (isRefresh) {
                                    // A refresh replaces everything and puts the fixed payment row
                                    // back at index 0 before the new coupons.
                                    mBeanList.clear();
                                    PreferentialList countBean = new PreferentialList();
                                    countBean.setFirstTitle(getString(R.string.label_main_func_auth_pay));
                                    countBean.setPayContent(getString(R.string.preferential_pay_content));
                                    countBean.setUseWeekDisplay(getString(R.string.preferential_use_week_display));
                                    mBeanList.add(countBean);
                                }
                                mBeanList.addAll(beanList);
                                // The label shows the whole list size with the fixed row included;
                                // e.g. one fixed row plus 4 coupons shows 5.
                                mAddTv.setText(getString(R.string.preferential_new, mBeanList.size()));
                                mAdapter.notifyDataSetChanged();

                                // A full page of 10 lets load-more continue, while a shorter page,
                                // e.g. 7, ends it. A total that is an exact multiple of 10
                                // therefore takes one more request, which returns a short or empty
                                // page.
                                if (beanList.size() == PAGE_SIZE) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailOrCatchException() {
                        // Only a failed load-more is reported to the adapter; a failed refresh
                        // leaves the current list and footer as they were.
                        if (!isRefresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Returning true asks the base activity to register this activity with EventBus, which
     * onMessageEvent relies on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread per the annotation; only type 3 is handled, and it reloads from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if(messageEvent.getType() == 3){
            refreshData(true);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PreferentialActivity.class);
        context.startActivity(intent);
    }
}
