/*
 * Runs the merchant screen that redeems group-buy vouchers and coupons, in one of two modes picked
 * by the "type" extra that start() sets. Type 1 opens the camera scanner at once. Its result comes
 * back in onActivityResult, where a numeric code is looked up as an order id, a code starting with
 * "syni_coupon" loads a coupon, and any other code shows a warning and reopens the scanner. Type 2
 * takes typed codes of 16 or more characters, in the first field plus rows that addView appends
 * and deleteView removes. requestData looks each code up on a background thread and sets the
 * shared fields status, firstVerCode, otherVerCode, allVerCodeIsTrue, firstGroupId, userVerCard
 * and cardNum. The write-off button checks those fields before it asks for confirmation and posts
 * the redemption.
 */
package com.belrelor.mddmerchant.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.DataRepository;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.core.model.bean.Coupon;
import com.belrelor.chatlib.databinding.ItemCouponUserBinding;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.writeoff.ScanActivity;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.entity.UserVerCard;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 核销二维码
 */
public class WriteOffByQRCodeActivity extends BaseActivity {


    /**
     * Request code passed to startActivityForResult in startScan; onActivityResult only handles
     * results that carry this code.
     */
    public final static int REQUEST_CODE_SCAN = 1;
    public final static int REQUEST_CODE_PHOTO = 2;

    /**
     * Intent extra key that startScan fills with the scanner page title.
     */
    public final static String KEY_TITLE = "key_title";
    public final static String KEY_IS_QR_CODE = "key_code";
    /**
     * Intent extra key that startScan fills with isContinuousScan, which stays false in this
     * class.
     */
    public static final String KEY_IS_CONTINUOUS = "key_continuous_scan";

    public static final int RC_CAMERA = 1;
    public static final int RC_READ_PHOTO = 2;


    /**
     * Row holding the quantity stepper. initView shows it in scan mode, and it is hidden again
     * when a scanned code is rejected.
     */
    private RelativeLayout qr_code_num_layout;
    /**
     * Panel showing the looked-up card details. It stays hidden until a lookup succeeds, and type
     * 2 hides it again when the first code drops below 16 characters.
     */
    private RelativeLayout lyt_content;

    private ImageView card_image;
    private TextView card_name;
    private TextView card_price;
    private TextView card_value;
    private TextView card_time;
    private TextView card_store;
    private TextView to_detail;
    private ImageView add;
    private ImageView min;
    /**
     * Number of vouchers to redeem in scan mode. It is read through etNumValue and held between 1
     * and cardNum by its text watcher.
     */
    private EditText et_num;
    /**
     * Container that addView fills with extra code rows in type 2.
     */
    private LinearLayout ver_code_layout;
    private LinearLayout all_ver_code_layout;
    private TextView tv_write_off;


    /**
     * Activity that startScan launches. Only the type 1 branch of initView sets it, to
     * ScanActivity.
     */
    private Class<?> cls;
    private String title;
    /**
     * First card returned by the latest successful lookup. The write-off button reads businessId
     * and orderId from it and refuses to submit while it is null.
     */
    private UserVerCard userVerCard;


    /**
     * Outcome codes for the last lookup, stored in status. The write-off submits only when status
     * is CODE_IS_OK; each other value shows its own toast when the button is tapped.
     */
    private int CODE_IS_USED = 1;
    private int CODE_IS_DIFFERENCE = 2;
    private int CODE_IS_OK = 3;
    private int CODE_IS_ERROR = 4;
    private int CODE_IS_REFUND = 5;
    private int status = CODE_IS_OK;
    /**
     * Parallel lists of the extra code fields and the rows that hold them. Index i in each list
     * belongs to the same row, and editTextIndex is the index of the newest row.
     */
    private ArrayList<EditText> editTexts;
    private ArrayList<LinearLayout> linearLayouts;


    /**
     * Running count of unused (status 0) entries, added to by each lookup that fills the card. It
     * caps et_num in scan mode. Nothing in this class sets it back to zero.
     */
    private int cardNum = 0;
    private boolean isContinuousScan = false;
    private int type = 0;
    /**
     * Index of the newest extra row. It is -1 while none exist: addView raises it before
     * inserting, and deleteView lowers it after removing.
     */
    private int editTextIndex = -1;
    /**
     * True once the first typed code has been accepted. It gates adding the first extra row and
     * lets the write-off pass its count check in type 2.
     */
    private boolean firstVerCode = false;
    private EditText first_ver_code;
    /**
     * Group-buy id of the first accepted code, where 0 means none yet. Every later code must carry
     * the same id, or status becomes CODE_IS_DIFFERENCE.
     */
    private int firstGroupId = 0;
    /**
     * Set when the newest extra code was accepted and belongs to the same group. The row's add
     * icon requires it before appending another row.
     */
    private boolean otherVerCode = false;
    /**
     * Must be true for the write-off to submit. Scan mode sets it at start; type 2 sets and clears
     * it from each lookup.
     */
    private boolean allVerCodeIsTrue = false;
    /**
     * Codes sent in type 2. Entry 0 is the first field's code and entry i+1 is row i's code. The
     * write-off button rebuilds it on each tap.
     */
    private JSONArray useCodes;
    /**
     * Raw text of the latest scan result.
     */
    private String codeInfo;




    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_off);
        // Defaults to 0 when the extra is missing. In that case neither mode branch in initView
        // runs and only the common write-off setup happens.
        type = getIntent().getIntExtra("type", 0);

        // The lists and useCodes are created before initView because the listeners it installs
        // read and write them.
        editTexts = new ArrayList<>();
        linearLayouts = new ArrayList<>();//管理Edittext

        useCodes = new JSONArray();
        initView();

    }

    /**
     * Appends one row of minus icon, code field and add icon. The row is stored at the new
     * editTextIndex in both lists and the previous row's field is disabled, so only the newest
     * code stays editable. For example, the first call moves the index from -1 to 0; the second
     * moves it to 1 and disables editTexts.get(0).
     */
    public void addView(){
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin spaces the rows apart vertically.
        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp));
        layout.setLayoutParams(layoutParams);
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp), getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp));
        layoutParams1.setMargins(getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp), 0, 0, 0);

        ImageView min = new ImageView(this);
        min.setLayoutParams(layoutParams1);
        min.setImageDrawable(getResources().getDrawable(R.mipmap.vegetable_min));

        layout.addView(min);
        // deleteView works from editTextIndex, so tapping the minus icon on any row removes the
        // newest row.
        min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteView();
            }
        });

        EditText editText = new EditText(this);
        // Raised before the two add(index, ...) calls, so each new row lands at the end of both
        // lists.
        editTextIndex++;
        LinearLayout.LayoutParams editLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp), 0, getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp), 0);
        editText.setPadding(getResources().getDimensionPixelSize(R.dimen.xxhdpi_8dp), getResources().getDimensionPixelSize(R.dimen.xxhdpi_8dp), getResources().getDimensionPixelSize(R.dimen.xxhdpi_8dp), getResources().getDimensionPixelSize(R.dimen.xxhdpi_8dp));
        editText.setLayoutParams(editLayoutParams);
        editText.setHintTextColor(getResources().getColor(R.color.text_color_hint));
        editText.setBackground(getResources().getDrawable(R.drawable.bg_divider_stroke_gray_corners_6dp));
        editText.setTextColor(getResources().getColor(R.color.text_color_title));
        editText.setHint("示例：864xd5gh54ag5446");
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.xxhdpi_12sp));
        editText.setClickable(true);
        editText.setSingleLine(true);
        // valueOf("END") resolves to TruncateAt.END, so long codes are cut at the tail on the
        // single line.
        editText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        editTexts.add(editTextIndex, editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup starts only at 16 or more characters. Every further edit at that length
                // sends another request, and the latest response decides the flags.
                if (s.length() >= 16) {
                    requestData(s.toString().trim());
                }
            }
        });
        layout.addView(editText);


        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp), getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp));
        layoutParams2.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp), 0);

        ImageView add = new ImageView(this);
        add.setLayoutParams(layoutParams2);
        add.setImageDrawable(getResources().getDrawable(R.mipmap.vegetable_add));

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A further row is allowed only after the newest code was accepted for the same
                // group. Clearing the flag means the new row must pass its own lookup before the
                // next one is allowed.
                if (otherVerCode){
                    addView();
                    otherVerCode = false;
                }else {
                    ToastUtils.show(getString(R.string.ver_code_err));
                }
            }
        });
        layout.addView(add);
        linearLayouts.add(editTextIndex,layout);
        // With only one row there is no earlier row to lock; the first_ver_code field is locked by
        // the add_new_view handler instead.
        if (editTexts.size() > 1){
            editTexts.get(editTextIndex - 1).setEnabled(false);
        }
        ver_code_layout.addView(layout);
    }

    /**
     * Removes the newest row and its field, drops that row's code from useCodes when present,
     * re-enables the previous field and looks its code up again so the flags reflect it. Then it
     * lowers editTextIndex.
     */
    public void deleteView(){

        // If the first code was accepted and fewer than two codes are collected, the first extra
        // row may be added again through add_new_view.
        if (firstGroupId != 0 &&useCodes.size()< 2){
            firstVerCode = true;
        }
        // editTextIndex still points at the row being removed at this step.
        LinearLayout layout = linearLayouts.get(editTextIndex);
        ver_code_layout.removeView(layout);
        editTexts.remove(editTextIndex);
        // The +1 offset skips useCodes[0], which holds the first field's code. For example,
        // removing row 0 removes useCodes[1], but only when useCodes has at least two entries.
        if (useCodes != null && useCodes.size() > editTextIndex + 1 ){
            useCodes.remove(editTextIndex + 1);
        }

        // With no rows left, the first field becomes editable again and is re-checked. Otherwise
        // the row before the removed one is re-enabled and re-checked.
        if (editTexts.size() < 1){
            first_ver_code.setEnabled(true);
            requestData(first_ver_code.getText().toString().trim());
        }else {
            // editTextIndex - 1 is the new newest row, because the index is not lowered until the
            // end of this method.
            EditText editText = editTexts.get(editTextIndex -1);
            editText.setEnabled(true);
            requestData(editText.getText().toString().trim());
        }

        // Must come last, because the lookups above use the old index.
        editTextIndex--;
    }

    /**
     * Binds the views, installs the handlers for the active mode and sets up the shared write-off
     * button.
     */
    private void initView(){

        qr_code_num_layout = v(R.id.qr_code_num_layout);
        lyt_content = v(R.id.lyt_content);
        ver_code_layout = v(R.id.ver_code_layout);
        all_ver_code_layout = v(R.id.all_ver_code_layout);
        card_image = v(R.id.card_image);
        to_detail = v(R.id.to_detail);
        card_name = v(R.id.card_name);
        card_price = v(R.id.card_price);
        card_value = v(R.id.card_value);
        card_time = v(R.id.card_time);
        card_store = v(R.id.card_store);
        add = v(R.id.add);
        min = v(R.id.min);
        et_num = v(R.id.et_num);
        first_ver_code = v(R.id.first_ver_code);
        to_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WriteOffGroupBuyDetailActivity.start(WriteOffByQRCodeActivity.this,userVerCard);
            }
        });
        // Scan mode does no code-by-code list check, so allVerCodeIsTrue starts true. The scanner
        // opens right away, or after the camera permission is granted.
        if (type == 1){
            allVerCodeIsTrue = true;
            qr_code_num_layout.setVisibility(View.VISIBLE);
            lyt_content.setVisibility(View.VISIBLE);
            cls = ScanActivity.class;
            title = getString(R.string.write_off_scan_code);
            checkCameraPermissions();
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // At or below cardNum this sets value + 1, and the et_num watcher pulls
                    // anything over cardNum back. For example, with cardNum 3 and value 3, this
                    // sets 4; the watcher then shows the max toast and sets 3.
                    if (etNumValue() > cardNum){
                        ToastUtils.show(getString(R.string.write_off_scan_code_num, cardNum));
                        et_num.setText(String.valueOf(cardNum));

                    }else {
                        et_num.setText(String.valueOf(etNumValue()+1));

                    }
                }
            });

            min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count never drops below 1 through this button.
                    if (etNumValue()>1) {
                        et_num.setText(String.valueOf(etNumValue() - 1));
                    }else {
                        ToastUtils.show(getString(R.string.need_one));

                    }

                }
            });

            et_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // a cleared field has no number to check yet
                    if (s.toString().isEmpty()) {
                        return;
                    }
                    // Values over cardNum snap to cardNum. 0 snaps to 1 only when cardNum is above
                    // 0. Each setText here runs the watcher once more with the clamped value,
                    // which passes both checks.
                    if (Integer.valueOf(s.toString()) > cardNum) {
                        ToastUtils.show(getString(R.string.write_off_max, cardNum));
                        et_num.setText(String.valueOf(cardNum));
                    }
                    else if (Integer.valueOf(s.toString()) == 0 && cardNum > 0){
                        ToastUtils.show(getString(R.string.need_one));
                        et_num.setText(String.valueOf(1));
                    }
                }
            });
        }else if (type == 2){
            // Manual-entry mode: shows the first code field and the container for extra rows.
            all_ver_code_layout.setVisibility(View.VISIBLE);
            ver_code_layout.setVisibility(View.VISIBLE);
            v(R.id.add_new_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first extra row is allowed only after the first code was accepted. The
                    // first field is then locked, so the group id cannot change underneath the
                    // extra rows.
                    if (firstVerCode){
                        addView();
                        firstVerCode = false;
                        first_ver_code.setEnabled(false);
                    }else {
                        ToastUtils.show(getString(R.string.first_success));
                    }
                }
            });
            first_ver_code.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The flag is set before the response arrives, and requestData clears it if
                    // the code is unused-negative. A shorter code clears all verification state
                    // and hides the card, so the group starts over.
                    if (s.length() >= 16){
                        firstVerCode = true;
                        requestData(s.toString().trim());
                    }else {
                        allVerCodeIsTrue = false;
                        firstVerCode = false;
                        firstGroupId = 0;
                        lyt_content.setVisibility(View.GONE);
                    }

                }
            });
        }
        // Adds strike-through to the original value shown next to the group price.
        card_value.getPaint().setFlags(card_value.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_write_off = v(R.id.tv_write_off);
        tv_write_off.setVisibility(View.VISIBLE);

        v(R.id.tv_write_off).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In type 2 the list is rebuilt from the fields: the first code is always added,
                // and empty rows are skipped. For example, a first code plus two filled rows gives
                // three entries.
                if (type == 2) {
                    useCodes.clear();
                    useCodes.add(first_ver_code.getText().toString().trim());
                    for (int i = 0; i < editTexts.size(); i++) {
                        EditText editText = editTexts.get(i);
                        if (!editText.getText().toString().trim().isEmpty()) {
                            useCodes.add(editText.getText().toString().trim());
                        }
                    }
                }
                // Blocks only when both the count is under 1 and no first code was accepted. In
                // scan mode, firstVerCode stays false, so et_num must be at least 1.
                if ((etNumValue() < 1 && !firstVerCode)){
                    ToastUtils.show(getString(R.string.need_one));
                }else if (allVerCodeIsTrue && status == CODE_IS_OK && userVerCard != null) {

                    // The ids are read here on the main thread, from the card current at tap time.
                    int businessId = userVerCard.getBmsDxGroupBuy().getBusinessId();
                    int orderId = userVerCard.getOrderId();

                    // The confirmation shows the count: et_num's value when useCodes is empty
                    // (scan mode), otherwise the number of collected codes.
                    DialogUtils.showMsgDialog(WriteOffByQRCodeActivity.this, getString(R.string.write_off_activity), getString(R.string.write_off_activity_tip, useCodes.size() < 1 ? Integer.valueOf(et_num.getText().toString().trim()) : useCodes.size()), getString(R.string.employee_permission_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showProgressDialog();
                            JSONArray useCodes1 = new JSONArray(useCodes);
                            // The redemption request runs on a background thread once the merchant
                            // confirms.
                            ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/dxGroupBuy/businessUserVerGroupBuy", new Runnable() {
                                @Override
                                public void run() {

                                    Map<String, String> params = new HashMap<>();
                                    // verStatus carries the mode. Scan mode sends the quantity as
                                    // verNum; type 2 sends the codes as a JSON array string in
                                    // groupBuyUseCodes.
                                    if (type == 1) {
                                        params.put("businessId", String.valueOf(businessId));
                                        params.put("orderId", String.valueOf(orderId));
                                        params.put("verStatus", String.valueOf(type));
                                        params.put("verNum", et_num.getText().toString().trim());
                                    } else if (type == 2) {
                                        params.put("businessId", String.valueOf(businessId));
                                        params.put("orderId", String.valueOf(orderId));
                                        params.put("verStatus", String.valueOf(type));
                                        params.put("groupBuyUseCodes",useCodes1.toJSONString());
                                    }


                                    NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/businessUserVerGroupBuy", params, new SimpleHandleResultCallback(null) {
                                        @Override
                                        public void onSuccess(String data) {
                                            // On success, the server's message is shown and the
                                            // screen closes.
                                            ToastUtils.show(data);
                                            finish();
                                        }

                                        @Override
                                        public void onFail(String errorCode, String error) throws Exception {
                                            super.onFail(errorCode, error);
                                            ToastUtils.show(error);
                                        }

                                        @Override
                                        public void onFinally() {
                                            // Closes the progress dialog that was opened before
                                            // the request started.
                                            dismissProgressDialog();
                                        }


                                    });

                                }
                            }));

                        }
                    }, getString(R.string.employee_permission_cancel), null);

                }else if (status == CODE_IS_USED){
                    ToastUtils.show(getString(R.string.ver_code_used));

                }else if (status == CODE_IS_DIFFERENCE){
                    ToastUtils.show(getString(R.string.ver_code_diff));

                }else if (status == CODE_IS_ERROR){
                    ToastUtils.show(getString(R.string.ver_code_err_tip));

                }else if (status == CODE_IS_REFUND){
                    ToastUtils.show(getString(R.string.ver_code_refund));

                }
            }
        });


    }

    /**
     * Looks a code up on a single-thread executor. In type 1 the code is sent as orderId;
     * otherwise it is sent as searchGroupUseCode. With page 1 and size 1, only the first match
     * comes back. The response updates the shared state that the write-off button reads.
     */
    private void requestData(String codeResult) {
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {

                Map<String, String> params = new HashMap<>();
                if (type == 1) {
                    params.put("orderId", codeResult);
                } else {
                    params.put("searchGroupUseCode", codeResult);
                }
                params.put("pageNum", String.valueOf(1));
                params.put("pageSize", String.valueOf(1));

                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuyUse/userGetGroupBuyUse", params, new SimpleHandleResultCallback(null) {

                    @Override
                    public void onSuccess(String data) throws Exception {
                        // Parses the list in the "data" field of the response into cards.
                        List<UserVerCard> cards = NetUtil.analyzeList(result.getString("data"), UserVerCard.class);
                        // No match. Scan mode warns, hides the panels, and after 2 seconds reopens
                        // the scanner and marks the code as an error. Type 2 clears the accepted
                        // flags and marks the code as an error.
                        if (cards.size() < 1) {
                            if (type == 1) {
                                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.qr_code_err));
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        lyt_content.setVisibility(View.GONE);
                                        qr_code_num_layout.setVisibility(View.GONE);
                                        tv_write_off.setVisibility(View.GONE);
                                        ThreadUtils.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                checkCameraPermissions();
                                                status = CODE_IS_ERROR;
                                            }
                                        }, 2000);

                                    }
                                });
                            } else if (type == 2) {
                                firstVerCode = false;
                                ToastUtils.show(getString(R.string.card_no_find));
                                allVerCodeIsTrue = false;
                                status = CODE_IS_ERROR;
                            }
                        } else {
                            // Only the first card is used; the request asks for one per page.
                            userVerCard = cards.get(0);

                            if (type == 2) {
                                List<UserVerCard.BmsDxGroupBuyUseBean> bmsDxGroupBuyUse = userVerCard.getBmsDxGroupBuyUse();
                                for (UserVerCard.BmsDxGroupBuyUseBean ver : bmsDxGroupBuyUse) {
                                    // Only the entry whose code equals the searched code decides
                                    // the outcome. If no entry matches, no flag changes.
                                    if (ver.getGroupBuyCode().equals(codeResult)) {
                                        // Per the toasts, status 1 means already used, 2 means
                                        // refunded and 0 means unused. Only an unused code can
                                        // lead to CODE_IS_OK.
                                        if (ver.getStatus() == 1) {
                                            ToastUtils.show(getString(R.string.card_used));
                                            firstVerCode = false;
                                            status = CODE_IS_USED;
                                            return;
                                        } else if (ver.getStatus() == 2) {
                                            ToastUtils.show(getString(R.string.card_refund));
                                            firstVerCode = false;
                                            status = CODE_IS_REFUND;
                                            return;
                                        } else if (ver.getStatus() == 0) {
                                            firstVerCode = true;

                                            // A firstGroupId of 0 means this is the first accepted
                                            // code. Its group id is recorded and the card is
                                            // filled on the UI thread. Later codes go to the else
                                            // branch and are compared against that id.
                                            if (firstGroupId == 0) {
                                                allVerCodeIsTrue = true;
                                                status = CODE_IS_OK;
                                                firstGroupId = userVerCard.getBmsDxGroupBuy().getId();
                                                ThreadUtils.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        card_name.setText(userVerCard.getBmsDxGroupBuy().getGroupName());
                                                        card_price.setText(String.format("¥%.2f", userVerCard.getBmsDxGroupBuy().getGroupPrice()));
                                                        card_value.setText(String.format("¥%.2f", userVerCard.getBmsDxGroupBuy().getGroupValue()));
                                                        card_time.setText(userVerCard.getBmsDxGroupBuy().getExpireTime() > 0
                                                                ? getString(R.string.text_order_detail_time_coupon, TimeUtils.millis2String(userVerCard.getBmsDxGroupBuy().getExpireTime(), "yyyy.MM.dd"))
                                                                : getString(R.string.expiration_date_mouth, userVerCard.getBmsDxGroupBuy().getExpireMonth()));
                                                        card_store.setText(getString(R.string.business_name, userVerCard.getBmsDxGroupBuy().getBmsBusiness().getVendorName()));


                                                        Glide.with(WriteOffByQRCodeActivity.this)
                                                                .load(userVerCard.getBmsDxGroupBuy().getGroupImg())
                                                                .apply(new RequestOptions().placeholder(R.mipmap.ic_video_loading))
                                                                .into(card_image);
                                                        if (type == 2 && userVerCard != null) {
                                                            lyt_content.setVisibility(View.VISIBLE);
                                                        }

                                                        List<UserVerCard.BmsDxGroupBuyUseBean> bmsDxGroupBuyUse = userVerCard.getBmsDxGroupBuyUse();
                                                        // Each unused entry on the card raises cardNum by
                                                        // one. For example, a card with entries of status 0,
                                                        // 1 and 0 adds 2.
                                                        for (int i = 0; i < bmsDxGroupBuyUse.size(); i++) {
                                                            if (bmsDxGroupBuyUse.get(i).getStatus() == 0) {
                                                                cardNum++;
                                                            }
                                                        }

                                                    }
                                                });

                                            } else {
                                                // A later code must come from the same group-buy as
                                                // the first. Otherwise status becomes
                                                // CODE_IS_DIFFERENCE and the write-off is refused
                                                // until that row is removed or its code is changed.
                                                if (firstGroupId == userVerCard.getBmsDxGroupBuy().getId()) {
                                                    ToastUtils.show(getString(R.string.ver_code_valid));
                                                    lyt_content.setVisibility(View.VISIBLE);
                                                    allVerCodeIsTrue = true;
                                                    otherVerCode = true;
                                                    status = CODE_IS_OK;
                                                } else {
                                                    otherVerCode = false;
                                                    allVerCodeIsTrue = false;
                                                    status = CODE_IS_DIFFERENCE;
                                                    ToastUtils.show(getString(R.string.ver_code_diff_tip));
                                                }
                                            }

                                        }
                                    }
                                }


                            } else {
                                // Scan-mode success fills the card, shows every panel, sets status
                                // to OK and counts the unused entries.
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        card_name.setText(userVerCard.getBmsDxGroupBuy().getGroupName());
                                        card_price.setText("¥" + String.format("%.2f", userVerCard.getBmsDxGroupBuy().getGroupPrice()));
                                        card_value.setText("¥" + String.format("%.2f", userVerCard.getBmsDxGroupBuy().getGroupValue()));
                                        card_time.setText(userVerCard.getBmsDxGroupBuy().getExpireTime() > 0
                                                ? getString(R.string.text_order_detail_time_coupon, TimeUtils.millis2String(userVerCard.getBmsDxGroupBuy().getExpireTime(), "yyyy.MM.dd"))
                                                : getString(R.string.expiration_date_mouth, userVerCard.getBmsDxGroupBuy().getExpireMonth()));
                                        card_store.setText(getString(R.string.business_name, userVerCard.getBmsDxGroupBuy().getBmsBusiness().getVendorName()));


                                        Glide.with(WriteOffByQRCodeActivity.this)
                                                .load(userVerCard.getBmsDxGroupBuy().getGroupImg())
                                                .apply(new RequestOptions().placeholder(R.color.color_base)).into(card_image);

                                        status = CODE_IS_OK;
                                        lyt_content.setVisibility(View.VISIBLE);
                                        qr_code_num_layout.setVisibility(View.VISIBLE);
                                        tv_write_off.setVisibility(View.VISIBLE);


                                        if (type == 2 && userVerCard != null) {
                                            lyt_content.setVisibility(View.VISIBLE);
                                        }

                                        List<UserVerCard.BmsDxGroupBuyUseBean> bmsDxGroupBuyUse = userVerCard.getBmsDxGroupBuyUse();
                                        for (int i = 0; i < bmsDxGroupBuyUse.size(); i++) {
                                            if (bmsDxGroupBuyUse.get(i).getStatus() == 0) {
                                                cardNum++;
                                            }
                                        }
                                        // With no unused entries, there is nothing left to redeem,
                                        // so a toast is shown and the screen closes.
                                        if (cardNum == 0) {
                                            ToastUtils.show(getString(R.string.ver_code_expired));
                                            finish();
                                        }

                                    }
                                });
                            }


                        }
                    }

                    @Override
                    public void onFail(String errorCode, String error) throws Exception {
                        super.onFail(errorCode, error);
                        // A failed lookup shows the server's error text without touching the
                        // verification state.
                        ToastUtils.show(error);
                    }

                });
            }
        });
    }

    /**
     * Opens the scanner when the camera permission is already held. Otherwise it asks for it, and
     * the annotation calls this method again once it is granted.
     */
    @AfterPermissionGranted(value = RC_CAMERA)
    private void checkCameraPermissions() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            startScan(cls, title);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_CAMERA, Manifest.permission.CAMERA)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }

    }


    /**
     * Starts the scanner for a result under REQUEST_CODE_SCAN, with a custom enter/exit animation
     * and the title and continuous-scan extras.
     */
    private void startScan(Class<?> clz, String title) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(WriteOffByQRCodeActivity.this, R.anim.in, R.anim.out);
        Intent intent = new Intent(WriteOffByQRCodeActivity.this, clz);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IS_CONTINUOUS, isContinuousScan);
        ActivityCompat.startActivityForResult(WriteOffByQRCodeActivity.this, intent, REQUEST_CODE_SCAN, options.toBundle());

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an intent are handled; anything else is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            if (requestCode == REQUEST_CODE_SCAN) {
                String result = data.getStringExtra("SCAN_RESULT");
                Log.e("QRCode", result);
                codeInfo = result;
                // A result that parses as an int is looked up as an order id. A result starting
                // with "syni_coupon" takes the coupon path. Anything else is rejected.
                boolean anInt = isInt(codeInfo);
                if (anInt){
                    requestData(result);
                }else if(codeInfo.startsWith("syni_coupon")){
                    // Until the coupon details load, the write-off button only shows a failure
                    // dialog, so the group-buy handler set in initView cannot run on a coupon
                    // code.
                    v(R.id.tv_write_off).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "操作失败～");
                        }
                    });
                    // The coupon id is the text after the last underscore. Integer.valueOf throws
                    // if that text is not numeric.
                    int id = Integer.valueOf(codeInfo.substring(codeInfo.lastIndexOf("_") + 1));
                    // Hides the group-buy card area; the coupon layout is shown in its place once
                    // the details load.
                    v(R.id.ll_card).setVisibility(View.GONE);
                    // Requests the coupon details with the id in the first field of WriteOffBody
                    // and the other three fields set to 0.
                    NetOptions netOptions = new NetOptions.Builder()
                            .setUrl(NetUtil.BASE_URL + "/businessCoupon/showCouponDetail")
                            .setDataType(new TypeToken<Response<Coupon>>() {}.getType())
                            .isShowLoading(true)
                            .setBody(new WriteOffBody(id, 0,0,0))
                            .build();
                    DataRepository.getInstance()
                            .doPostResponse(netOptions, this)
                            .observe(this, new Observer<Response<Coupon>>() {

                                @Override
                                public void onChanged(Response<Coupon> response) {
                                    if (response.isSuccess()) {
                                        // Fills the coupon layout through data binding and hides
                                        // its use button.
                                        final View view = v(R.id.layout_coupon);
                                        /**填充数据*/
                                        ItemCouponUserBinding binding = ItemCouponUserBinding.bind(view);
                                        binding.setData(response.getData());
                                        binding.tvUse.setVisibility(View.GONE);
                                        view.setVisibility(View.VISIBLE);
                                        // Once the details load, the write-off button posts the
                                        // redemption. The body holds verWay 2, the merchant's
                                        // business id and the scanned id in userCouponId.
                                        v(R.id.tv_write_off).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                NetOptions netOptions = new NetOptions.Builder()
                                                        .setUrl(NetUtil.BASE_URL + "/dxGroupBuy/businessUserVerGroupBuy")
                                                        .setBody(new WriteOffBody(0, 2, (int) DataUtil.getBusinessId(),id))
                                                        .setDataType(new TypeToken<Response<Object>>() {}.getType())
                                                        .isShowLoading(true)
                                                        .build();
                                                DataRepository.getInstance().doPostResponse(netOptions,WriteOffByQRCodeActivity.this).observe(WriteOffByQRCodeActivity.this, new Observer<Response<Object>>() {
                                                    @Override
                                                    public void onChanged(Response<Object> response) {
                                                        if (response.isSuccess()){
                                                            CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "核销成功～");
                                                            // Waits 500 ms before closing so the success dialog
                                                            // is visible briefly.
                                                            Observable.timer(500, TimeUnit.MILLISECONDS)
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe(new Consumer<Long>() {
                                                                        @Override
                                                                        public void accept(Long aLong) throws Exception {
                                                                            finish();
                                                                        }
                                                                    });

                                                        }else {
                                                            CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), response.getMsg());
                                                        }
                                                    }
                                                });


                                            }
                                        });

                                    } else {
                                        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), response.getMsg());
                                    }
                                }
                            });

                }else {
                    // Unrecognised code: same recovery as an empty lookup. The panels are hidden,
                    // and after 2 seconds the scanner reopens and status becomes CODE_IS_ERROR.
                    CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.qr_code_err));
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            lyt_content.setVisibility(View.GONE);
                            qr_code_num_layout.setVisibility(View.GONE);
                            tv_write_off.setVisibility(View.GONE);
                            ThreadUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkCameraPermissions();
                                    status = CODE_IS_ERROR;
                                }
                            }, 2000);

                        }
                    });
                }

            }
        }
    }

    /**
     * True only if Integer.parseInt accepts the text. A null text also throws
     * NumberFormatException, so it returns false. For example, "12345" gives true, while
     * "99999999999" is outside int range and gives false.
     */
    public boolean isInt(String str) {
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * An empty field counts as 0. Non-digit text would make Integer.valueOf throw.
     */
    private int etNumValue() {
        String text = et_num.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.valueOf(text);
    }

    /**
     * Runs on the main thread and closes the screen when the event's type is 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 8) {
            finish();
        }
    }

    /**
     * Request body for the coupon calls. It carries the coupon record id, the redemption method,
     * the merchant id and the user coupon id, set in that constructor order.
     */
    public static class WriteOffBody{
        private int receCouponId;//领券ID
        private int verWay;//核销方式
        private int businessId;//商家ID
        private int userCouponId;//用户券ID

        public WriteOffBody(int receCouponId, int verWay, int businessId, int userCouponId) {
            this.receCouponId = receCouponId;
            this.verWay = verWay;
            this.businessId = businessId;
            this.userCouponId = userCouponId;
        }
    }
    /**
     * @param type 1 是扫码核销 2 是输入码核销
     */
    public static void start(Context context,int type) {
        // Opens this screen with the mode extra that onCreate reads into type.
        Intent intent = new Intent(context, WriteOffByQRCodeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


}
