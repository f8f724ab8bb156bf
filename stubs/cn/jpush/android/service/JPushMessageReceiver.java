// Stand-in for JPush cn.jpush.android.service.JPushMessageReceiver.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

/**
 * Receiver of push operation results. Subclasses override the callbacks they need; the
 * stand-in JPushInterface delivers alias results here (see JPushInterface).
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String EXTRA_OPERATION = "cn.jpush.android.stand_in.OPERATION";
    private static final String EXTRA_SEQUENCE = "cn.jpush.android.stand_in.SEQUENCE";
    private static final String EXTRA_ALIAS = "cn.jpush.android.stand_in.ALIAS";
    private static final String EXTRA_ERROR_CODE = "cn.jpush.android.stand_in.ERROR_CODE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // This stub only dispatches alias results. The JPush SDK's receiver also delivers tag,
        // message and notification callbacks.
        if (intent == null || !"alias".equals(intent.getStringExtra(EXTRA_OPERATION))) {
            return;
        }
        JPushMessage message = new JPushMessage(intent.getIntExtra(EXTRA_SEQUENCE, 0),
                intent.getStringExtra(EXTRA_ALIAS), intent.getIntExtra(EXTRA_ERROR_CODE, 0));
        onAliasOperatorResult(context, message);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
