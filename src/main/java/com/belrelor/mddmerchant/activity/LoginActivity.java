/*
 * Mobile-number entry screen for login: it opens the keyboard on the number field once laid out,
 * renders a clickable privacy link, and on the next button validates the number and passes the
 * trimmed value to VerificationCodeLoginActivity.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.britetix.util.widget.impl.OnDelayClickListener;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.helper.BeanHelper;

public class LoginActivity extends BaseActivity {

    private EditText mMobileEt;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_login_mobile);
        initView();
        initData();
    }

    private void initView() {
        mMobileEt = v(R.id.et_mobile);
        mMobileEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the keyboard is requested only once, after
                // the field is laid out and attached.
                mMobileEt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                KeyboardUtils.showSoftInput(mMobileEt);
            }
        });
        v(R.id.tv_next, new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                login();
            }
        });
    }

    private void initData() {
        TextView protocolTv = v(R.id.tv_protocol);
        SpanUtils.with(protocolTv)
                .append(getString(R.string.tips_login_protocol_1))
                .append(getString(R.string.tips_login_protocol_2))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivity.start(LoginActivity.this, getString(R.string.label_login_privacy), "https://www.privacy.example/privacyProtocolShd/");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The link uses the primary color with no underline or shadow.
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .create();
        // A transparent highlight hides the tap background that a clickable span would otherwise
        // draw.
        protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void login() {
        // A true result from checkMobile stops the flow, so nothing is started for that number.
        if (BeanHelper.checkMobile(LoginActivity.this, mMobileEt.getText().toString().trim())) {
            return;
        }
        VerificationCodeLoginActivity.start(this, mMobileEt.getText().toString().trim());
    }
}
