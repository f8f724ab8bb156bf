/*
 * Form for adding an employee with a name, a phone number, an optional remark and a verification
 * code requested for that phone. The verify button requests a code and then runs a 60-second
 * countdown on its own label, staying disabled until the countdown ends or the request fails. Save
 * checks name, phone and code in that order and sends them, with the remark, to addEmployee. On
 * success it shows a confirmation, posts refreshListLiveData for the list screen and leaves half a
 * second later. The timer is kept in mCountDownTimer so that onDetach can cancel it.
 */
package com.belrelor.mddmerchant.activity.employee.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.FragmentEmployeeCreateBinding;
import com.belrelor.mddmerchant.model.viewmodel.EmployeeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class EmployeeCreateFragment extends BaseDataBindingFragment<FragmentEmployeeCreateBinding, EmployeeViewModel> {

    /**
     * Countdown for the verify button. It is null before the first successful request and after
     * the countdown finishes.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected Class<EmployeeViewModel> getViewModelClass() {
        return EmployeeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_create;
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Debounced per view: taps within 2000 ms of the last accepted tap are ignored.
        mBinding.tvGetVerify.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                String phone = mBinding.etPhone.getText().toString();
                // Whitespace-only input counts as empty, so a phone of only spaces is rejected
                // without sending a request.
                if (StringUtils.isTrimEmpty(phone)) {
                    showErrorDialog("电话号码不能为空～");
                } else {
                    // Disabled before the request so the code cannot be requested twice. Each
                    // response path below either starts the countdown or re-enables the button.
                    mBinding.tvGetVerify.setEnabled(false);
                    mViewModel.getIdentityCode(getContext(), phone)
                            .observe(getFragment(), new Observer<Response<String>>() {
                                @Override
                                public void onChanged(Response<String> response) {
                                    if (response.isSuccess()) {
                                        // Runs for 60,000 ms with a tick every 1,000 ms. Each tick
                                        // rewrites the label with the whole seconds left.
                                        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                // Integer division truncates, so 42,700 ms remaining
                                                // shows as 42.
                                                mBinding.tvGetVerify.setText(String.format(Locale.getDefault(), getString(R.string.text_verify_code_send_foramt), (millisUntilFinished / 1000)));
                                            }

                                            @Override
                                            public void onFinish() {
                                                mBinding.tvGetVerify.setText(getString(R.string.text_verify_code_send));
                                                mBinding.tvGetVerify.setEnabled(true);
                                                // Nulling the field afterwards leaves onDetach with
                                                // no finished timer to cancel.
                                                mCountDownTimer.cancel();
                                                mCountDownTimer = null;
                                            }
                                        };
                                        mCountDownTimer.start();
                                    } else {
                                        // On failure the button becomes usable again straight
                                        // away, with no countdown.
                                        mBinding.tvGetVerify.setEnabled(true);
                                        showErrorDialog(response.getMsg());
                                    }
                                }
                            });
                }
            }
        });
        mBinding.tvSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                final String name = mBinding.etName.getText().toString();
                String phone = mBinding.etPhone.getText().toString();
                String verify = mBinding.etVerify.getText().toString();
                // Checks stop at the first empty required field, so only one error shows at a
                // time. The remark is not checked and may be empty.
                if (StringUtils.isTrimEmpty(name)) {
                    showErrorDialog("店员姓名不能为空～");
                } else if (StringUtils.isTrimEmpty(phone)) {
                    showErrorDialog("电话号码不能为空～");
                } else if (StringUtils.isTrimEmpty(verify)) {
                    showErrorDialog("验证码不能为空～");
                } else {
                    mViewModel.addEmployee(getContext(),
                            name,
                            mBinding.etRemark.getText().toString(),
                            phone,
                            verify)
                            .observe(getFragment(), new Observer<Response<Object>>() {
                                @Override
                                public void onChanged(Response<Object> response) {
                                    if (response.isSuccess()) {
                                        // The refresh is posted before leaving so the list screen
                                        // reloads. The back press runs 500 ms later on the main
                                        // thread, after the success dialog has been shown.
                                        CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(), "操作成功～");
                                        mViewModel.refreshListLiveData.postValue(new Object());
                                        Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Long>() {
                                                    @Override
                                                    public void accept(Long aLong) throws Exception {
                                                        getActivity().onBackPressed();
                                                    }
                                                });
                                        // Passed to addDisposable so the base fragment holds the
                                        // pending subscription instead of it being dropped.
                                        addDisposable(disposable);
                                    } else {
                                        showErrorDialog(response.getMsg());
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void initTrendsView() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the countdown if the fragment is detached early, so onTick does not keep updating
        // the binding of a detached fragment.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
