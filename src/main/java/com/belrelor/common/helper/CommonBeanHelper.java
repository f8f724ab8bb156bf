package com.belrelor.common.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belrelor.common.R;
import com.blankj.utilcode.util.Utils;

/**
 * Small helpers shared by the screens: reply messages, phone calls, the app store page.
 */
public final class CommonBeanHelper {

    private CommonBeanHelper() {
    }

    /** Text to show for a failed reply: its message, or a generic text naming the status. */
    public static String getCustomStatusStr(String status, String msg) {
        if (!TextUtils.isEmpty(msg) && !"null".equals(msg)) {
            return msg;
        }
        return Utils.getApp().getString(R.string.common_tips_request_failed, status);
    }

    /** Opens the dialer with the number filled in (the user places the call). */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No dialer on this device.
        }
    }

    /** Opens the app's page in an installed app store, else in the browser. */
    public static void launchAppInMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (!(context instanceof android.app.Activity)) {
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                // Neither a store nor a browser.
            }
        }
    }
}
