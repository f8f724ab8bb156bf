/*
 * Screen for picking one employee from a list passed in through start() and sending an assistant
 * transfer request for them. Tapping a row checks every entry with that row's bms_user_id,
 * unchecks the rest and remembers the id. Confirm requires a chosen id and a dialog confirmation
 * before changePermission posts the business and assistant ids on a background thread. On success
 * it shows the server's data text, clears logout data, returns to the login and register screen
 * and finishes. On failure it only dismisses the progress dialog after the base handling.
 */
package com.belrelor.mddmerchant.activity.employee;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.adapter.EmployeePermissionChangeAdapter;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeePermissionChangeActivity extends BaseActivity {


    private RecyclerView mRecyclerView;
    List<EmployeeData> mBeanList;
    /**
     * Zero is treated as "nothing chosen"; the confirm button refuses to proceed while the id is
     * still 0.
     */
    private int EmployeeAssistantId = 0;
    private EmployeePermissionChangeAdapter employeePermissionChangeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_permission_change);
        // The extra may be missing, in which case the value is null and initAdapter substitutes an
        // empty list.
        mBeanList = (ArrayList<EmployeeData>) getIntent().getSerializableExtra("mBeanList");
        initView();
    }

    private void initView() {
        v(R.id.employee_permission_change_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmployeeAssistantId == 0) {
                    ToastUtils.show(getString(R.string.employee_permission_chosen_tips));
                    return;
                }
                // changePermission runs only from the dialog's positive button; the cancel button
                // has no listener and just closes the dialog.
                DialogUtils.showMsgDialog(EmployeePermissionChangeActivity.this, getString(R.string.employee_permission), getString(R.string.employee_permission_change_tips), getString(R.string.employee_permission_change_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        changePermission();
                    }
                }, getString(R.string.employee_permission_cancel), null);
            }
        });
        mRecyclerView = v(R.id.employee_permission_change_list_recycler);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSelected(true);
        initAdapter();
    }

    private void changePermission() {
        // The progress dialog is shown before the background work starts, and both callbacks
        // dismiss it.
        showProgressDialog();
        final String API_Url = NetUtil.BASE_URL + "/userBusiness/assistantTransfer";
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(API_Url, new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                params.put("assistant_id", String.valueOf(EmployeeAssistantId));
                NetUtil.handleResultWithException(API_Url, params, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        dismissProgressDialog();
                        // result is the parsed response held by the callback
                        ToastUtils.show(result.getString("data"));
                        // Local session data is removed before navigating to the login screen, and
                        // this activity then finishes so it is not left behind.
                        BeanHelper.removeLogoutData();
                        BeanHelper.backToLoginAndRegisterActivity(EmployeePermissionChangeActivity.this);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        super.onFail(code, msg);
                        dismissProgressDialog();
                    }
                });
            }
        }));
    }

    private void initAdapter() {
        // A null list becomes empty so the adapter and click handler never see null.
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        employeePermissionChangeAdapter = new EmployeePermissionChangeAdapter(mBeanList);
        mRecyclerView.setAdapter(employeePermissionChangeAdapter);
        employeePermissionChangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Matching is by id, not by position, so duplicate ids are all checked. For
                // example, tapping a row whose id is 15 sets isCheck to 1 on every entry with id
                // 15 and to 0 on all others.
                for (EmployeeData bean : mBeanList) {
                    if (mBeanList.get(position).getBms_user_id() == bean.getBms_user_id()) {
                        bean.setIsCheck(1);
                        EmployeeAssistantId = mBeanList.get(position).getBms_user_id();
                        continue;
                    }
                    bean.setIsCheck(0);
                }
                // A full refresh is used because any row's checked state may have changed.
                employeePermissionChangeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, List<EmployeeData> mBeanList) {
        Intent intent = new Intent(context, EmployeePermissionChangeActivity.class);
        intent.putParcelableArrayListExtra("mBeanList", (ArrayList<EmployeeData>) mBeanList);
        context.startActivity(intent);
    }
}
