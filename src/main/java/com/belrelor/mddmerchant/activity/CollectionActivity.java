/*
 * Collects the merchant's Alipay payout details at step 4 of the registration progress, confirms
 * them in a dialog and submits them to the server. Tapping the type row opens a picker that stores
 * a 1-based type. submit checks type, name and UID, then shows CollectionSubmitDialogFragment with
 * the entered values. Only that dialog's confirm button starts the network call, which runs on a
 * worker thread. On success the server message is toasted, the isHavingPayUid preference is set to
 * true and the screen finishes.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.base.BaseDialogFragment;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.OnDialogClickListener;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交收款信息
 */
public class CollectionActivity extends BaseActivity implements View.OnClickListener {
    private TextView mAlipayTypeTv;
    private EditText mAlipayAccountEt;
    private EditText mAlipayUserEt;
    private EditText mAlipayUidEt;
    /**
     * Zero means no type has been picked yet, which submit rejects. Otherwise it holds the picker
     * index plus one.
     */
    private int mAlipayType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        initView();
    }

    private void initView() {
        // Passes 4 as the current step to the shared registration progress header inside this
        // layout.
        ViewHelper.updateRegisterProgress(getWindow().getDecorView(), 4);
        v(R.id.row_alipay_type, this);
        mAlipayTypeTv = ( TextView ) v(R.id.tv_alipay_type);
        mAlipayAccountEt = ( EditText ) v(R.id.et_alipay_account);
        mAlipayUserEt = ( EditText ) v(R.id.et_alipay_user);
        mAlipayUidEt = ( EditText ) v(R.id.et_alipay_uid);
        v(R.id.tv_submit, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.row_alipay_type:
                // The picker options come from the alipay_uid_type string array, so the selected
                // index lines up with an entry of that array.
                final List<String> typeList = Arrays.asList(getResources().getStringArray(R.array.alipay_uid_type));
                DialogUtil.showOptionsPicker(this, typeList, null, null, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The 0-based picker index becomes a 1-based type: picking the third entry
                        // (index 2) stores 3, which is later sent as alipayType.
                        mAlipayType = options1 + 1;
                        mAlipayTypeTv.setText(typeList.get(options1));
                    }
                });
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 提交支付宝账号信息
     */
    private void submit() {
        String account = mAlipayAccountEt.getText().toString().trim();
        String user = mAlipayUserEt.getText().toString().trim();
        final String uid = mAlipayUidEt.getText().toString().trim();
        // Account is optional, but type, name and UID are required. Values are trimmed first, so
        // input made only of spaces counts as empty.
        if (mAlipayType == 0 || TextUtils.isEmpty(user) || TextUtils.isEmpty(uid)) {
            CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.tips_auth_submit));
            return;
        }
        //显示信息校对dialog
        final String content = mAlipayTypeTv.getText().toString().trim();
        // show returns the dialog after it has been shown, and the listener is attached right
        // after. This works because the dialog reads the listener only when a button is clicked.
        CollectionSubmitDialogFragment.show(getSupportFragmentManager(), account, uid, content, user)
                .setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // The request runs on a cached worker thread, so the network call stays
                        // off the main thread.
                        ThreadUtils.executeCached(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> map = new HashMap<>();
                                //商家id
                                map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                                //uid 类型
                                map.put("alipayType", String.valueOf(mAlipayType));
                                // An empty account is left out of the request entirely, matching
                                // the dialog, which hides the account row in the same case.
                                if (!TextUtils.isEmpty(account)) {
                                    //支付宝账号
                                    map.put("alipayAccount", account);
                                }
                                //支付宝姓名
                                map.put("alipayUser", user);
                                //支付宝uid
                                map.put("alipayUid", uid);
                                NetUtil.handleResultWithException("https://w.merchant.example/DSP_API/businessInfo/addAlipayInfo", map, new SimpleHandleResultCallback(CollectionActivity.this) {
                                    @Override
                                    public void onSuccess(String resultMessage) throws Exception {
                                        ToastUtils.show(resultMessage);
                                        // Records in preferences that payout details were
                                        // submitted before the screen closes.
                                        SPUtils.put("isHavingPayUid", Boolean.valueOf(true));
                                        CollectionActivity.this.finish();
                                    }
                                });
                            }
                        });
                    }

                    // Nothing to do on cancel; the dialog has already dismissed itself in its
                    // click handler.
                    @Override
                    public void onCancel() {

                    }
                });
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectionActivity.class));
    }

    /**
     * Confirmation dialog that gets its values only through its arguments bundle. The listener is
     * a plain field, not an argument, so if the fragment is recreated the listener is null and
     * confirm does nothing.
     */
    public static class CollectionSubmitDialogFragment extends BaseDialogFragment implements View.OnClickListener {
        private OnDialogClickListener mOnDialogClickListener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_dialog_collection_submit, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            initView(view);
        }

        private void initView(View root) {
            // The "account" key exists only when show received a non-empty account, so the account
            // row is made visible only in that case.
            if (getArguments().containsKey("account")) {
                v(root, R.id.row_account).setVisibility(View.VISIBLE);
                (( TextView ) v(root, R.id.tv_account)).setText(getArguments().getString("account"));
            }
            (( TextView ) v(root, R.id.tv_uid)).setText(getArguments().getString("uid"));
            (( TextView ) v(root, R.id.tv_type)).setText(getArguments().getString("type"));
            (( TextView ) v(root, R.id.tv_name)).setText(getArguments().getString("name"));
            v(root, R.id.tv_cancel, this);
            v(root, R.id.tv_confirm, this);
        }


        @Override
        public void onClick(View v) {
            // Dismisses before handling either button. Allowing state loss avoids an exception if
            // the activity has already saved its state.
            dismissAllowingStateLoss();
            switch (v.getId()) {
                case R.id.tv_cancel:

                    break;
                case R.id.tv_confirm:
                    if (null != mOnDialogClickListener) {
                        mOnDialogClickListener.onConfirm();
                    }
                    break;
            }
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            Window window = getDialog().getWindow();
            // Color 0 makes the window background transparent, so only the inflated layout's own
            // background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // The dialog is 80% of the screen width, e.g. 1080 px wide gives 1080 * 8 / 10 = 864
            // px. The height wraps its content.
            params.width = ScreenUtils.getScreenWidth() * 8 / 10;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
            mOnDialogClickListener = onDialogClickListener;
        }

        public static CollectionSubmitDialogFragment show(FragmentManager fragmentManager, String account,
                                                          String uid, String type, String name) {
            CollectionSubmitDialogFragment dialog = new CollectionSubmitDialogFragment();
            Bundle arguments = new Bundle();
            if (!TextUtils.isEmpty(account)) {
                arguments.putString("account", account);
            }
            arguments.putString("uid", uid);
            arguments.putString("type", type);
            arguments.putString("name", name);
            dialog.setArguments(arguments);
            // The dialog is added under the tag "collectionSubmit" before the instance is returned
            // to the caller.
            dialog.show(fragmentManager, "collectionSubmit");
            return dialog;
        }
    }

}
