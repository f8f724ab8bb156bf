/*
 * Settings menu that sends each row to its screen and handles logout. The "isSetPassword"
 * preference decides both the password row's label and whether PswSettingActivity runs in modify
 * (2) or set (1) mode. A RESULT_OK from that screen sets the flag, stores it and relabels the row.
 */
package com.belrelor.mddmerchant.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.britetix.util.SPUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.storage.UserSPRepository;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Cached copy of the stored flag, read once in initPrepare and updated in onActivityResult.
     */
    private boolean mIsSetPassword;
    private TextView mPswLabelTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        initPrepare();
        initView();
    }

    private void initPrepare() {
        mIsSetPassword = SPUtils.getBoolean("isSetPassword");
    }

    private void initView() {
        mPswLabelTv = v(R.id.tv_label_psw);
        // Only the modify case changes the label; otherwise the layout's own text stays.
        if (mIsSetPassword) {
            mPswLabelTv.setText(getString(R.string.label_setting_modify_psw));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lyt_psw:
                // mode 2 modifies an existing password, mode 1 sets a new one
                PswSettingActivity.start(this,
                        UserSPRepository.Phone.get(),
                        mIsSetPassword ? 2 : 1);
                break;
            case R.id.lyt_feedback:
                FeedbackActivity.start(this);
                break;
            case R.id.lyt_about:
                AboutActivity.startFromMdd(this);
                break;
            case R.id.lyt_contact:
                ContactActivity.start(this);
                break;
            case R.id.tv_logout:
                // Logout asks for confirmation first. On confirm, the stored login data is removed
                // before returning to the login and register screen.
                new AlertDialogFragment.Builder(getSupportFragmentManager())
                        .setTitle(getString(R.string.tips_logout))
                        .setOnConfirmClickListener(view -> {
                            BeanHelper.removeLogoutData();
                            BeanHelper.backToLoginAndRegisterActivity(this);
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PswSettingActivity sets RESULT_OK only in mode 1, so this runs after a first-time
        // password set. Storing the flag keeps the modify label and mode on later visits.
        if (requestCode == PswSettingActivity.REQUEST_CODE_PSW && resultCode == RESULT_OK) {
            SPUtils.put("isSetPassword", true);
            mIsSetPassword = true;
            mPswLabelTv.setText(getString(R.string.label_setting_modify_psw));
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
}
