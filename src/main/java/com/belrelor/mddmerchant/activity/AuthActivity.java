/*
 * Collects a merchant's business-license and identity-document details on one form, prefills it
 * from stored auth data, and submits it to the server. Taps on form rows open option pickers or
 * date pickers, and their callbacks write a chosen index into the int type/validity fields or a
 * yyyy-MM-dd string into a date label. The upload rows open separate screens, whose results come
 * back through onActivityResult with image URLs and recognized text. submit reads the form,
 * requires all three image URLs, builds the request off the main thread, and on success stores the
 * returned business and auth objects in DataUtil and preferences before moving on to
 * CollectionActivity. initView has to run before initData, because initData writes into the views
 * that initView looks up.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.britetix.util.DialogUtils;
import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Business;
import com.belrelor.mddmerchant.entity.BusinessAuth;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * A registration step for certification. The int fields hold the picker choices the labels cannot
 * carry back, and the three URL fields hold the uploaded attachments.
 */
public class AuthActivity extends BaseActivity implements View.OnClickListener {


    /**
     * View references are filled once in initView and read by the click handlers, initData, submit
     * and onActivityResult.
     */
    private TextView mLicenseTypeTv;
    private TextView mLicenseValidityTv;
    private TextView mIdentityTypeTv;
    private TextView mIdentityValidityTv;
    private View mLicenseStartTimeRow;
    private TextView mLicenseStartTimeTv;
    private View mLicenseEndTimeRow;
    private TextView mLicenseEndTimeTv;
    private View mIdentityStartTimeRow;
    private TextView mIdentityStartTimeTv;
    private View mIdentityEndTimeRow;
    private TextView mIdentityEndTimeTv;
    private EditText mLicenseNumEt;
    private EditText mLicenseNameEt;
    private EditText mIdentityNameEt;
    private EditText mIdentityNumEt;
    private TextView mLicenseAdjunctTv;
    private TextView mIdentityAdjunctTv;

    /**
     * A 1-based position in the license_type array, so 0 means nothing has been chosen; submit
     * leaves license_type out while it is 0.
     */
    private int mLicenseType = 0;
    /**
     * A 0-based position in the auth_validity array, or -1 when unset. With 0 the start/end date
     * rows are shown and sent; with 1 the dates are cleared and not sent; with -1 is_expired is
     * left out of the request.
     */
    private int mLicenseValidityType = -1;

    /**
     * Same 1-based scheme as mLicenseType, over the identity_type array.
     */
    private int mIdentityType = 0;
    /**
     * Same scheme as mLicenseValidityType, over the same auth_validity array.
     */
    private int mIdentityValidityType = -1;


    /**
     * Set either from an upload result or from stored auth data. submit refuses to send while this
     * URL or either identity URL is empty.
     */
    private String mLicenseImgUrl;
    private String mIdentityFrontImgUrl;
    private String mIdentityBgImgUrl;


    /**
     * Only inflates the layout; view lookup and prefill wait until onAttachedToWindow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
    }

    @Override
    public void onAttachedToWindow() {
        // initView must come first, since initData sets text on the fields it assigns.
        initView();
        initData();
    }

    private void initView() {
        // Passes step 3 and the decor view to the shared registration progress helper.
        ViewHelper.updateRegisterProgress(getWindow().getDecorView(), 3);

        v(R.id.row_license_type, this);
        mLicenseTypeTv = (TextView) v(R.id.tv_license_type);
        mLicenseNumEt = (EditText) v(R.id.et_license_num);
        mLicenseNameEt = (EditText) v(R.id.et_license_name);
        v(R.id.row_license_validity, this);
        mLicenseValidityTv = (TextView) v(R.id.tv_license_validity);
        mLicenseStartTimeRow = v(R.id.row_license_start_time, this);
        mLicenseStartTimeTv = (TextView) v(R.id.tv_license_start_time);
        mLicenseEndTimeRow = v(R.id.row_license_end_time, this);
        mLicenseEndTimeTv = (TextView) v(R.id.tv_license_end_time);
        v(R.id.row_license_adjunct, this);
        mLicenseAdjunctTv = (TextView) v(R.id.tv_license_adjunct);

        v(R.id.row_identity_type, this);
        mIdentityTypeTv = (TextView) v(R.id.tv_identity_type);
        mIdentityNameEt = (EditText) v(R.id.et_identity_name);
        mIdentityNumEt = (EditText) v(R.id.et_identity_num);
        v(R.id.row_identity_validity, this);
        mIdentityValidityTv = (TextView) v(R.id.tv_identity_validity);
        mIdentityStartTimeRow = v(R.id.row_identity_start_time, this);
        mIdentityStartTimeTv = (TextView) v(R.id.tv_identity_start_time);
        mIdentityEndTimeRow = v(R.id.row_identity_end_time, this);
        mIdentityEndTimeTv = (TextView) v(R.id.tv_identity_end_time);
        v(R.id.row_identity_adjunct, this);
        mIdentityAdjunctTv = (TextView) v(R.id.tv_identity_adjunct);

        // The pass button appears only when the stored "isHavingPayUid" preference is false.
        // Tapping it skips certification and goes to CollectionActivity.
        if (!SPUtils.getBoolean("isHavingPayUid")) {
            v(R.id.tv_pass, this).setVisibility(View.VISIBLE);
        }
        v(R.id.tv_submit, this);
    }

    @Override
    public void onClick(View v) {
        // Stays null unless the tapped date row already shows a date, so the date picker starts at
        // its own default when the label is empty.
        Calendar calendar = null;

        switch (v.getId()) {

            case R.id.tv_pass:
                // finish removes this screen, so going back from CollectionActivity does not
                // return to the form.
                CollectionActivity.start(this);
                finish();
                break;
            case R.id.row_license_type:
                // The raw List lets the callback cast entries back to String for the label.
                final List licenseTypes = Arrays.asList(getResources().getStringArray(R.array.license_type));
                DialogUtil.showOptionsPicker(AuthActivity.this, licenseTypes,
                        null, null, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Stored as the picker's 0-based index plus 1, so 0 keeps meaning
                                // unchosen. Picking the first entry stores 1, and initData maps it
                                // back with mLicenseType - 1.
                                mLicenseType = options1 + 1;
                                mLicenseTypeTv.setText((String) licenseTypes.get(options1));
                            }
                        });
                break;
            case R.id.row_license_validity:
                final List licenseValidities = Arrays.asList(getResources().getStringArray(R.array.auth_validity));
                DialogUtil.showOptionsPicker(AuthActivity.this, licenseValidities,
                        null, null, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Stored as the raw 0-based index. The date rows show only for
                                // index 0 and are hidden for any other index.
                                mLicenseValidityType = options1;
                                mLicenseValidityTv.setText((String) licenseValidities.get(options1));
                                mLicenseStartTimeRow.setVisibility(mLicenseValidityType == 0 ? View.VISIBLE : View.GONE);
                                mLicenseEndTimeRow.setVisibility(mLicenseValidityType == 0 ? View.VISIBLE : View.GONE);
                                // Clearing on 1 keeps stale dates from reappearing if the user
                                // later switches back to 0. The dates would be sent with that
                                // choice.
                                if (mLicenseValidityType == 1) {
                                    mLicenseStartTimeTv.setText("");
                                    mLicenseEndTimeTv.setText("");
                                }
                            }
                        });
                break;

            case R.id.row_license_start_time:
                // The label text is parsed with the same yyyy-MM-dd pattern that the picker
                // callbacks write, so a previous choice reopens at that day.
                if (!TextUtils.isEmpty(mLicenseStartTimeTv.getText())) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(TimeUtils.string2Date(mLicenseStartTimeTv.getText().toString(),
                            "yyyy-MM-dd"));
                }
                // Of the six flags, only the first three are true, matching the day-precision text
                // that is stored.
                DialogUtil.showTimePicker(AuthActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This string is both shown and sent, so the submitted date format comes
                        // from this pattern.
                        final String time = TimeUtils.date2String(date, "yyyy-MM-dd");
                        mLicenseStartTimeTv.setText(time);
                        if (!TextUtils.isEmpty(mLicenseEndTimeTv.getText())) {
                            // A start date after the end date clears the end date
                            ThreadUtils.executeCached(new Runnable() {
                                @Override
                                public void run() {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    // The comparison is strictly greater, so equal start and end
                                    // days are kept. Only a start that parses to more milliseconds
                                    // than the end clears the end label, and that clear is posted
                                    // back through ThreadUtils.post.
                                    if (TimeUtils.string2Millis(time,
                                            sdf) > TimeUtils.string2Millis(mLicenseEndTimeTv.getText().toString(), sdf)) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mLicenseEndTimeTv.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{true, true, true, false, false, false}, calendar, null, null);
                break;
            case R.id.row_license_end_time:
                // Opens at the current end date. If no end date is set but a start date is, it
                // opens at the start date; otherwise it uses the picker's default.
                if (!TextUtils.isEmpty(mLicenseEndTimeTv.getText())) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(TimeUtils.string2Date(mLicenseEndTimeTv.getText().toString(),
                            "yyyy-MM-dd"));
                } else if (!TextUtils.isEmpty(mLicenseStartTimeTv.getText())) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(TimeUtils.string2Date(mLicenseStartTimeTv.getText().toString(),
                            "yyyy-MM-dd"));
                }
                DialogUtil.showTimePicker(AuthActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String time = TimeUtils.date2String(date, "yyyy-MM-dd");
                        mLicenseEndTimeTv.setText(time);
                        if (!TextUtils.isEmpty(mLicenseStartTimeTv.getText())) {
                            // An end date before the start date clears the start date
                            ThreadUtils.executeCached(new Runnable() {
                                @Override
                                public void run() {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    // Here the start label is the one cleared when it parses later
                                    // than the newly picked end. The two dates are never both
                                    // cleared.
                                    if (TimeUtils.string2Millis(mLicenseStartTimeTv.getText().toString(),
                                            sdf) > TimeUtils.string2Millis(time, sdf)) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mLicenseStartTimeTv.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{true, true, true, false, false, false}, calendar, null, null);
                break;

            case R.id.row_license_adjunct:
                // Passes the current URL along. The result is handled in onActivityResult under
                // AuthUploadLicenseActivity.REQUEST_CODE_UPLOAD.
                AuthUploadLicenseActivity.start(AuthActivity.this, mLicenseImgUrl);
                break;

            case R.id.row_identity_type:
                final List identityTypes = Arrays.asList(getResources().getStringArray(R.array.identity_type));
                DialogUtil.showOptionsPicker(AuthActivity.this, identityTypes,
                        null, null, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Same 1-based mapping as the license type. initData reverses it
                                // with mIdentityType - 1.
                                mIdentityType = options1 + 1;
                                mIdentityTypeTv.setText((String) identityTypes.get(options1));
                            }
                        });
                break;
            case R.id.row_identity_validity:
                // Identity validity uses the same auth_validity list as the license, so index 0
                // and index 1 mean the same thing for both.
                final List identityValidities = Arrays.asList(getResources().getStringArray(R.array.auth_validity));
                DialogUtil.showOptionsPicker(AuthActivity.this, identityValidities,
                        null, null, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mIdentityValidityType = options1;
                                mIdentityValidityTv.setText((String) identityValidities.get(options1));
                                mIdentityStartTimeRow.setVisibility(mIdentityValidityType == 0 ? View.VISIBLE : View.GONE);
                                mIdentityEndTimeRow.setVisibility(mIdentityValidityType == 0 ? View.VISIBLE : View.GONE);
                                // Identity dates are cleared on 1 for the same reason as the
                                // license dates.
                                if (mIdentityValidityType == 1) {
                                    mIdentityStartTimeTv.setText("");
                                    mIdentityEndTimeTv.setText("");
                                }
                            }
                        });
                break;
            // The identity date rows mirror the license date rows exactly, including the
            // start-after-end clearing in the background check.
            case R.id.row_identity_start_time:
                if (!TextUtils.isEmpty(mIdentityStartTimeTv.getText())) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(TimeUtils.string2Date(mIdentityStartTimeTv.getText().toString(),
                            "yyyy-MM-dd"));
                }
                DialogUtil.showTimePicker(AuthActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String time = TimeUtils.date2String(date, "yyyy-MM-dd");
                        mIdentityStartTimeTv.setText(time);
                        if (!TextUtils.isEmpty(mIdentityEndTimeTv.getText())) {
                            ThreadUtils.executeCached(new Runnable() {
                                @Override
                                public void run() {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    if (TimeUtils.string2Millis(time,
                                            sdf) > TimeUtils.string2Millis(mIdentityEndTimeTv.getText().toString(), sdf)) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mIdentityEndTimeTv.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{true, true, true, false, false, false}, calendar, null, null);
                break;
            case R.id.row_identity_end_time:
                // Falls back to the identity start date for the initial position when no end date
                // has been chosen yet.
                if (!TextUtils.isEmpty(mIdentityEndTimeTv.getText())) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(TimeUtils.string2Date(mIdentityEndTimeTv.getText().toString(),
                            "yyyy-MM-dd"));
                } else if (!TextUtils.isEmpty(mIdentityStartTimeTv.getText())) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(TimeUtils.string2Date(mIdentityStartTimeTv.getText().toString(),
                            "yyyy-MM-dd"));
                }
                DialogUtil.showTimePicker(AuthActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String time = TimeUtils.date2String(date, "yyyy-MM-dd");
                        mIdentityEndTimeTv.setText(time);
                        if (!TextUtils.isEmpty(mIdentityStartTimeTv.getText())) {
                            ThreadUtils.executeCached(new Runnable() {
                                @Override
                                public void run() {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    // Strictly greater again, so a start equal to the picked end
                                    // survives.
                                    if (TimeUtils.string2Millis(mIdentityStartTimeTv.getText().toString(),
                                            sdf) > TimeUtils.string2Millis(time, sdf)) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mIdentityStartTimeTv.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{true, true, true, false, false, false}, calendar, null, null);
                break;
            case R.id.row_identity_adjunct:
                // Both sides are passed. The result comes back under
                // AuthUploadIdentityActivity.REQUEST_CODE_UPLOAD.
                AuthUploadIdentityActivity.start(AuthActivity.this, mIdentityFrontImgUrl, mIdentityBgImgUrl);
                break;
            case R.id.tv_submit:
                // The license and identity fields are only checked inside submit; picking them
                // does not validate anything.
                submit();
                break;
        }
    }

    /**
     * The endpoint that submit posts the parameter map to through NetUtil.
     */
    private static final String URL_AUTH_SUBMIT = "https://w.app.example/DSP_API/userBusiness/certificationBusiness";

    private void submit() {
        // All text is read here on the calling thread and captured in finals, so the background
        // runnable only uses these snapshots and the int and URL fields.
        final String licenseNum = mLicenseNumEt.getText().toString().trim();
        final String licenseName = mLicenseNameEt.getText().toString().trim();
        final String licenseStartTime = mLicenseStartTimeTv.getText().toString().trim();
        final String licenseEndTime = mLicenseEndTimeTv.getText().toString().trim();
        // Only the attachments are required. Every text field and picker may be empty and is then
        // simply left out of the request.
        boolean flagLicense = TextUtils.isEmpty(mLicenseImgUrl);

        final String identityName = mIdentityNameEt.getText().toString().trim();
        final String identityNum = mIdentityNumEt.getText().toString().trim();
        final String identityStartTime = mIdentityStartTimeTv.getText().toString().trim();
        final String identityEndTime = mIdentityEndTimeTv.getText().toString().trim();
        boolean flagIdentity = TextUtils.isEmpty(mIdentityFrontImgUrl) || TextUtils.isEmpty(mIdentityBgImgUrl);

        if (flagLicense || flagIdentity) {
            // Shows a fixed warning and returns without any request when any of the three URLs is
            // empty.
            CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "请上传附件");
            return;
        }
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> paramsMap = new HashMap<>();
                // business_id is always sent, taken from DataUtil at the time the runnable runs.
                paramsMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));

                //license
                if (mLicenseType > 0) {
                    paramsMap.put("license_type", String.valueOf(mLicenseType));
                }
                if (!TextUtils.isEmpty(licenseNum)) {
                    paramsMap.put("license_no", licenseNum);
                }
                if (!TextUtils.isEmpty(licenseName)) {
                    paramsMap.put("license_name", licenseName);
                }
                // is_expired carries the validity index. The two date keys are added only for
                // index 0, and then even empty date text is sent as an empty string.
                if (mLicenseValidityType != -1) {
                    paramsMap.put("is_expired", String.valueOf(mLicenseValidityType));
                    if (mLicenseValidityType == 0) {
                        paramsMap.put("license_start_time", licenseStartTime);
                        paramsMap.put("license_expired", licenseEndTime);
                    }
                }
                // Put unconditionally; the attachment check above means it is non-empty here.
                paramsMap.put("license_img", mLicenseImgUrl);

                //identity
                if (mIdentityType > 0) {
                    paramsMap.put("identity_type", String.valueOf(mIdentityType));
                }
                if (!TextUtils.isEmpty(identityName)) {
                    paramsMap.put("identity_name", identityName);
                }
                if (!TextUtils.isEmpty(identityNum)) {
                    paramsMap.put("identity_no", identityNum);
                }
                // The identity block follows the same rules as the license block, with its own key
                // names.
                if (mIdentityValidityType != -1) {
                    paramsMap.put("is_identity_expired", String.valueOf(mIdentityValidityType));
                    if (mIdentityValidityType == 0) {
                        paramsMap.put("identity_start_time", identityStartTime);
                        paramsMap.put("identity_expired", identityEndTime);
                    }
                }
                // Front and back image URLs are always sent, and both are non-empty at this point.
                paramsMap.put("identity_po_img", mIdentityFrontImgUrl);
                paramsMap.put("identity_ba_img", mIdentityBgImgUrl);
                // Errors are left to NetUtil and SimpleHandleResultCallback; only the success path
                // is overridden here.
                NetUtil.handleResultWithException(URL_AUTH_SUBMIT, paramsMap,
                        new SimpleHandleResultCallback(AuthActivity.this) {
                            @Override
                            public void onSuccess(String msg) throws Exception {
                                // The nested business object is split off; the rest is the auth data
                                final JSONObject resData = result.getJSONObject("data");
                                final String businessStr = resData.getString("bmsBusiness");
                                // Must happen before resData.toString(). Otherwise the auth JSON
                                // would still contain the nested business object when it is parsed
                                // as BusinessAuth.
                                resData.remove("bmsBusiness");

                                final Business business = NetUtil.analyzeObject(businessStr, Business.class);
                                final String businessAuthStr = resData.toString();
                                final BusinessAuth businessAuth = NetUtil.analyzeObject(businessAuthStr, BusinessAuth.class);

                                // Parsing stays on the worker thread, and only the state and UI
                                // updates are posted.
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Replaces the in-memory business and auth, so a later
                                        // initData prefills from this response.
                                        DataUtil.setBusiness(business);
                                        DataUtil.setBusinessAuth(businessAuth);

                                        // The same two JSON strings are cached under "business"
                                        // and "businessData". apply writes them asynchronously.
                                        SPUtils.editor()
                                                .putString("business", businessStr)
                                                .putString("businessData", businessAuthStr)
                                                .apply();

                                        DialogUtils.showTextDialog(AuthActivity.this, "", getString(R.string.tips_auth_submit_success), false, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // After the dialog is confirmed, this opens
                                                // CollectionActivity, posts MessageEvent(1) on the
                                                // default EventBus, and closes the form.
                                                CollectionActivity.start(AuthActivity.this);
                                                EventBus.getDefault().post(new MessageEvent(1));
                                                finish();
                                            }
                                        });
                                    }
                                });

                            }
                        });
            }
        });
    }

    /**
     * Prefill from existing certification data. It does nothing unless
     * DataUtil.contactBusinessAuth() returns true and a BusinessAuth is stored.
     */
    private void initData() {
        if (!DataUtil.contactBusinessAuth()) return;
        BusinessAuth businessAuth = DataUtil.getBusinessAuth();

        if (businessAuth != null) {
            List licenseTypes = Arrays.asList(getResources().getStringArray(R.array.license_type));
            List licenseValidities = Arrays.asList(getResources().getStringArray(R.array.auth_validity));
            List identityTypes = Arrays.asList(getResources().getStringArray(R.array.identity_type));

            // A stored type of 0 leaves the label blank; any positive type is shown as entry type
            // - 1 of license_type.
            mLicenseType = businessAuth.getLicenseType();
            if (mLicenseType > 0) {
                mLicenseTypeTv.setText((String) licenseTypes.get(mLicenseType - 1));
            }
            mLicenseNumEt.setText(businessAuth.getLicenseNo());
            mLicenseNameEt.setText(businessAuth.getLicenseName());
            // Both times zero is read as validity index 1. Any other pair is read as index 0, with
            // both rows shown and formatted from milliseconds. For example, a start of 0 with a
            // non-zero expiry still picks index 0 and shows the epoch day as the start.
            if (businessAuth.getLicenseStartTime() == 0 && businessAuth.getLicenseExpired() == 0) {
                mLicenseValidityType = 1;
                mLicenseValidityTv.setText((String) licenseValidities.get(1));
            } else {
                mLicenseValidityType = 0;
                mLicenseValidityTv.setText((String) licenseValidities.get(0));
                mLicenseStartTimeRow.setVisibility(View.VISIBLE);
                mLicenseStartTimeTv.setText(TimeUtils.millis2String(
                        businessAuth.getLicenseStartTime(), "yyyy-MM-dd"));
                mLicenseEndTimeRow.setVisibility(View.VISIBLE);
                mLicenseEndTimeTv.setText(TimeUtils.millis2String(
                        businessAuth.getLicenseExpired(), "yyyy-MM-dd"));
            }
            // The uploaded label is set whether or not the stored URL is empty; submit still
            // blocks on an empty URL.
            mLicenseImgUrl = businessAuth.getLicenseImg();
            mLicenseAdjunctTv.setText(getString(R.string.label_uploaded));

            // Identity prefill follows the same steps as the license prefill.
            mIdentityType = businessAuth.getIdentityType();
            if (mIdentityType > 0) {
                mIdentityTypeTv.setText((String) identityTypes.get(mIdentityType - 1));
            }
            mIdentityNameEt.setText(businessAuth.getIdentityName());
            mIdentityNumEt.setText(businessAuth.getIdentityNo());
            if (businessAuth.getIdentityStartTime() == 0 && businessAuth.getIdentityExpired() == 0) {
                mIdentityValidityType = 1;
                // The identity validity labels come from licenseValidities, which is the same
                // auth_validity array.
                mIdentityValidityTv.setText((String) licenseValidities.get(1));
            } else {
                mIdentityValidityType = 0;
                mIdentityValidityTv.setText((String) licenseValidities.get(0));
                mIdentityStartTimeRow.setVisibility(View.VISIBLE);
                mIdentityStartTimeTv.setText(TimeUtils.millis2String(
                        businessAuth.getIdentityStartTime(), "yyyy-MM-dd"));
                mIdentityEndTimeRow.setVisibility(View.VISIBLE);
                mIdentityEndTimeTv.setText(TimeUtils.millis2String(
                        businessAuth.getIdentityExpired(), "yyyy-MM-dd"));
            }
            // Both URLs are restored, so the user can resubmit without uploading again.
            mIdentityFrontImgUrl = businessAuth.getIdentityPoImg();
            mIdentityBgImgUrl = businessAuth.getIdentityBaImg();
            mIdentityAdjunctTv.setText(getString(R.string.label_uploaded));
        }
    }

    /**
     * Opens the form with no extras; the form's state comes from DataUtil through initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled upload leaves the current URLs and fields as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == AuthUploadLicenseActivity.REQUEST_CODE_UPLOAD) {
                // The URL is replaced by the returned extra, which is null when the extra is
                // absent, and then submit blocks.
                mLicenseImgUrl = data.getStringExtra("url");
                mLicenseAdjunctTv.setText(getString(R.string.label_uploaded));
                // The recognized license overwrites the name. The number is overwritten with
                // whichever of the two values differs from the compared literal, license number
                // first; if neither does, the typed number is kept.
                AuthUploadLicenseActivity.BusinessLicense businessLicense = data.getParcelableExtra("businessLicense");
                if (businessLicense != null) {
                    mLicenseNameEt.setText(businessLicense.getOrganization());
                    // Fall back to the social credit code when no license number was recognized
                    if (! businessLicense.getLicenseNum().equals("无")){
                        mLicenseNumEt.setText(businessLicense.getLicenseNum());
                    }else if (! businessLicense.getSocialCreditCode().equals("无")){
                        mLicenseNumEt.setText(businessLicense.getSocialCreditCode());
                    }
                }
            } else if (requestCode == AuthUploadIdentityActivity.REQUEST_CODE_UPLOAD) {
                // Both identity URLs are replaced together from the extras "frontPicUrl" and
                // "bgPicUrl".
                mIdentityFrontImgUrl = data.getStringExtra("frontPicUrl");
                mIdentityBgImgUrl = data.getStringExtra("bgPicUrl");
                mIdentityAdjunctTv.setText(getString(R.string.label_uploaded));
                // Only the front side's recognized name and card number are copied into the form,
                // overwriting what was typed.
                AuthUploadIdentityActivity.IdCard idCard = data.getParcelableExtra("frontIdCard");
                if (idCard != null) {
                    mIdentityNameEt.setText(idCard.getName());
                    mIdentityNumEt.setText(idCard.getCardNum());
                }
            }
        }
    }


}
