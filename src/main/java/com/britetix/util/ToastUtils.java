/*
 * Toasts are shown on the main thread, posting there when called from elsewhere. One static toast
 * is kept so each new one cancels the last.
 */
package com.britetix.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts from any thread; a new toast replaces the one still showing.
 */
public final class ToastUtils {

    /**
     * Read and written only on the main thread.
     */
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(@StringRes int resId) {
        show(Utils.getApp().getString(resId));
    }

    public static void show(final CharSequence text) {
        // Null text shows nothing.
        if (text == null) {
            return;
        }
        if (ThreadUtils.isMainThread()) {
            showNow(text);
        } else {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (sToast != null) {
            // Cancelling first stops rapid calls from queueing toasts one after another.
            sToast.cancel();
        }
        // The application context keeps no activity alive.
        sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
