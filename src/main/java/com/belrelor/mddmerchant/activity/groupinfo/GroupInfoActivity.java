/*
 * Lists previously sent group messages for the audience type given by the "type" extra, loading
 * them 20 per page through a BaseQuickAdapter load-more list. onCreate stores the type in the
 * static sInfoType, which GroupAddresseeDetailActivity also reads. It is therefore set before
 * either the add button or a row opens that screen. refreshData fetches a page on a background
 * thread, then replaces or appends rows on the main thread. The add button and the send-again
 * button first need a successful createBefore request before they open the recipient chooser or
 * the composer. A MessageEvent of type 4 reloads from page 1 after a delay.
 */
package com.belrelor.mddmerchant.activity.groupinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.ThreadUtils;
import com.britetix.util.widget.CustomHeader;
import com.britetix.util.widget.impl.OnDelayClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.helper.CommonViewHelper;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.adapter.GroupInfoListAdapter;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群发消息界面
 */
public class GroupInfoActivity extends BaseActivity {

    /**
     * The audience type values are also sent to the server as send_type and type.
     */
    public static final int INFO_TYPE_FOCUS = 1;
    public static final int INFO_TYPE_CONSUMER = 2;
    /**
     * The IntDef annotation lets lint restrict start's type argument to the two constants. It is
     * kept in source only.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({INFO_TYPE_FOCUS, INFO_TYPE_CONSUMER})
    public @interface INFO_TYPE { }

    private static final int NEW_MESSAGE = 1;
    private static final int AGAIN_MESSAGE = 2;

    /**
     * A page of exactly this size tells the adapter that more may follow.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Shared static state. It is set on each onCreate of this screen and read by the addressee
     * screen to choose endpoints and labels.
     */
    public static int sInfoType;

    private RecyclerView mRecyclerView;
    /**
     * Next page number for load-more. It is set to the loaded page plus 1 after each successful
     * load.
     */
    private int mPage;
    private GroupInfoListAdapter mAdapter;
    private List<GroupInfoData> mBeanList;
    private GroupInfoData groupInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_group_info);
        initPrepare();
        initView();
        initAdapter();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void initPrepare() {
        // Defaults to 1, which is INFO_TYPE_FOCUS, when the extra is missing.
        sInfoType = getIntent().getIntExtra("type",1);
    }

    private void initView() {
        CustomHeader header = v(R.id.header);
        // Any type other than INFO_TYPE_FOCUS gets the consumer title.
        header.setCenterText(sInfoType == GroupInfoActivity.INFO_TYPE_FOCUS ? getString(R.string.title_group_info_focus) : getString(R.string.title_group_info_consumer));
        v(R.id.tv_add, new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                // A new message first calls createBefore with the audience type. Only a successful
                // reply opens the recipient chooser in CHOSEN_ADDRESSEE_FIRST mode.
                ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/businessGroupMessage/createBefore", new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                        paramsMap.put("send_type", String.valueOf(sInfoType));
                        NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessGroupMessage/createBefore", paramsMap, new SimpleHandleResultCallback(null) {
                            @Override
                            public void onSuccess(String result) throws Exception {
                                GroupAddresseeDetailActivity.start(GroupInfoActivity.this, GroupAddresseeDetailActivity.CHOSEN_ADDRESSEE_FIRST, 0,null);
                            }
                        });
                    }
                }));
            }
        });
        mRecyclerView = (RecyclerView) v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void refreshData(final boolean isRefresh) {
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/businessGroupMessage/getBusinessGroupMessage", new Runnable() {
            @Override
            public void run() {
                // The page is chosen on the main thread before this runs. mPage is advanced only
                // after a successful load, so a failed load retries the same page.
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                paramsMap.put("page_num", String.valueOf(page));
                paramsMap.put("page_size", String.valueOf(PAGE_SIZE));
                paramsMap.put("type", String.valueOf(sInfoType));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessGroupMessage/getBusinessGroupMessage", paramsMap, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        // Parses the "data" field of the reply into a list of GroupInfoData.
                        List<GroupInfoData> beanList = NetUtil.analyzeList(this.result.getString("data"), GroupInfoData.class);

                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // For example, a refresh loads page 1 and sets mPage to 2, so the
                                // next load-more asks for page 2.
                                mPage = page + 1;
                                if (isRefresh) {
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // A full page of 20 leaves load-more enabled. A page of 13, for
                                // instance, ends paging.
                                if (beanList.size() == PAGE_SIZE) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailOrCatchException() {
                        // Only load-more failures mark the footer as failed so it can be retried.
                        // A failed refresh leaves the list as it was.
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
        }));
    }

    private void initAdapter() {
        // The same list object is handed to the adapter, so refreshData updates the rows by
        // changing mBeanList and notifying.
        mBeanList = new ArrayList<>();
        mAdapter = new GroupInfoListAdapter(mBeanList);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);


        // The empty view reloads from page 1 when tapped.
        mAdapter.setEmptyView(CommonViewHelper.configEmptyView(this, R.mipmap.ty_meixinxi_img_nor, R.string.tips_group_info_empty, getResources().getDimensionPixelSize(R.dimen.xxhdpi_100dp), getResources().getColor(R.color.text_color_title), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData(true);
            }
        }));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Send again calls createBefore and then opens the composer with the earlier
                    // message's recipient count and id.
                    case R.id.tv_send_again:
                        final GroupInfoData clickedData = mAdapter.getData().get(position);
                        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/businessGroupMessage/createBefore", new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> paramsMap = new HashMap<>();
                                paramsMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                                paramsMap.put("send_type", String.valueOf(sInfoType));
                                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessGroupMessage/createBefore", paramsMap, new SimpleHandleResultCallback(null) {
                                    @Override
                                    public void onSuccess(String result) throws Exception {
                                        // The row is taken at the click, on the main thread.
                                        CreateGroupInfoActivity.start(GroupInfoActivity.this,clickedData.getReceNum(),clickedData.getId());
                                    }

                                });
                            }
                        }));
                        break;
                    case R.id.tv_address:
                        // Opens the recipients of this message in view mode. Because the list is
                        // null, the detail screen loads from the server.
                        GroupAddresseeDetailActivity.start(GroupInfoActivity.this, GroupAddresseeDetailActivity.CHECK_ADDRESSEE,mAdapter.getData().get(position).getId(),null);
                        break;
                }
            }
        });
        // Initial load of page 1, once the adapter is attached.
        refreshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reloads from page 1 after 500 ms when an event of type 4 arrives.
        if (event.getType() == 4) {
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshData(true);
                }
            },500);
        }
    }

    public static void start(Context context, @INFO_TYPE int type) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
}
