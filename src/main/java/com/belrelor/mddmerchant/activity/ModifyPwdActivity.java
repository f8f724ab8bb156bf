package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityModifyPwdBinding;
import com.belrelor.mddmerchant.entity.AppUserInfo;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.storage.UserSPRepository;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;

/**
 * Runs a change-password screen that shows the account phone, sends a verification code with a
 * 60-second cooldown, toggles visibility on both password fields, and submits. The cooldown lives
 * in the ViewModel's verify-code countdown LiveData. A CountDownTimer writes it in seconds,
 * getCountDownTimeValue reads it to gate new requests, and an observer turns it into the button
 * text. A successful submit clears the session data and sends the user back to login.
 */
public class ModifyPwdActivity extends BaseDataBindingActivity<ActivityModifyPwdBinding, MineViewModel> {


    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        mViewModel.getUserInfo().observe(getActivity(), new Observer<AppUserInfo>() {
            @Override
            public void onChanged(AppUserInfo userInfo) {
                // The emitted userInfo is not read. The phone shown comes from UserSPRepository,
                // so this observer only acts as the trigger for the refresh.
                mBinding.setShowMobile(UserSPRepository.Phone.getShowPhone());
            }
        });

        mBinding.tvGetVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 60秒允许点击一次
                boolean isAllowRequest = getCountDownTimeValue() == null || getCountDownTimeValue() == 0;

                if (isAllowRequest) {
                    mViewModel.getVerifyCode(getActivity()).observe(getActivity(), new Observer<Response<Object>>() {
                        @Override
                        public void onChanged(Response<Object> resp) {
                            if (resp.isSuccess()) {
                                // The countdown starts only after the server reports success, so a
                                // failed request leaves the button usable right away.
                                new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // The value is the whole seconds left. For example, 45300
                                        // ms left posts 45, and the observer below shows it
                                        // through the format string.
                                        mViewModel.getVerifyCodeCountDownTimerLiveData().postValue(millisUntilFinished / 1000);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Posting 0 both restores the default button text and
                                        // reopens the gate in the click handler.
                                        mViewModel.getVerifyCodeCountDownTimerLiveData().postValue(0L);
                                    }
                                }.start();
                            } else {
                                CommonMsgToast.showShort("获取验证码异常～");
                            }
                        }
                    });
                }
            }
        });

        // 监听验证码倒计时，改变button文字
        mViewModel.getVerifyCodeCountDownTimerLiveData().observe(getActivity(), new Observer<Long>() {
            @Override
            public void onChanged(Long countDownTimer) {
                // Null and 0 are treated alike, matching the gate in the click handler.
                if (countDownTimer == null || countDownTimer == 0) {
                    mBinding.tvGetVerify.setText(R.string.text_verify_code_send);
                } else {
                    mBinding.tvGetVerify.setText(getString(R.string.text_verify_code_send_foramt, countDownTimer));
                }
            }
        });

        // One checkbox drives both password fields, so they always share the same visibility.
        mBinding.cbPwdView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 切换密码可见性之前记录光标位置
                int selectionPosition = mBinding.etPwd.getSelectionStart();
                int newPwdSelectionPosition = mBinding.etNewPwd.getSelectionStart();

                // 根据勾选状态切换密码可见性
                int inputType = (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT;

                mBinding.etPwd.setInputType(inputType);
                mBinding.etNewPwd.setInputType(inputType);

                // 切换密码可见性之后重置光标位置
                if (selectionPosition >= 0) {
                    mBinding.etPwd.setSelection(selectionPosition);
                } else {
                    mBinding.etPwd.setSelection(mBinding.etPwd.length());
                }

                if (newPwdSelectionPosition >= 0) {
                    mBinding.etNewPwd.setSelection(newPwdSelectionPosition);
                } else {
                    mBinding.etNewPwd.setSelection(mBinding.etNewPwd.length());
                }
            }
        });

        // 保存新密码
        mBinding.tvSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
            @Override
            public void onDebouncingClick(final View view) {
                String pwd = mBinding.etPwd.getText().toString();
                String newPwd = mBinding.etNewPwd.getText().toString();
                String verifyCode = mBinding.etVerify.getText().toString();

                // Both fields are checked with trim, so input made only of spaces is rejected.
                if (StringUtils.isTrimEmpty(newPwd) || StringUtils.isTrimEmpty(pwd)) {
                    CommonMsgToast.showShort("密码不能为空～");
                    return;
                }

                // The two fields are the new password typed twice, and they must match exactly,
                // with no trimming.
                if (!newPwd.equals(pwd)) {
                    CommonMsgToast.showShort("两次输入不一致～");
                    return;
                }

                // The code from tvGetVerify is required. Without it the request is never sent.
                if (StringUtils.isTrimEmpty(verifyCode)) {
                    CommonMsgToast.showShort("请输入验证码～");
                    return;
                }

                // 校验密码格式，不合法时不提交
                if (BeanHelper.checkPsw(getActivity(), pwd) || BeanHelper.checkPsw(getActivity(), newPwd)) {
                    return;
                }

                mViewModel.saveNewPwd(verifyCode, pwd, newPwd, getActivity())
                        .observe(getActivity(), new Observer<Response<Object>>() {
                            @Override
                            public void onChanged(Response<Object> resp) {
                                if (resp.isSuccess()) {
                                    CommonMsgToast.showShort("密码修改成功，请重新登录～");
                                    // The local login data is cleared before navigating, so the
                                    // login screen starts without the old session.
                                    BeanHelper.removeLogoutData2();
                                    BeanHelper.backToLoginAndRegisterActivity(getActivity());
                                } else {
                                    CommonMsgToast.showShort(resp.getMsg());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Returns null until the first countdown tick has been posted.
     */
    private Long getCountDownTimeValue() {
        return mViewModel.getVerifyCodeCountDownTimerLiveData().getValue();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }
}
