package com.britetix.util;

import android.util.Log;

/**
 * Debug log with one tag per topic: push (JPush receivers), net (requests/responses), test
 * (general tracing).
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void push(String msg) {
        Log.d("push", String.valueOf(msg));
    }

    public static void net(String msg) {
        Log.d("net", String.valueOf(msg));
    }

    public static void test(String msg) {
        Log.d("test", String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
