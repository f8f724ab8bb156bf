/*
 * Handles the push SDK's broadcasts in two steps: the action string is first mapped to a code from
 * 0 to 5, then that code picks a branch that mostly logs the bundle's extras. A received
 * notification posts an "addMessage" MessageEvent on the default EventBus from a cached worker
 * thread. An opened notification, when the user is logged in, starts MessageActivity on the UI
 * thread with the "data" field parsed from the notification's JSON extra.
 */
package com.belrelor.mddmerchant.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.britetix.util.LogUtils;
import com.britetix.util.ThreadUtils;
import com.belrelor.mddmerchant.activity.MessageActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 自己定义一个 Receiver 继承自 BroadcastReceiver，处理极光推送的广播。
 */
public class MyPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        LogUtils.push("[MyReceiver] onReceive action =  " + intent.getAction());
        String action = intent.getAction();
        // Stays -1 when the action matches none of the six strings, which sends control to the
        // default branch that logs the intent as unhandled.
        int type = -1;

        // A switch on a String throws NullPointerException for a null value, so the broadcast must
        // carry an action.
        switch (action) {
            case "cn.jpush.android.intent.REGISTRATION":
                type = 0;
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                type = 1;
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                type = 2;
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                type = 3;
                break;
            case "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK":
                type = 4;
                break;
            case "cn.jpush.android.intent.CONNECTION":
                type = 5;
                break;
        }

        // Cases 0 to 4 read from bundle, which getExtras leaves null when the intent has no
        // extras, so those broadcasts are expected to carry them; case 5 does nothing.
        switch (type) {
            case 0:
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.push("[MyReceiver] 接收Registration Id : " + regId);
                break;
            case 1:
                LogUtils.push("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                break;
            case 2:
                LogUtils.push("接收到推送下来的通知");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.push("接收到推送下来的通知的ID: " + notificationId);
                LogUtils.push("接收到推送下来的通知的EXTRA = " + bundle.getString("cn.jpush.android.EXTRA"));
                // 加入消息列表
                ThreadUtils.executeCached(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EventBus.getDefault().post(new MessageEvent(9, "addMessage"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 3:
                LogUtils.push("用户点击打开了通知");
                int ids = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.push("点击的通知的ID: " + ids);
                LogUtils.push("点击的通知的EXTRA = " + bundle.getString("cn.jpush.android.EXTRA"));
                // 已登录时打开消息页
                if (ConfigSPRepository.IsLogin.get()) {
                    // Parsing and the activity start run on the UI thread; a missing or malformed
                    // EXTRA string, or JSON without a "data" key, throws inside the try and is
                    // only printed, so no page opens.
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                        try {
                            MessageActivity.Companion.start(context, true, new JSONObject(bundle.getString("cn.jpush.android.EXTRA")).getString("data"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
                break;
            case 4:
                LogUtils.push("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
                break;
            case 5:
                break;
            default:
                LogUtils.push("[MyReceiver] Unhandled intent - " + intent.getAction());
                break;
        }

    }

    private void startActivityInOpenNotify(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
