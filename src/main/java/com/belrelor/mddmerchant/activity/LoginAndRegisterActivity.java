/*
 * Entry screen offering login or registration with a white status bar; onClick routes the login
 * view to LoginActivity and the register view to RegisterActivity.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;

public class LoginAndRegisterActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_login_and_register);
    }

    @Override
    public void onClick(View view) {
        // Any other view id is ignored and this screen stays open after either choice.
        switch (view.getId()) {
            case R.id.tv_login:
                LoginActivity.start(this);
                break;
            case R.id.tv_register:
                RegisterActivity.start(this);
                break;
        }
    }
}
