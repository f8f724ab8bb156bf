// Stand-in for the JPush SDK cn.jpush.android.api.JPushInterface (push service; none here).
package cn.jpush.android.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Push client without a push service: nothing is registered, so alias operations fail with
 * {@link #ERROR_NOT_CONNECTED}. The result still reaches the app's JPushMessageReceiver
 * subclasses declared in the manifest for the action {@link #ACTION_RECEIVE_MESSAGE}, through
 * onAliasOperatorResult.
 */
public class JPushInterface {

    /** Action of the manifest entry of JPushMessageReceiver subclasses. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Error code of every operation: the stand-in has no push service to talk to. */
    public static final int ERROR_NOT_CONNECTED = 6002;

    static final String EXTRA_OPERATION = "cn.jpush.android.stand_in.OPERATION";
    static final String EXTRA_SEQUENCE = "cn.jpush.android.stand_in.SEQUENCE";
    static final String EXTRA_ALIAS = "cn.jpush.android.stand_in.ALIAS";
    static final String EXTRA_ERROR_CODE = "cn.jpush.android.stand_in.ERROR_CODE";
    static final String OPERATION_ALIAS = "alias";

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        reportAliasResult(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        reportAliasResult(context, sequence, null);
    }

    /** No notification is ever shown by the push service here, so there is none to clear. */
    public static void clearAllNotifications(Context context) {
    }

    private static void reportAliasResult(Context context, int sequence, String alias) {
        Context app = context.getApplicationContext();
        Intent query = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(query, 0);
        if (receivers == null) {
            return;
        }
        for (ResolveInfo info : receivers) {
            if (info.activityInfo == null) {
                continue;
            }
            Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                    .setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                    .putExtra(EXTRA_OPERATION, OPERATION_ALIAS)
                    .putExtra(EXTRA_SEQUENCE, sequence)
                    .putExtra(EXTRA_ALIAS, alias)
                    .putExtra(EXTRA_ERROR_CODE, ERROR_NOT_CONNECTED);
            app.sendBroadcast(intent);
        }
    }
}
