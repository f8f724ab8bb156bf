/*
 * Registers a merchant account from a phone number and a verification code. Clicks on the send and
 * register views both check the mobile input first. They then run the network call on a background
 * thread through ThreadUtils and post view changes back with ThreadUtils.post. A successful code
 * request disables the send view and starts a 60-second countdown held in a static timer, which
 * onDestroy cancels. A successful registration posts a sticky isFirstLogin event, hands the login
 * data to BeanHelper and returns to the main screen.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 注册页面
 * @see LoginActivity
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private TextView mSendTv;
    private EditText mMobileEt, mCodeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
    }

    private void initView() {
        ViewHelper.updateRegisterProgress(getWindow().getDecorView(), 1);
        mMobileEt = v(R.id.et_mobile);
        // The keyboard is requested only once the field has been laid out. The listener removes
        // itself on that first pass, so later layouts do not reopen the keyboard.
        mMobileEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mMobileEt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                KeyboardUtils.showSoftInput(mMobileEt);
            }
        });
        mCodeEt = v(R.id.et_code);
        // Passing this makes the activity the click listener for both the send and register views,
        // and onClick dispatches them by id.
        mSendTv = v(R.id.tv_send, this);
        v(R.id.tv_register, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                sendVerificationCode();
                break;
            case R.id.tv_register:
                register();
                break;
            default:
                break;
        }
    }

    // 数据相关 ////////////////////////////////////////////////////////////////////////////////////

    private static final String URL_SEND_VERIFICATION_CODE =
            NetUtil.BASE_URL + "/user/getIdentifyingCode";

    private void sendVerificationCode() {
        final String mobile = mMobileEt.getText().toString().trim();
        // A true result from checkMobile ends the click here, so no background job is queued for
        // that input.
        if (BeanHelper.checkMobile(this, mobile)) {
            return;
        }

        // The trimmed mobile is captured as a final on the UI thread before the job is queued. The
        // job is wrapped in ThreadUtils.SingletonRunnable with the URL as its key.
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(URL_SEND_VERIFICATION_CODE, new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", mobile);
                params.put("code_type", "101");
                NetUtil.handleResultWithException(URL_SEND_VERIFICATION_CODE, params, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        // Runs on the worker thread: the response's "data" string and the code
                        // field go to BeanHelper.showFakeCode before the countdown is posted.
                        BeanHelper.showFakeCode(mCodeEt, result.getString("data"));
                        // The timer and the view changes are posted to the main thread, because
                        // CountDownTimer needs a Looper thread to deliver its callbacks.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mSendTv.setEnabled(false);
                                // Counts down 60 000 ms in 1 000 ms ticks. Each tick writes the
                                // remaining whole seconds into the send view; for example, 45 300
                                // ms left shows 45.
                                mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Skips the update once the activity is finishing or the
                                        // shared field has been cleared by onFinish or onDestroy.
                                        if (!isFinishing() && mCountDownTimer != null) {
                                            mSendTv.setText(String.format(Locale.getDefault(),
                                                    getString(R.string.text_verification_code_send_foramt),
                                                    millisUntilFinished / 1000));
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Restores the label and re-enables sending, then clears
                                        // the static field so the next request builds a fresh
                                        // timer.
                                        if (!isFinishing() && mCountDownTimer != null) {
                                            mSendTv.setText(getString(R.string.label_get_verification_code));
                                            mSendTv.setEnabled(true);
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

    private static final String URL_REGISTER =
            NetUtil.BASE_URL + "/userBusiness/registerBusiness";

    /**
     * Because this field is static, the timer reference is shared by every instance of this
     * activity until onFinish or onDestroy clears it.
     */
    private static CountDownTimer mCountDownTimer;

    private void register() {
        final String mobile = mMobileEt.getText().toString().trim();
        final String code = mCodeEt.getText().toString().trim();
        if (BeanHelper.checkMobile(this, mobile)) {
            return;
        }
        // Both the mobile check and the code check must return false before anything is sent.
        if (BeanHelper.checkVerificationCode(this, code)) {
            return;
        }
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(URL_REGISTER, new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", mobile);
                params.put("identify_code", code);
                NetUtil.handleResultWithException(URL_REGISTER, params, new SimpleHandleResultCallback(RegisterActivity.this) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        // data.isFirstLogin is read as an int and re-posted as a string in a
                        // sticky MessageEvent. As a sticky event, a subscriber that registers
                        // after the screen change still receives it.
                        JSONObject jsonObject = result.getJSONObject("data");
                        int firstLogin = jsonObject.getInt("isFirstLogin");
                        EventBus.getDefault().postSticky(new MessageEvent(0,
                                "isFirstLogin", String.valueOf(firstLogin)));
                        // The full result goes to BeanHelper.handleLoginData2 before
                        // backToMainActivity is called.
                        BeanHelper.handleLoginData2(result);
                        BeanHelper.backToMainActivity(RegisterActivity.this);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) throws Exception {
                        // For error code 41000, a choice dialog is shown on the main thread, with
                        // the mobile inserted into the common_tips_status_41000 text. Confirming
                        // opens LoginActivity and finishes this screen. Any other code falls back
                        // to the superclass handling.
                        switch (errCode) {
                            case "41000":
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtils.showChoiceDialog(RegisterActivity.this,
                                                String.format(getString(R.string.common_tips_status_41000), mobile),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        LoginActivity.start(RegisterActivity.this);
                                                        finish();
                                                    }
                                                });
                                    }
                                });
                                break;
                            default:
                                super.onFail(errCode, errMsg);
                                break;
                        }
                    }
                });
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels and clears the shared timer so no later tick reaches this activity's views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Launches the screen with no extras and without waiting for a result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }
}
