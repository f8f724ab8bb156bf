/*
 * Logs a merchant in with an SMS verification code for the mobile number passed in the "mobile"
 * extra. The send button requests a code with code_type 102, then disables itself for a 60 second
 * countdown. The static mCountDownTimer drives that countdown and is cleared when it ends or the
 * activity is destroyed. Login checks the entered code and posts the sticky first-login event. It
 * then stores the login result and returns to the main screen. The login-type link checks whether
 * the number is registered, and if so switches to password login.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.widget.impl.OnDelayClickListener;
import com.belrelor.common.helper.CommonBeanHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VerificationCodeLoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView mMobileTv;
    private EditText mCodeEt;
    private TextView mSendTv;
    /**
     * Static, so the running countdown lives outside any one activity instance. Its callbacks and
     * onDestroy reset it to null, and that null state is what the callbacks test.
     */
    private static CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_verification_code_login);
        initView();
    }

    private void initView() {
        mMobileTv = v(R.id.tv_mobile);
        mCodeEt = v(R.id.et_code);
        // Waits for the first layout pass before asking for the keyboard, then removes itself so
        // the keyboard is requested only once.
        mCodeEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mCodeEt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                KeyboardUtils.showSoftInput(mCodeEt);
            }
        });
        mSendTv = v(R.id.tv_send, this);
        v(R.id.tv_login_type, new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                checkPhoneRegister();
            }
        });
        v(R.id.tv_login, this);
        // Only display uses the TextView; sendVerificationCode and login read the number from the
        // intent extra again.
        mMobileTv.setText(getIntent().getStringExtra("mobile"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                sendVerificationCode();
                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    private void sendVerificationCode() {
        // Wraps the request in a SingletonRunnable keyed by the endpoint URL.
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/user/getIdentifyingCode", new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", getIntent().getStringExtra("mobile"));
                params.put("code_type", "102");
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/user/getIdentifyingCode", params, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        // The response's "data" field is handed to BeanHelper.showFakeCode
                        // together with the code field.
                        BeanHelper.showFakeCode(mCodeEt, result.getString("data"));
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The button stays disabled until onFinish re-enables it, so
                                // another code cannot be requested during the countdown.
                                mSendTv.setEnabled(false);
                                // Counts down 60000 ms in 1000 ms ticks.
                                mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // The null check skips ticks after onDestroy has cleared
                                        // the timer, and isFinishing skips view updates while the
                                        // activity closes.
                                        if (!isFinishing() && mCountDownTimer != null) {
                                            // Shows whole seconds left, e.g. 45300 ms remaining
                                            // gives 45.
                                            mSendTv.setText(String.format(Locale.getDefault(), getString(R.string.text_verification_code_send_foramt), millisUntilFinished / 1000));
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (!isFinishing() && mCountDownTimer != null) {
                                            mSendTv.setText(getString(R.string.label_get_verification_code));
                                            mSendTv.setEnabled(true);
                                            // Cancels and clears the shared timer so the next send
                                            // creates a fresh one.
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

    private void checkPhoneRegister() {
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/common/checkPhoneRegister", new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                // This request sends the trimmed number from the TextView rather than the intent
                // extra.
                params.put("phone", mMobileTv.getText().toString().trim());
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/common/checkPhoneRegister", params, new SimpleHandleResultCallback(VerificationCodeLoginActivity.this) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        // A successful check opens password login for the same number and closes
                        // this screen.
                        PswLoginActivity.start(VerificationCodeLoginActivity.this, getIntent().getStringExtra("mobile"));
                        finish();
                    }

                    @Override
                    public void onFail(String errorCode, final String msg) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The failure dialog is shown through ThreadUtils.post, with text
                                // built from the error code and message.
                                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), CommonBeanHelper.getCustomStatusStr(errorCode, msg));
                            }
                        });
                    }
                });
            }
        }));
    }

    private void login() {
        KeyboardUtils.hideSoftInput(this);
        final String verificationCode = mCodeEt.getText().toString().trim();
        // A true result from the check aborts login before any dialog or request.
        if (BeanHelper.checkVerificationCode(this, verificationCode)) {
            return;
        }
        showProgressDialog();
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", getIntent().getStringExtra("mobile"));
                // login_way 1 sends the entered code as login_body.
                params.put("login_way", "1");
                params.put("login_body", verificationCode);
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/userBusiness/loginBusiness", params, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        int isFirstLogin = result.getJSONObject("data").getInt("isFirstLogin");
                        // Posted sticky so a subscriber that registers later still receives the
                        // first-login flag. It is posted before the login data is stored and the
                        // app navigates back to main.
                        EventBus.getDefault().postSticky(new MessageEvent(0, "isFirstLogin", String.valueOf(isFirstLogin)));
                        BeanHelper.handleLoginData2(result);
                        BeanHelper.backToMainActivity(VerificationCodeLoginActivity.this);
                    }

                    @Override
                    public void onFail(String errorCode, String msg) throws Exception {
                        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), msg);
                    }

                    @Override
                    public void onFinally() {
                        // Closes the progress dialog opened before the request.
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer touches this destroyed activity's views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Callers must pass the number; every request on this screen reads the "mobile" extra.
     */
    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, VerificationCodeLoginActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }
}
