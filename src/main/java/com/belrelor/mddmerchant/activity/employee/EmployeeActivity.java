/*
 * Lists a business's employees page by page and lets the owner add an employee, open a bulk
 * permission screen, toggle single permissions or delete an employee. initData builds the adapter
 * and starts the first load. refreshData fetches pages of 20 on a worker thread and posts the
 * adapter updates back, with mPage tracking the next page to request. Permission changes and
 * deletes each send one request with a progress dialog around it. A delete, like an EventBus
 * message of type 2, reloads the list from page 1. mAdapter is only created in initData, so the
 * click handlers rely on onCreate having run it.
 */
package com.belrelor.mddmerchant.activity.employee;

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
import com.britetix.util.widget.impl.OnDelayClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.CommonLinearItemDecoration;
import com.belrelor.common.helper.CommonViewHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.adapter.EmployeeListAdapter;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工管理
 */
public class EmployeeActivity extends BaseActivity {

    /**
     * Auth codes sent as auth_code to the authAssistantRole endpoint. Each one maps to a switch in
     * the list rows, and AUTH_WRITE_OFF is tied to sw_4.
     */
    public static final int AUTH_VIDEO = 1;
    public static final int AUTH_VIDEO_UPLOAD = 2;
    public static final int AUTH_ORDER = 3;
    public static final int AUTH_WRITE_OFF = 4;

    private RecyclerView mRecyclerView;
    private TextView mAddTv;
    private EmployeeListAdapter mAdapter;
    /**
     * The next page to request. A refresh resets it to 1, and each successful load sets it to the
     * requested page plus one.
     */
    private int mPage;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_employee);
        // initView must run before initData, because the adapter's load-more setup is given the
        // RecyclerView that initView configures.
        initView();
        initData();
    }

    private void initView() {
        v(R.id.tv_permission, mOnDelayClickListener);
        mAddTv = v(R.id.tv_add, mOnDelayClickListener);
        mRecyclerView = v(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same 14dp value is used for the spacing between rows and for the left, right and top
        // margins.
        int divider = getResources().getDimensionPixelSize(R.dimen.xxhdpi_14dp);
        mRecyclerView.addItemDecoration(CommonLinearItemDecoration.create().setSpacing(divider).setLeft(divider).setRight(divider).setTop(divider));
    }

    private OnDelayClickListener mOnDelayClickListener = new OnDelayClickListener() {
        @Override
        protected void onDelayClick(View v) {
            switch (v.getId()) {
                case R.id.tv_add:
                    // Adding is refused once 10 employees are loaded. The count comes from the
                    // adapter's rows, so it reflects what has been fetched so far rather than a
                    // server total. With pages of 20, the first page already covers the limit.
                    if (mAdapter.getData().size() >= 10) {
                        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.employee_add_limit));
                    } else {
                        EmployeeAddActivity.start(EmployeeActivity.this);
                    }
                    break;
                case R.id.tv_permission:
                    // The bulk permission screen needs at least one employee. After the user
                    // confirms, it receives the adapter's current list.
                    if (mAdapter.getData().size() > 0) {
                        DialogUtils.showMsgDialog(EmployeeActivity.this, getString(R.string.employee_permission_re), getString(R.string.employee_permission_tips),
                                getString(R.string.employee_permission_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        EmployeePermissionChangeActivity.start(EmployeeActivity.this, mAdapter.getData());
                                    }
                                }, getString(R.string.employee_permission_cancel), null);
                    } else {
                        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.employee_add_limit_min));
                    }
                    break;
            }
        }
    };

    private void initData() {
        // Starts with no data, and the first refreshData call fills it. The load-more listener
        // asks for the next page with isRefresh false, while a click on the empty view reloads
        // from page 1.
        mAdapter = new EmployeeListAdapter(null);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        int divider = getResources().getDimensionPixelSize(R.dimen.xxhdpi_100dp);
        int textColor = getResources().getColor(R.color.text_color_title);
        mAdapter.setEmptyView(CommonViewHelper.configEmptyView(this, R.mipmap.ty_meiduanyuan_img_nog,
                R.string.tips_employee_empty, divider, textColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshData(true);
                    }
                }));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.employee_video_permission_switch:
                        changePermission(view, AUTH_VIDEO, position);
                        break;
                    case R.id.employee_video_upload_permission_switch:
                        changePermission(view, AUTH_VIDEO_UPLOAD, position);
                        break;
                    case R.id.employee_order_permission_switch:
                        changePermission(view, AUTH_ORDER, position);
                        break;
                    case R.id.employee_delete:
                        // The row's item is captured at click time and looked up again once the
                        // dialog is confirmed, because the list can be reloaded while the dialog
                        // is open. If the item is no longer in the list, nothing is deleted.
                        final EmployeeData item = mAdapter.getItem(position);
                        DialogUtils.showMsgDialog(EmployeeActivity.this, getString(R.string.employee_delete), getString(R.string.employee_delete_tips),
                                getString(R.string.employee_permission_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int index = mAdapter.getData().indexOf(item);
                                        if (index >= 0) {
                                            deleteEmployee(index);
                                        }
                                    }
                                }, getString(R.string.employee_permission_cancel), null);
                        break;
                    case R.id.sw_4:
                        changePermission(view, AUTH_WRITE_OFF, position);
                        break;
                }
            }
        });
        // Initial load from page 1.
        refreshData(true);
    }

    private void refreshData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // The page is copied before the work moves to the worker thread, so the success callback
        // sets mPage from the page actually requested. For example, page 1 returning 20 rows sets
        // mPage to 2 and leaves load-more on. Page 2 returning 7 rows then sets mPage to 3 and
        // ends load-more.
        final int page = mPage;
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap();
                data.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                data.put("page_num", String.valueOf(page));
                // The page size of 20 must match the size check in onSuccess, where a full page
                // means more rows may exist.
                data.put("page_size", String.valueOf(20));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/userBusiness/assistantList", data, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        // result is a field of SimpleHandleResultCallback. Its "data" string is
                        // parsed into EmployeeData rows on the worker thread, before the UI update
                        // is posted.
                        final List<EmployeeData> beanList = NetUtil.analyzeList(result.getString("data"), EmployeeData.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mPage = page + 1;
                                // On a refresh the old rows are cleared first, so the new page
                                // replaces them; a load-more appends instead.
                                if (isRefresh) {
                                    mAdapter.setNewData(null);
                                }
                                mAdapter.addData(beanList);
                                // The add button's label shows the number of rows now loaded.
                                mAddTv.setText(getString(R.string.employee_add, mAdapter.getData().size()));
                                if (beanList.size() == 20) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String message) throws Exception {
                        super.onFail(code, message);
                        // The base onFail runs first, then the server's message is shown as a
                        // toast.
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onFailOrCatchException() {
                        // Only a failed load-more changes the adapter, by marking the load-more
                        // footer as failed. A failed refresh leaves the current rows as they are.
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
     * Sends the delete for the row at position while a progress dialog is shown. On success the
     * server's "data" text appears in a success dialog and the list reloads from page 1, which
     * also updates the add-button count.
     */
    private void deleteEmployee(final int position) {
        final String assistantId = String.valueOf(mAdapter.getItem(position).getBms_user_id());
        showProgressDialog();
        // The task is wrapped in ThreadUtils.SingletonRunnable, keyed by the endpoint URL, and
        // every delete uses that same key.
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/userBusiness/deleteAssistant", new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap();
                data.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                // The employee id was read from the adapter on the main thread, before the
                // request started.
                data.put("assistant_id", assistantId);
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/userBusiness/deleteAssistant", data, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        // The dialog is dismissed here and in onFail. On failure the list is left
                        // untouched.
                        dismissProgressDialog();
                        final String info = result.getString("data");
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), info);
                                refreshData(true);
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String message) throws Exception {
                        super.onFail(code, message);
                        dismissProgressDialog();
                    }
                });
            }
        }));
    }

    /**
     * Changes one permission of the employee at position, sending authCode as auth_code. Success
     * only shows a dialog with the server's "data" text; the list is not reloaded.
     */
    private void changePermission(final View view, final int authCode, final int position) {
        showProgressDialog();
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/userBusiness/authAssistantRole", new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap();
                data.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                // The employee id is read from the adapter on the worker thread, using the
                // position captured at click time.
                data.put("assistant_id", String.valueOf(mAdapter.getItem(position).getBms_user_id()));
                data.put("auth_code", String.valueOf(authCode));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/userBusiness/authAssistantRole", data, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        final String info = result.getString("data");
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), info);
                            }
                        });
                    }

                    @Override
                    public void onFinally() {
                        dismissProgressDialog();
                    }
                });
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 2 matter here, and they trigger a full reload from page 1. Other
        // types are ignored.
        if (event.getType() == 2) {
            refreshData(true);
        }
    }

    /**
     * Takes no extras. The screen loads its data itself, using DataUtil.getBusinessId().
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EmployeeActivity.class);
        context.startActivity(intent);
    }

}
