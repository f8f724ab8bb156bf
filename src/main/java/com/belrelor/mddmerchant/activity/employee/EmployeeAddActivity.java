/*
 * Screen for adding a staff member to the current business from a name, mobile number,
 * verification code and optional remark. The send control checks the mobile number, requests a
 * code on a cached background thread and starts a 60-second countdown that keeps the control
 * disabled. The add button checks name, mobile and code in that order, then posts them with the
 * business id. On success it posts a MessageEvent on EventBus, shows a success dialog and closes
 * the screen two seconds later. The countdown timer lives in a static field that both the timer's
 * onFinish and onDestroy cancel and clear.
 */
package com.belrelor.mddmerchant.activity.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonToastUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.belrelor.mddmerchant.widget.JustifyTextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class EmployeeAddActivity extends BaseActivity implements View.OnClickListener {

    private EditText mMobileEt;
    private EditText mCodeEt;
    private EditText mRemarkEt;
    private EditText mNameEt;
    private TextView mSendTv;
    /**
     * Static, so the field belongs to the class rather than to one screen instance; it is assigned
     * in sendVerificationCode and reset to null in onFinish or onDestroy.
     */
    private static CountDownTimer mCountDownTimer;
    private JustifyTextView tv_label_name;
    private JustifyTextView et_mobile_title;
    private JustifyTextView mEtRemarkTitle;

    /**
     * Shared by the name and remark fields. Returning "" drops the whole inserted chunk, and
     * returning null accepts it unchanged. For example, pasting three characters where only the
     * last matches the pattern rejects all three.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The matcher scans the whole source sequence, not only the start..end slice that
            // Android passes in.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.show(getString(R.string.emoji_tips));
                return "";
            }
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_base));
        setContentView(R.layout.activity_employee_add);
        initView();
    }

    private void initView() {
        mEtRemarkTitle = v(R.id.et_remark_title);
        tv_label_name = v(R.id.tv_label_name);
        et_mobile_title = v(R.id.et_mobile_title);
        mEtRemarkTitle.setTitleWidth(v(R.id.et_mobile_ver_title));
        tv_label_name.setTitleWidth(v(R.id.et_mobile_ver_title));
        et_mobile_title.setTitleWidth(v(R.id.et_mobile_ver_title));
        mMobileEt = v(R.id.et_mobile);
        mCodeEt = v(R.id.et_mobile_ver);
        mRemarkEt = v(R.id.et_remark);
        mNameEt = v(R.id.et_name);
        // onClick dispatches on the tv_send and employee_add_btn ids, so both views route their
        // taps there.
        mSendTv = v(R.id.tv_send, this);
        v(R.id.employee_add_btn, this);
        // Filters run in array order, so the pattern check sees the text before the 20-character
        // length cap trims it.
        mNameEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(20)});
        mRemarkEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(20)});
    }


    /**
     * Each BeanHelper check is treated as "stop" when it returns true. The name and code checks
     * get their messages from the helper, while a failed mobile check also shows a warning toast
     * here. The texts are read and trimmed on the UI thread before the background task starts.
     */
    private void addEmployee() {
        String verificationCode = mCodeEt.getText().toString().trim();
        String employeeName = mNameEt.getText().toString().trim();
        String phone = mMobileEt.getText().toString().trim();
        if (BeanHelper.checkEditTextEmpty(EmployeeAddActivity.this, employeeName, getResources().getString(R.string.employee_name_hint))) {
            return;
        }

        if (BeanHelper.checkMobile(EmployeeAddActivity.this, phone)) {
            CommonToastUtil.showWarningInfoToast(MDDApplication.getInstance(), getResources().getString(R.string.employee_mobile_hint));
            return;
        }

        if (BeanHelper.checkVerificationCode(EmployeeAddActivity.this, verificationCode)) return;
        // The URL is both the request target and the key handed to SingletonRunnable.
        final String API_Url = NetUtil.BASE_URL + "/userBusiness/addBusinessMember";
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(API_Url, new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                params.put("assistant_name", employeeName);
                // Unlike the other fields, the remark is read from its EditText inside the
                // background task and is not validated, so it may be sent empty.
                params.put("remark", mRemarkEt.getText().toString().trim());
                params.put("phone", phone);
                params.put("identify_code", verificationCode);
                NetUtil.handleResultWithException(API_Url, params, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        // The event is posted before the dialog so subscribers elsewhere can react
                        // to the new member.
                        EventBus.getDefault().post(new MessageEvent(2));
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "店员添加成功");
                        // The 2000 ms delay keeps the success dialog visible before the activity
                        // finishes.
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        // Base failure handling runs first, then the server's message is shown in
                        // a dialog.
                        super.onFail(code, msg);
                        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), msg);
                    }
                });
            }
        }));
    }

    /**
     * Launches the screen with no extras, since all input comes from the user.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EmployeeAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.employee_add_btn:
                addEmployee();
                break;
            case R.id.tv_send:
                sendVerificationCode();
                break;
            default:
                break;
        }
    }

    /**
     * Only the mobile number is checked before the request, and it is trimmed again inside the
     * task when building the parameters.
     */
    private void sendVerificationCode() {
        if (BeanHelper.checkMobile(EmployeeAddActivity.this, mMobileEt.getText().toString().trim()))
            return;
        final String API_Url = NetUtil.BASE_URL + "/user/getIdentifyingCode";
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(API_Url, new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", mMobileEt.getText().toString().trim());
                // The code_type value is sent as a fixed string.
                params.put("code_type", "103");
                NetUtil.handleResultWithException(API_Url, params, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        // result is the parsed response held by the callback
                        BeanHelper.showFakeCode(mCodeEt, result.getString("data"));
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        super.onFail(code, msg);
                        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), msg);
                    }
                });
                // This is posted after the request call, outside both callbacks, so the countdown
                // starts whatever the request's outcome.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        mSendTv.setEnabled(false);
                        // Runs 60000 ms in total with a tick every 1000 ms. The label shows
                        // millisUntilFinished / 1000, so a tick at 59500 ms displays 59.
                        mCountDownTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Skips label updates once the activity is finishing.
                                if (!isFinishing()) {
                                    mSendTv.setText(String.format(Locale.getDefault(), getString(R.string.text_verification_code_send_foramt), millisUntilFinished / 1000));
                                }
                            }

                            @Override
                            public void onFinish() {
                                mSendTv.setText(getString(R.string.label_get_verification_code));
                                mSendTv.setEnabled(true);
                                // Clearing the field here makes onDestroy's null check skip a
                                // timer that has already ended.
                                mCountDownTimer.cancel();
                                mCountDownTimer = null;
                            }
                        };
                        mCountDownTimer.start();
                    }
                });
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its callbacks stop touching this screen's views after
        // destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
