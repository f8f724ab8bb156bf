/*
 * Pixel sizes read from the system display metrics, the platform status-bar dimen and the theme's
 * actionBarSize attribute.
 */
package com.britetix.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * Screen and system-bar sizes in pixels.
 */
public final class MeasureUtils {

    private MeasureUtils() {
    }

    public static int getScreenWidth() {
        // System resources report the whole display's metrics, not the app's possibly adjusted
        // ones.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no such dimen.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getActionBarSize(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        try {
            return a.getDimensionPixelSize(0, 0);
        } finally {
            // The TypedArray is recycled even when reading the attribute fails.
            a.recycle();
        }
    }
}
