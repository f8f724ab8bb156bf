/*
 * Shows a paged recipient list for a group message in one of three modes, read from the "status"
 * extra: choosing recipients (1), viewing the recipients of a sent message (2), or viewing the
 * whole audience (3). onCreate reads the extras, initView sets up the header, the Next button and
 * the select-all box, and initAdapter adds a scroll listener and calls refresh to load page 1.
 * getAddresseeData runs the request on a background thread and parses the reply into
 * groupInfoAddressee. It then posts initCheckBoxData to the main thread, which appends the page to
 * listData and sets the count label. The loading and loadMore flags gate the scroll-triggered page
 * requests, and the endpoint and label depend on the static GroupInfoActivity.sInfoType.
 */
package com.belrelor.mddmerchant.activity.groupinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.britetix.util.widget.CustomHeader;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.adapter.AddresseeItemAdapter;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoAddressee;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群发消息收件人界面
 */
public class GroupAddresseeDetailActivity extends BaseActivity {

    //选择页面
    public static final int CHOSEN_ADDRESSEE_FIRST = 1;
    //选择人数页面
    public static final int CHECK_ADDRESSEE = 2;
    //全部人数页面
    public static final int CHECK_ADDRESSEE_ALL = 3;

    /**
     * Points to the same view as checkBoxClick, since both are found by R.id.checkbox_all.
     */
    private CheckBox checkBoxAll;

    private RecyclerView checkBoxItemRecyclerView;
    /**
     * List passed in the "list" extra. When it is non-null and messageId is 0, it is shown instead
     * of a server page.
     */
    private List<GroupInfoAddressee.DataBean> mCheckList;

    private List<LinearLayout> checkBoxList = new ArrayList<>();
    private GroupInfoAddressee groupInfoAddressee;
    private List<GroupInfoAddressee.DataBean> listData;
    private AddresseeItemAdapter addresseeItemAdapter;
    /**
     * 1-based page number sent with each request. The scroll listener increments it before
     * fetching, and refresh resets it to 1.
     */
    private int mNextRequestPage = 1;
    /**
     * A reply with fewer rows than this clears loadMore. For example, 6 rows against 10 ends
     * paging.
     */
    private int pageSize = 10;
    private List<String> list = new ArrayList<>();
    private Map<Integer, Boolean> isCheck = new HashMap<>();
    private List<Integer> selectList = new ArrayList<>();
    private TextView focusCountText;
    private CheckBox checkBoxClick;
    /**
     * One of the three mode constants, or 0 when the extra is absent. A 0 follows the same path as
     * modes 1 and 3, with all controls visible.
     */
    private int pageStatus = 0;
    /**
     * Id of a sent message. A value of 0 means mode 2 falls back to mCheckList when that list
     * exists.
     */
    private int messageId = 0;
    /**
     * Stays true until a short page arrives. While it is true, each idle scroll stop can request
     * another page.
     */
    private boolean loadMore = true;
    /**
     * Set at the start of every fetch and cleared in initCheckBoxData or the failure callback, so
     * overlapping scroll requests are not issued.
     */
    private boolean loading = false;
    /**
     * When true, Next sends the whole audience count instead of the checked rows. It is seeded
     * from the "check" extra, which start does not set, and is flipped by the select-all box.
     */
    private boolean checkAllFocus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_group_info_addressee);

        // The extras must be read before initView, because initView hides controls based on
        // pageStatus.
        pageStatus = getIntent().getIntExtra("status", 0);
        messageId = getIntent().getIntExtra("message_id", 0);
        // Unchecked cast of the Serializable list that start puts in mode 2.
        mCheckList = (List<GroupInfoAddressee.DataBean>) getIntent().getSerializableExtra("list");
        checkAllFocus = getIntent().getBooleanExtra("check", false);

        initView();
        initAdapter();
    }

    private void initAdapter() {
        listData = new ArrayList<>();
        // The adapter gets the listData reference, so initCheckBoxData can change that list and
        // call notifyDataSetChanged to update the rows.
        addresseeItemAdapter = new AddresseeItemAdapter(this, listData, pageStatus);
        checkBoxItemRecyclerView.setAdapter(addresseeItemAdapter);

        checkBoxItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMore && !loading) {
                    // The counter advances before the request, so the fetch asks for the new page
                    // number.
                    mNextRequestPage++;
                    getAddresseeData();
                }
            }
        });

        refresh();
    }

    private void initView() {
        checkBoxAll = (CheckBox) v(R.id.checkbox_all);
        focusCountText = v(R.id.focus_count_text);
        checkBoxItemRecyclerView = (RecyclerView) v(R.id.checkbox_item_layout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        checkBoxItemRecyclerView.setLayoutManager(linearLayoutManager);

        // Modes 2 and 3 are read-only: select-all, Next and the count label are hidden, and the
        // header is retitled.
        if (pageStatus == CHECK_ADDRESSEE || pageStatus == CHECK_ADDRESSEE_ALL) {
            checkBoxAll.setVisibility(View.GONE);
            v(R.id.tv_group_info_addressee_next).setVisibility(View.GONE);

            CustomHeader header = v(R.id.header);
            header.setCenterText(getString(R.string.group_info_rec));
            focusCountText.setVisibility(View.GONE);

        }

        v(R.id.tv_group_info_addressee_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whole-audience path. The count comes from userData of the latest reply, chosen
                // by sInfoType. It returns without action if no reply has arrived yet, and the
                // count stays 0 for any other type.
                if (checkAllFocus) {
                    int count = 0;
                    if (groupInfoAddressee == null || groupInfoAddressee.getUserData() == null) {
                        return;
                    }
                    if (GroupInfoActivity.sInfoType == GroupInfoActivity.INFO_TYPE_FOCUS) {
                        count = groupInfoAddressee.getUserData().getFocusCount();
                    } else if (GroupInfoActivity.sInfoType == GroupInfoActivity.INFO_TYPE_CONSUMER) {
                        count = groupInfoAddressee.getUserData().getConsumerUsersNum();
                    }
                    // Passes null ids and a null list, so the composer gets only the count and the
                    // flag.
                    CreateGroupInfoActivity.start(GroupAddresseeDetailActivity.this, null, count, null,checkAllFocus);
                    finish();
                    return;
                }

                String id = "";
                int count = 0;
                List<GroupInfoAddressee.DataBean> list = new ArrayList<>();
                for (GroupInfoAddressee.DataBean dataBean : addresseeItemAdapter.getData()) {
                    if (dataBean.getCheck()) {
                        list.add(dataBean);
                        id += dataBean.getBms_user_id() + "_";
                        count++;
                    }
                }
                // An empty id string means nothing is checked, so a toast is shown instead. The
                // navigation only happens in mode 1.
                if (id.length() > 0) {
                    if (pageStatus == CHOSEN_ADDRESSEE_FIRST) {
                        CreateGroupInfoActivity.start(GroupAddresseeDetailActivity.this, id.substring(0, id.length() -1), count, list, checkAllFocus);
                        finish();
                    }
                } else {
                    ToastUtils.show(getString(R.string.group_info_rec_chosen));
                }
            }
        });
        checkBoxClick = (CheckBox) v(R.id.checkbox_all);
        checkBoxClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag rather than reading the box, while the adapter is given the box's
                // actual checked state.
                checkAllFocus = !checkAllFocus;
                addresseeItemAdapter.setChangeCheck(checkBoxClick.isChecked());
            }
        });
    }

    private void refresh() {
        // Resetting loadMore lets paging resume after an earlier short page ended it.
        mNextRequestPage = 1;
        loadMore = true;
        getAddresseeData();
    }

    /**
     * 获取收件人数据
     */
    private void getAddresseeData() {
        loading = true;
        // Mode 2 either reuses the passed list locally or loads the recipients of messageId from
        // findSendUserDetail.
        if (pageStatus == CHECK_ADDRESSEE) {
            if (messageId == 0 && mCheckList != null) {
                initCheckBoxData();
            } else {
                ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/businessGroupMessage/findSendUserDetail", new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("group_message_id", String.valueOf(messageId));
                        paramsMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                        paramsMap.put("page_num", String.valueOf(mNextRequestPage));
                        paramsMap.put("page_size", String.valueOf(pageSize));
                        NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessGroupMessage/findSendUserDetail", paramsMap, new SimpleHandleResultCallback(null) {
                            @Override
                            public void onSuccess(String result) throws Exception {
                                // Parses the callback's own result field, not the string
                                // parameter.
                                groupInfoAddressee = JSON.parseObject(this.result.toString(), GroupInfoAddressee.class);

                                // Both the list and the label are changed on the main thread.
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        initCheckBoxData();
                                        // A short page ends paging. For example, 4 rows returned
                                        // against a page size of 10 sets loadMore to false.
                                        if (groupInfoAddressee.getData().size() < pageSize) {
                                            loadMore = false;
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFail(String message, String code) throws Exception {
                                super.onFail(message, code);
                                // After the base failure handling, the screen closes.
                                GroupAddresseeDetailActivity.this.finish();
                            }

                            @Override
                            public void onFailOrCatchException() {
                                // Clears loading so a later idle scroll can retry.
                                loading = false;
                            }
                        });
                    }
                }));
            }
            return;
        }
        // Modes 1 and 3, and a status of 0, load either followers or consumers depending on
        // sInfoType.
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/userBusiness/getMyBusinessFocus", new Runnable() {
            @Override
            public void run() {
                Map<String, String> paramsMap = new HashMap<>();
                // The two endpoints expect different parameter names: camelCase for the consumer
                // list and snake_case for the follower list.
                if (GroupInfoActivity.sInfoType != GroupInfoActivity.INFO_TYPE_FOCUS) {

                    paramsMap.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                    paramsMap.put("pageNum", String.valueOf(mNextRequestPage));
                    paramsMap.put("pageSize", String.valueOf(pageSize));
                } else {
                    paramsMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                    paramsMap.put("page_num", String.valueOf(mNextRequestPage));
                    paramsMap.put("page_size", String.valueOf(pageSize));
                }
                NetUtil.handleResultWithException(GroupInfoActivity.sInfoType == GroupInfoActivity.INFO_TYPE_FOCUS ? NetUtil.BASE_URL + "/userBusiness/getMyBusinessFocus" : NetUtil.BASE_URL + "/userBusiness/getMyConsumerUsers", paramsMap, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        groupInfoAddressee = JSON.parseObject(this.result.toString(), GroupInfoAddressee.class);

                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                initCheckBoxData();
                                if (groupInfoAddressee.getData().size() < pageSize) {
                                    loadMore = false;
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String message, String code) throws Exception {
                        super.onFail(message, code);
                        GroupAddresseeDetailActivity.this.finish();
                    }

                    @Override
                    public void onFailOrCatchException() {
                        loading = false;
                    }
                });
            }
        }));
    }


    private void initCheckBoxData() {
        // Clears loading on both the network path and the local-list path.
        loading = false;
        // The label shows the total follower or consumer count from userData, according to
        // sInfoType.
        if (groupInfoAddressee != null && groupInfoAddressee.getUserData() != null) {
            if (GroupInfoActivity.sInfoType == GroupInfoActivity.INFO_TYPE_FOCUS) {
                focusCountText.setText("共有" + groupInfoAddressee.getUserData().getFocusCount() + "粉丝");
            } else if (GroupInfoActivity.sInfoType == GroupInfoActivity.INFO_TYPE_CONSUMER) {
                focusCountText.setText("共有" + groupInfoAddressee.getUserData().getConsumerUsersNum() + "消费者");
            }
        }
        // The passed list replaces the whole content each time. loadMore stays true, so every idle
        // scroll re-applies the same list.
        if (messageId == 0 && mCheckList != null) {
            listData.clear();
            listData.addAll(mCheckList);
            addresseeItemAdapter.notifyDataSetChanged();
        } else {
            // Page 1 replaces the rows, which makes refresh a full reload. Later pages append to
            // the rows already shown.
            if (mNextRequestPage == 1) {
                listData.clear();
            }
            listData.addAll(groupInfoAddressee.getData());
            addresseeItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only mode 2 carries "message_id" and "list". Modes 1 and 3 carry only the status. Any other
     * status launches with no extras, which leaves pageStatus at 0.
     */
    public static void start(Activity activity, int status, int id, List<GroupInfoAddressee.DataBean> list) {
        Intent intent = new Intent(activity, GroupAddresseeDetailActivity.class);
        if (status == CHECK_ADDRESSEE) {
            intent.putExtra("status", CHECK_ADDRESSEE);
            intent.putExtra("message_id", id);
            intent.putExtra("list", (Serializable) list);
        } else if (status == CHOSEN_ADDRESSEE_FIRST || status == CHECK_ADDRESSEE_ALL) {
            intent.putExtra("status", status);
        }
        activity.startActivity(intent);
    }
}
