package com.belrelor.common.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Message toast in the middle of the screen, callable from any thread; a new message replaces the
 * one still showing. Empty messages are not shown.
 */
public final class CommonMsgToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private CommonMsgToast() {
    }

    public static void showShort(final CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(Utils.getApp(), msg, duration);
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
