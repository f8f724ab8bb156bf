/*
 * Logs a merchant in with a password for the mobile number passed in the intent's mobile extra.
 * The views are wired in onAttachedToWindow, and the password field asks for the soft keyboard
 * once, after its first layout. login hides the keyboard, checks the trimmed password, shows a
 * progress dialog and sends phone, login way and password to /userBusiness/loginBusiness via
 * ThreadUtils.executeCached. On success it posts a sticky isFirstLogin event, passes the result to
 * BeanHelper.handleLoginData2 and returns to the main screen. On failure it shows the server
 * message as a toast, and onFinally dismisses the dialog.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.britetix.util.ThreadUtils;
import com.belrelor.common.util.CommonToastUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登录
 */
public class PswLoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView mMobileTv;
    private EditText mPswEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_psw_login);
    }

    /**
     * Views are looked up here rather than in onCreate, after the content view set in onCreate is
     * already in place.
     */
    @Override
    public void onAttachedToWindow() {
        initView();
    }

    private void initView() {
        mMobileTv = v(R.id.tv_mobile);
        mPswEt = v(R.id.et_psw);
        mPswEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before showing the keyboard, so later layout passes
                // do not open it again.
                mPswEt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                KeyboardUtils.showSoftInput(mPswEt);
            }
        });

        v(R.id.tv_login_type, this);
        v(R.id.tv_login, this);

        mMobileTv.setText(getIntent().getStringExtra("mobile"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_type:
                // Switching to code login passes the same mobile number and finishes this screen.
                VerificationCodeLoginActivity.start(this, getIntent().getStringExtra("mobile"));
                finish();
                break;

            case R.id.tv_login:
                login();
                break;

            default:
                break;
        }
    }

    private void login() {
        KeyboardUtils.hideSoftInput(this);
        final String psw = mPswEt.getText().toString().trim();
        // A true result from checkPsw ends the login before the dialog or the request starts.
        if (BeanHelper.checkPsw(this, psw)) {
            return;
        }
        showProgressDialog();
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", getIntent().getStringExtra("mobile"));
                // login_way is sent as the fixed value "2", together with the trimmed password as
                // login_body.
                params.put("login_way", "2");
                params.put("login_body", psw);
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/userBusiness/loginBusiness", params, new SimpleHandleResultCallback(null) {

                    @Override
                    public void onSuccess(String response) throws Exception {
                        int isFirstLogin = result.getJSONObject("data").getInt("isFirstLogin");
                        // The flag is posted as a sticky event, which EventBus keeps and delivers
                        // to subscribers that register later. It is posted before the login data
                        // is stored and the main screen opens, and a value of 1 is sent as "1".
                        EventBus.getDefault().postSticky(new MessageEvent(0, "isFirstLogin", String.valueOf(isFirstLogin)));
                        BeanHelper.handleLoginData2(result);
                        BeanHelper.backToMainActivity(PswLoginActivity.this);
                    }

                    @Override
                    public void onFail(String code, String message) throws Exception {
                        CommonToastUtil.showFailInfoToast(MDDApplication.getInstance(), message);
                    }

                    @Override
                    public void onFinally() {
                        dismissProgressDialog();
                    }

                });
            }
        });
    }

    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, PswLoginActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

}
