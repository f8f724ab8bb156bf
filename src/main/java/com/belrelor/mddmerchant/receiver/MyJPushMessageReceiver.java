/*
 * Receives the push SDK's results for tag, tag-check, alias and mobile-number operations and only
 * writes a log line for each through LogUtils.push; the alias callback also logs the alias from
 * the message, so message must be non-null there.
 */
package com.belrelor.mddmerchant.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.britetix.util.LogUtils;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        LogUtils.push("onTagOperatorResult");
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        LogUtils.push("onCheckTagOperatorResult");
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        LogUtils.push("onAliasOperatorResult");
        LogUtils.push("alias = " + message.getAlias());
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        LogUtils.push("onMobileNumberOperatorResult");
    }
}
