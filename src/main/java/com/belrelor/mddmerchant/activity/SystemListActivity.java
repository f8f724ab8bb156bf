/*
 * Shows the merchant's system notices as a paged list and turns each notice into display text.
 * refreshData fetches ten notices per page with news_type 0 and hands the list changes to
 * ThreadUtils.post. mPage holds the next page to load and is shared by the refresh and load-more
 * paths. A full reload starts from page 1 on first open, on a retry from the status view and on a
 * new intent. handleContent maps a notice's child type and status to a string resource, and
 * updateNotice patches one loaded notice when a detail screen reports back.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.CommonLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.SystemListAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SystemListActivity extends BaseActivity {

    /**
     * Request and result codes that onActivityResult must both match before it patches a notice.
     */
    public static final int REQUEST_CODE_UPDATE = 9050;
    public static final int RESULT_CODE_UPDATE = 9051;
    private SystemListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ViewHelper.StatusViewHelper mStatusViewHelper;
    /**
     * Next page number to request; set only after a page loads, so a failed load-more retries the
     * same page.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_system_list);
        initView();
        initData();
    }

    private void initView() {
        // Retrying from the error view always reloads from page 1.
        mStatusViewHelper = new ViewHelper.StatusViewHelper(getWindow().getDecorView(), new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        mStatusViewHelper.showLoading();
        mRecyclerView = v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        int dimen10 = getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp);
        // Leaves 10dp of spacing between items and on the left, top and right edges of the list.
        mRecyclerView.addItemDecoration(CommonLinearItemDecoration.create().setSpacing(dimen10).setLeft(dimen10).setTop(dimen10).setRight(dimen10));
    }

    private void initData() {
        // Starts with no data; the first page is added by refreshData.
        mAdapter = new SystemListAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int childType = mAdapter.getItem(position).getChildType();
                // Only child type 15 opens a detail screen; other notices ignore the tap.
                if (childType == 15) {
                    SystemMsgType15DetailActivity.start(SystemListActivity.this, mAdapter.getItem(position));
                }
            }
        });
        // Load-more asks for mPage, the page after the last one that loaded.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        refreshData(true);
    }

    /**
     * isRefresh true reloads from page 1 and replaces the list; false appends page mPage. The page
     * is captured here so the callbacks use the page that was actually requested.
     */
    private void refreshData(boolean isRefresh) {
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                params.put("page_num", String.valueOf(page));
                params.put("page_size", "10");
                params.put("news_type", "0");
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxNews/getBusinessNewsByType", params, new SimpleHandleResultCallback(SystemListActivity.this) {

                    @Override
                    public void onSuccess(String response) throws Exception {
                        // The "data" field of the response is parsed into Notice objects before
                        // any view is touched.
                        final List beanList = NetUtil.analyzeList(result.getString("data"), Notice.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // With page captured as 1, success sets mPage to 2, so the next
                                // load-more requests page 2.
                                mPage = page + 1;
                                if (isRefresh) {
                                    // Clears the old items only on a refresh, so a reload does not
                                    // append duplicates.
                                    mAdapter.setNewData(null);
                                }
                                mAdapter.addData(beanList);
                                // A short page means the server has no more, e.g. 7 items ends
                                // paging while exactly 10 keeps it open. A last page of exactly 10
                                // needs one more empty request before paging ends.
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
                    public void onFail(String errorCode, String msg) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // A failed first page replaces the screen with the error view. A
                                // failed load-more keeps the loaded items and only marks the
                                // footer as failed.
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
                                // A thrown exception is handled the same way as a server failure.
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
     * Builds the text for one notice, first by child type and then, for some types, by status.
     * Status 1 and 0 pick the success and fail strings. Any other status gives an empty string.
     * Child types not listed fall back to the not-supported text.
     */
    public static String handleContent(Context context, Notice notice) {
        String content;
        switch (notice.getChildType()) {
            case 2:
                switch (notice.getStatus()) {
                    case 1:
                        content = context.getString(R.string.text_notice_system_type_2_success, notice.getContentVideoReleaseTime());
                        break;
                    case 0:
                        content = context.getString(R.string.text_notice_system_type_2_fail, notice.getContentVideoReleaseTime());
                        break;
                    default:
                        content = "";
                        break;
                }
                break;
            case 3:
                switch (notice.getStatus()) {
                    case 1:
                        content = context.getString(R.string.text_notice_system_type_3_success, notice.getContentVideoReleaseTime());
                        break;
                    case 0:
                        content = context.getString(R.string.text_notice_system_type_3_fail, notice.getContentVideoReleaseTime());
                        break;
                    default:
                        content = "";
                        break;
                }
                break;
            case 4:
                // Unlike the other cases, the release time is filled in with String.format under
                // the default locale rather than through getString arguments.
                content = String.format(Locale.getDefault(), context.getString(R.string.text_notice_system_type_4), notice.getContentVideoReleaseTime());
                break;
            case 5:
                switch (notice.getStatus()) {
                    case 1:
                        content = context.getString(R.string.text_notice_system_type_5_success);
                        break;
                    case 0:
                        content = context.getString(R.string.text_notice_system_type_5_fail);
                        break;
                    default:
                        content = "";
                        break;
                }
                break;
            case 8:
                content = context.getString(R.string.text_notice_system_type_8);
                break;
            case 9:
                switch (notice.getStatus()) {
                    case 1:
                        content = context.getString(R.string.text_notice_system_type_9_success, notice.getContentGroupBuyName());
                        break;
                    case 0:
                        content = context.getString(R.string.text_notice_system_type_9_fail, notice.getContentGroupBuyName());
                        break;
                    default:
                        content = "";
                        break;
                }
                break;
            case 10:
                content = context.getString(R.string.text_notice_system_type_10);
                break;
            case 11:
                content = context.getString(R.string.text_notice_system_type_11, notice.getContentGroupBuyName());
                break;
            case 12:
                String payContent = "";
                try {
                    // For example "12.5" has a fraction, so it becomes 125, while "20" stays 20. A
                    // value that Float.valueOf cannot parse is caught here, leaving payContent
                    // empty while the outer text is still built.
                    float floatPayContent = Float.valueOf(notice.getContentPayContent());
                    int intPayContent = (int) floatPayContent;
                    int payValue;
                    // a fractional value is shown scaled by ten
                    if (floatPayContent - intPayContent > 0) {
                        payValue = (int) (floatPayContent * 10);
                    } else {
                        payValue = intPayContent;
                    }
                    payContent = context.getString(R.string.text_notice_system_type_12_coupon_pay, payValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                content = context.getString(R.string.text_notice_system_type_12, payContent);
                break;
            case 13:
                content = context.getString(R.string.text_notice_system_type_13);
                break;
            case 15:
                content = context.getString(R.string.text_system_msg_type_15_detail_tips);
                break;
            default:
                content = context.getString(R.string.text_notice_not_support);
                break;
        }
        return content;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Arriving again through a new intent reloads from page 1.
        refreshData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both matching codes is applied; the notice is found by its "id"
        // extra.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode == RESULT_CODE_UPDATE) {
            updateNotice(data.getIntExtra("typeId", 0), data.getLongExtra("id", 0));
        }
    }

    /**
     * Scans the loaded notices for the first one with this id. Its content status is set to 1 only
     * when typeId is 15, and the list is redrawn. The scan stops at that first match even when the
     * type differs.
     */
    private void updateNotice(int typeId, final long id) {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                for (Notice notice : mAdapter.getData()) {
                    if (notice.getId() == id) {
                        if (typeId == 15) {
                            notice.setContentStatus(1);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemListActivity.class));
    }

    /**
     * Priority 2 makes EventBus deliver this before lower-priority subscribers. Cancelling stops
     * those subscribers from seeing a type 9 event whose parentType is 0, after the "systemNotice"
     * flag is cleared.
     */
    @Subscribe(priority = 2)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 9) {
            // parentType is read from the event's data map and unboxed to int.
            int parentType = (int) event.getDatas().get("parentType");
            if (parentType == 0) {
                SPUtils.put("systemNotice", false);
                EventBus.getDefault().cancelEventDelivery(event);
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen into EventBus registration so onMessageEvent receives events.
        return true;
    }
}
