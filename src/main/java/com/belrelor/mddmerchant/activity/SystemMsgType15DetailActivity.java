/*
 * Shows the details of one notice about a payment account (account, uid, type and holder name) and
 * lets the merchant either confirm it or report it as wrong. The Notice arrives as a Parcelable
 * extra set by start; initPrepare must run before initView, which reads it directly. While the
 * notice's content status is not 1, the error link and the confirm button are visible, and each
 * opens a choice dialog whose callback calls payConfirm with false or true. payConfirm sends the
 * ids and the status, and on success stores a flag, shows a toast and closes the screen.
 */
package com.belrelor.mddmerchant.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.britetix.util.DialogUtils;
import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

public class SystemMsgType15DetailActivity extends BaseActivity implements View.OnClickListener {

    private Notice mNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(contentViewResId());
        initPrepare();
        initView();
    }

    private void initPrepare() {
        // Read under the same key that start writes, so the two keys must stay in sync.
        mNotice = getIntent().getParcelableExtra("notice");
    }

    private void initView() {

        // The account row is made visible only when an account string is present; otherwise it
        // keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(mNotice.getContentAlipayAccount())) {
            v(R.id.row_account).setVisibility(View.VISIBLE);
            ((TextView) v(R.id.tv_account)).setText(mNotice.getContentAlipayAccount());
        }

        ((TextView) v(R.id.tv_uid)).setText(mNotice.getContentAlipayUid());
        ((TextView) v(R.id.tv_type)).setText(mNotice.getContentAlipayType() == 2 ?
                getString(R.string.label_system_msg_type_15_detail_type_2) :
                getString(R.string.label_system_msg_type_15_detail_type_1));
        ((TextView) v(R.id.tv_name)).setText(mNotice.getContentAlipayUser());

        // Status 1 hides both actions; any other value, for example 0 or 2, shows them.
        v(R.id.tv_msg_error, this).setVisibility(mNotice.getContentStatus() == 1 ? View.GONE : View.VISIBLE);
        v(R.id.btn_confirm, this).setVisibility(mNotice.getContentStatus() == 1 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // Each branch only opens a dialog; the request is sent from the dialog's listener, not
        // from the click itself.
        switch (v.getId()) {
            case R.id.tv_msg_error:
                DialogUtils.showChoiceDialog(this, getString(R.string.label_system_msg_type_15_detail_msg_error), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reporting an error goes through the same request as confirming, with
                        // status 0 instead of 1.
                        payConfirm(false);
                    }
                });
                break;
            case R.id.btn_confirm:
                DialogUtils.showChoiceDialog(this, getString(R.string.tips_system_msg_type_15_detail_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        payConfirm(true);
                    }
                });
                break;
        }
    }

    private void payConfirm(final boolean isConfirm) {
        // The request is handed to ThreadUtils.executeCached, while the UI work in onSuccess goes
        // through ThreadUtils.post, keeping the toast and finish apart from the network call.
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                // All ids are sent as decimal strings; status is "1" for a confirmation and "0"
                // for an error report.
                map.put("businessId", String.valueOf(mNotice.getBmsBusinessId()));
                map.put("businessInfoId", String.valueOf(mNotice.getContentBusinessInfoId()));
                map.put("newId", String.valueOf(mNotice.getId()));
                map.put("status", isConfirm ? "1" : "0");
                // Only success is handled here; other outcomes are left to
                // SimpleHandleResultCallback, which is given this activity.
                NetUtil.handleResultWithException(NetUtil.PAY_CONFIRM_URL, map, new SimpleHandleResultCallback(SystemMsgType15DetailActivity.this) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        // Stores true under isHavingPayUid after either outcome, a confirmation or
                        // an error report.
                        SPUtils.put("isHavingPayUid", true);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonMsgToast.showShort(isConfirm ?
                                        getString(R.string.confirm_success) :
                                        getString(R.string.label_system_msg_type_15_detail_msg_error));
                                Intent intent = new Intent();
                                intent.putExtra("id", mNotice.getId());
                                intent.putExtra("typeId", mNotice.getChildType());    // 二级消息类型ID
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Requires a Notice, which becomes the "notice" extra read by initPrepare.
     */
    public static void start(Activity activity, Notice notice) {
        Intent intent = new Intent(activity, SystemMsgType15DetailActivity.class);
        intent.putExtra("notice", notice);
        activity.startActivity(intent);
    }

    /**
     * Layout inflated by setContentView in onCreate.
     */
    protected int contentViewResId() {
        return R.layout.activity_system_msg_type_15_detail;
    }
}
