/*
 * Shows one employee's permissions as switches and lets the merchant toggle each permission or
 * delete the employee. The employee comes in as a Parcelable argument from newInstance, is read in
 * initStaticData and is bound in initStaticView, so the fragment should be created through
 * newInstance. Each switch click sends that switch's fixed type code to authEmployee. On success,
 * data's assistantRole list is updated to match and refreshListLiveData is posted, which the list
 * screen observes in order to reload. Delete goes through a confirm dialog and then delEmployee,
 * and the screen is left on success.
 */
package com.belrelor.mddmerchant.activity.employee.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.databinding.FragmentEmployeeAuthorityEditBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.EmployeeViewModel;

public class EmployeeAuthorityEditFragment extends BaseDataBindingFragment<FragmentEmployeeAuthorityEditBinding, EmployeeViewModel> {

    /**
     * Bundle key under which newInstance stores the employee and initStaticData reads it back.
     */
    private static final String ARG_EMPLOYEE = "ARG_EMPLOYEE";

    /**
     * Employee being edited. Its assistantRole list follows the toggles the server has confirmed,
     * and it is rebound to the layout when a toggle fails.
     */
    private EmployeeData data;

    public static EmployeeAuthorityEditFragment newInstance(EmployeeData data) {
        EmployeeAuthorityEditFragment fragment = new EmployeeAuthorityEditFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_EMPLOYEE, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<EmployeeViewModel> getViewModelClass() {
        return EmployeeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_authority_edit;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_EMPLOYEE);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mBinding.setData(data);
        // Each switch is tied to its own fixed type code, and that code is what is sent to the
        // server and kept in assistantRole.
        setupSwitchListener(mBinding.swChatManager, 5);
        setupSwitchListener(mBinding.swOrderManager, 3);
        setupSwitchListener(mBinding.swVideoManager, 1);
        setupSwitchListener(mBinding.swVideoUpload, 2);
        setupSwitchListener(mBinding.swWriteOff, 4);
        // This button deletes the employee after a confirmation dialog. The debouncing listener
        // ignores repeat taps on this view within 2000 ms.
        mBinding.tvSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                AlertDialogFragment.build(getChildFragmentManager())
                        .setTitle(getString(R.string.employee_delete))
                        .setContent(getString(R.string.employee_delete_tips))
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewModel.delEmployee(getContext(),
                                        data.getBms_user_id())
                                        .observe(getFragment(), new Observer<Response<Object>>() {
                                            @Override
                                            public void onChanged(Response<Object> response) {
                                                // On success the list is told to reload and the
                                                // screen is popped. On failure the server message is
                                                // shown and the screen stays open.
                                                if (response.isSuccess()) {
                                                    mViewModel.refreshListLiveData.postValue(new Object());
                                                    getActivity().onBackPressed();
                                                } else {
                                                    showErrorDialog(response.getMsg());
                                                }
                                            }
                                        });
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void initTrendsView() {

    }

    /**
     * Binds one switch to one permission type. A request is sent on every click, and the response
     * handling decides whether to record the change locally or roll the on-screen state back.
     */
    private void setupSwitchListener(final Switch switchView, final int type) {
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.authEmployee(getContext(), data.getBms_user_id(), type)
                        .observe(getFragment(), new Observer<Response<Object>>() {
                            @Override
                            public void onChanged(Response<Object> response) {
                                // The list reloads after any successful change, whether the
                                // permission was granted or revoked.
                                if (response.isSuccess()) {
                                    mViewModel.refreshListLiveData.postValue(new Object());
                                }
                                // By the time the click listener runs, the switch has already
                                // toggled, so isChecked tells whether this click turned the
                                // permission on.
                                if (switchView.isChecked()) {
                                    if (response.isSuccess()) {
                                        data.getAssistantRole().add(type);
                                    } else {
                                        // Rebinding the unchanged data redraws the views bound to
                                        // it from the roles held before this click.
                                        mBinding.setData(data);
                                        // Falls back to a fixed message when the server sends an
                                        // empty one.
                                        showErrorDialog(!StringUtils.isEmpty(response.getMsg()) ? response.getMsg() : "操作失败～");
                                    }
                                } else {
                                    if (response.isSuccess()) {
                                        // Removes only the first entry equal to type. Because i is
                                        // an Integer, remove(i) uses the remove(Object) overload
                                        // and deletes by value, not by index. The break ends the
                                        // loop right after the list is modified.
                                        for (Integer i : data.getAssistantRole()) {
                                            if (i == type) {
                                                data.getAssistantRole().remove(i);
                                                break;
                                            }
                                        }
                                    } else {
                                        mBinding.setData(data);
                                        showErrorDialog(!StringUtils.isEmpty(response.getMsg()) ? response.getMsg() : "操作失败～");
                                    }
                                }
                            }
                        });
            }
        });
    }
}
