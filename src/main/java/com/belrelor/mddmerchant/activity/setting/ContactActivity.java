/*
 * Shows contact options and reacts to taps on them. The phone row asks for confirmation before
 * placing a call. The service_wx and email rows copy their string resources to the clipboard and
 * confirm with a toast. The screen keeps no state, and every value comes from string resources.
 */
package com.belrelor.mddmerchant.activity.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.britetix.util.DialogUtils;
import com.britetix.util.ToastUtils;
import com.britetix.util.androidUtilCode.subutil.ClipboardUtils;
import com.belrelor.common.helper.CommonBeanHelper;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;

public class ContactActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lyt_contact_phone:
                // The dialog body shows the number itself. Only the positive button has a
                // listener, and it dials the same text_contact_phone string, so the shown number
                // and the dialed number come from one resource.
                DialogUtils.showMsgDialog(ContactActivity.this, null, getString(R.string.text_contact_phone),
                        getString(R.string.text_dialog_contact_phone_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CommonBeanHelper.call(ContactActivity.this, getString(R.string.text_contact_phone));
                            }
                        }, null, null);
                break;
            case R.id.lyt_service_wx:
                // The text is written to the clipboard first, and the success toast follows.
                ClipboardUtils.copyText(getString(R.string.text_contact_service_wx));
                ToastUtils.show(getString(R.string.tips_copy_success));
                break;
            case R.id.lyt_service_email:
                ClipboardUtils.copyText(getString(R.string.text_contact_service_email));
                ToastUtils.show(getString(R.string.tips_copy_success));
                break;
        }
    }

    /**
     * Plain launcher with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactActivity.class));
    }
}
