/*
 * Shows the employees from the view model as a list of checkbox rows. After a confirmation dialog,
 * it asks the view model to change authority to the checked employee. Each emission of
 * employeeListLiveData inflates one item binding per employee, appends it to llList and collects
 * its checkbox in the same order, so a checkbox index maps directly to a list index. The confirm
 * handler reads that index and the stored list. On a successful response it waits 500 ms, clears
 * logout data, opens the login screen and finishes the host activity; a failed response shows its
 * message instead.
 */
package com.belrelor.mddmerchant.activity.employee.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.CheckBoxListUtils;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.databinding.FragmentEmployeeManagerAuthorityChangeBinding;
import com.belrelor.mddmerchant.databinding.LayoutEmployeeManagerAuthorityItemBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.model.viewmodel.EmployeeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EmployeeManagerAuthorityChangeFragment extends BaseDataBindingFragment<FragmentEmployeeManagerAuthorityChangeBinding, EmployeeViewModel> {

    /**
     * Latest list delivered by employeeListLiveData. The confirm handler reads this field when the
     * user taps, so the checked index is looked up in the list current at that moment.
     */
    private List<EmployeeData> employeeDataList;

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // All setup happens inside this observer because the rows, the checkboxes and the confirm
        // listener all depend on the list. Nothing is built until the view model emits one.
        mViewModel.employeeListLiveData.observe(this, new Observer<List<EmployeeData>>() {
            @Override
            public void onChanged(List<EmployeeData> employeeDataList) {
                List<CheckBox> checkBoxList = new ArrayList<>();
                EmployeeManagerAuthorityChangeFragment.this.employeeDataList = employeeDataList;
                for (EmployeeData employeeData : employeeDataList) {
                    LayoutEmployeeManagerAuthorityItemBinding itemBinding = LayoutEmployeeManagerAuthorityItemBinding.inflate(getLayoutInflater());
                    itemBinding.setData(employeeData);
                    // Rows fill the width and size their height to content. The left and right
                    // margins come from xxhdpi_15dp and the top margin from xxhdpi_14dp, with no
                    // bottom margin, so the gap between rows comes only from each row's top
                    // margin.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp), getResources().getDimensionPixelOffset(R.dimen.xxhdpi_14dp), getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp), 0);
                    itemBinding.getRoot().setLayoutParams(params);
                    mBinding.llList.addView(itemBinding.getRoot());
                    // Checkboxes are collected in list order, so position i here belongs to
                    // employeeDataList.get(i), which the confirm handler relies on.
                    checkBoxList.add(itemBinding.cb);
                }
                CheckBoxListUtils checkBoxListUtils = new CheckBoxListUtils(checkBoxList.toArray(new CheckBox[0]));
                // The debouncing listener drops repeat taps within 2000 ms, so one tap opens one
                // dialog. The listener is set again on every emission, replacing the previous one.
                mBinding.tvEnsure.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
                    @Override
                    public void onDebouncingClick(View v) {
                        AlertDialogFragment.build(getChildFragmentManager())
                                .setTitle(getString(R.string.employee_permission))
                                .setContent(getString(R.string.employee_permission_change_tips))
                                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
                                    @Override
                                    public void onDebouncingClick(View v) {
                                        // The checked position from CheckBoxListUtils indexes the
                                        // stored list to find the employee's bms_user_id, and the
                                        // LiveData returned by changeAuthority carries the
                                        // response.
                                        mViewModel.changeAuthority(getContext(), EmployeeManagerAuthorityChangeFragment.this.employeeDataList.get(checkBoxListUtils.getCheckIndex()).getBms_user_id())
                                                .observe(getFragment(), new Observer<Response<Object>>() {
                                                    @Override
                                                    public void onChanged(Response<Object> response) {
                                                        if (response.isSuccess()) {
                                                            CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(), "提交成功～");
                                                            // The 500 ms timer runs on the io scheduler and
                                                            // delivers on the main thread, so the success dialog
                                                            // can appear before the screen changes.
                                                            Disposable d = Observable.timer(500, TimeUnit.MILLISECONDS)
                                                                    .subscribeOn(Schedulers.io())
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe(new Consumer<Long>() {
                                                                        @Override
                                                                        public void accept(Long aLong) throws Exception {
                                                                            // Logout data is removed before navigating to login,
                                                                            // then the hosting activity is finished so it leaves
                                                                            // the back stack.
                                                                            BeanHelper.removeLogoutData();
                                                                            BeanHelper.backToLoginAndRegisterActivity(getContext());
                                                                            getActivity().finish();
                                                                        }
                                                                    });
                                                            // The Disposable is passed to addDisposable rather
                                                            // than dropped, keeping a handle on the pending
                                                            // timer.
                                                            addDisposable(d);
                                                        } else {
                                                            // A failed response leaves the rows and the
                                                            // selection as they are and shows the response's
                                                            // message.
                                                            showErrorDialog(response.getMsg());
                                                        }
                                                    }
                                                });
                                    }
                                })
                                .show();
                    }
                });
            }
        });

    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected Class<EmployeeViewModel> getViewModelClass() {
        return EmployeeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_manager_authority_change;
    }
}
