/*
 * Sets or changes the account password after SMS verification. The "mode" extra (1 by default)
 * picks the header title and decides whether success reports RESULT_OK to the caller. The "mobile"
 * extra is shown on screen and used as the phone number for sending the code. sendVerificationCode
 * requests a code and starts a 60-second countdown that locks the send button. submit validates
 * the fields locally, then posts the password with the code and shows the server's message before
 * closing.
 */
package com.belrelor.mddmerchant.activity.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.widget.CustomHeader;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PswSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code the caller checks in onActivityResult; start always launches with it.
     */
    public static final int REQUEST_CODE_PSW = 7080;
    private TextView mSendTv;
    private TextView mPswTipsTv;
    /**
     * Static, so the timer slot is shared by every instance of this screen. onTick and onFinish
     * check it for null so they stop touching views once it has been cleared.
     */
    private static CountDownTimer mCountDownTimer;
    // 1 = set a new password, 2 = modify the existing one
    private int mMode;
    private EditText mPswEt;
    private EditText mConfirmPswEt;
    private EditText mCodeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psw_setting);

        initPrepare();
        initView();
    }

    private void initPrepare() {
        mMode = getIntent().getIntExtra("mode", 1);
    }

    private void initView() {
        CustomHeader customHeader = v(R.id.header);
        customHeader.setCenterText(mMode == 1 ? getString(R.string.label_setting_psw)
                : getString(R.string.label_setting_modify_psw));

        TextView phoneTv = v(R.id.tv_phone);
        phoneTv.setText(getIntent().getStringExtra("mobile"));

        mPswEt = v(R.id.et_psw);
        mPswTipsTv = v(R.id.tv_psw_tips);
        mConfirmPswEt = v(R.id.et_confirm_psw);
        mCodeEt = v(R.id.et_code);
        mSendTv = v(R.id.tv_send, this);
        v(R.id.tv_submit, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                sendVerificationCode();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        final String psw = mPswEt.getText().toString().trim();
        String confirmPsw = mConfirmPswEt.getText().toString().trim();
        final String verificationCode = mCodeEt.getText().toString().trim();
        // Checks run in a fixed order and the first failure wins: an empty or badly formatted
        // password, then a mismatch with the confirmation, then the code check. The first two
        // failures write into mPswTipsTv.
        if (TextUtils.isEmpty(psw) || !BeanHelper.checkPswFormat(psw)) {
            mPswTipsTv.setText(getString(R.string.tips_psw_setting_step_2));
            return;
        }
        if (!psw.equals(confirmPsw)) {
            mPswTipsTv.setText(getString(R.string.tips_psw_unequal));
            return;
        }
        // A true return from checkVerificationCode stops submission here.
        if (BeanHelper.checkVerificationCode(this, verificationCode)) return;

        // Clears any earlier tip once all checks pass.
        mPswTipsTv.setText("");
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.UPDATE_USER_PASSWORD_URL, new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("password", psw);
                params.put("identify_code", verificationCode);
                NetUtil.handleResultWithException(NetUtil.UPDATE_USER_PASSWORD_URL, params, new SimpleHandleResultCallback(PswSettingActivity.this) {
                    @Override
                    public void onSuccess(String from) throws Exception {
                        // The "data" string from result becomes the dialog message.
                        final String data = result.getString("data");
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showTextDialog(PswSettingActivity.this, "", data, false, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only mode 1 reports RESULT_OK. Mode 2 finishes with no
                                        // result set, so the caller only sees a success after a
                                        // first-time set.
                                        if (mMode == 1) {
                                            setResult(RESULT_OK);
                                        }
                                        finish();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }));
    }

    private void sendVerificationCode() {
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.GET_IDENTIFYING_CODE_URL, new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                // The phone comes from the same "mobile" extra shown on screen, and code_type is
                // fixed at "2".
                params.put("phone", getIntent().getStringExtra("mobile"));
                params.put("code_type", "2");
                NetUtil.handleResultWithException(NetUtil.GET_IDENTIFYING_CODE_URL, params, new SimpleHandleResultCallback(PswSettingActivity.this) {
                    @Override
                    public void onSuccess(String from) throws Exception {
                        final String data = result.getString("data");
                        BeanHelper.showFakeCode(mCodeEt, data);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The send button stays disabled during the countdown, so no
                                // second request can be made until onFinish re-enables it.
                                mSendTv.setEnabled(false);
                                mCodeEt.requestFocus();
                                // 60,000 ms in total with a tick every 1,000 ms. The label shows
                                // whole seconds left through integer division: for example, 59,400
                                // ms remaining shows 59.
                                mCountDownTimer = new CountDownTimer(60*1000, 1000) {

                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        if (!isFinishing() && mCountDownTimer != null) {
                                            mSendTv.setText(String.format(Locale.getDefault(), getString(R.string.text_verify_code_send_foramt),
                                                    millisUntilFinished / 1000));
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (!isFinishing() && mCountDownTimer != null) {
                                            mSendTv.setText(getString(R.string.text_verify_code_send));
                                            mSendTv.setEnabled(true);
                                            // Cancelling and clearing here lets the null checks
                                            // and onDestroy treat the countdown as done.
                                            mCountDownTimer.cancel();
                                            mCountDownTimer = null;
                                        }
                                    }
                                };
                                mCountDownTimer.start();
                            }
                        });
                    }
                });
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen is destroyed, so no further label updates run.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public static void start(Activity activity, String phone, int mode) {
        Intent intent = new Intent(activity, PswSettingActivity.class);
        intent.putExtra("mobile", phone);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE_PSW);
    }
}
