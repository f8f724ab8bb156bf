/*
 * Shows short centred toasts whose content is a custom panel from createInfoView, which
 * CommonDialogUtil also uses for its result dialogs. Each public method passes a type code to
 * show. show switches to the application context so the toast holds no reference to a screen, then
 * builds and shows the toast on the main thread, posting when called from another thread. Each
 * call makes a new Toast and does not cancel earlier ones.
 */
package com.belrelor.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts with a result sign (success ✓, failure ✕, warning !) above the message, in the middle of
 * the screen; callable from any thread.
 */
public final class CommonToastUtil {

    /**
     * These type codes are package-private and shared with CommonDialogUtil. createInfoView shows
     * "!" for any value other than 0 or 1.
     */
    static final int TYPE_SUCCESS = 0;
    static final int TYPE_FAIL = 1;
    static final int TYPE_WARNING = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CommonToastUtil() {
    }

    public static void showSuccessInfoToast(Context context, CharSequence msg) {
        show(context, TYPE_SUCCESS, msg);
    }

    public static void showFailInfoToast(Context context, CharSequence msg) {
        show(context, TYPE_FAIL, msg);
    }

    public static void showWarningInfoToast(Context context, CharSequence msg) {
        show(context, TYPE_WARNING, msg);
    }

    private static void show(Context context, final int type, final CharSequence msg) {
        // The application context is taken on the calling thread, so context must not be null.
        final Context app = context.getApplicationContext();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // The panel is built inside the runnable, so view construction always happens on
                // the main thread.
                Toast toast = new Toast(app);
                toast.setView(createInfoView(app, type, msg));
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        };
        // On the main thread the toast is shown directly; from any other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    /** Dark rounded panel: the sign of the type, then the message (if any). */
    static View createInfoView(Context context, int type, CharSequence msg) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        // Sizes are in dp converted by density: at density 2 the padding is 40 px and the minimum
        // width is 240 px.
        int pad = (int) (20 * density);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth((int) (120 * density));
        GradientDrawable bg = new GradientDrawable();
        // The ARGB value gives black at about 80% opacity.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);

        TextView sign = new TextView(context);
        sign.setTextColor(Color.WHITE);
        sign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        sign.setGravity(Gravity.CENTER);
        // Picks ✓ for TYPE_SUCCESS and ✕ for TYPE_FAIL, and "!" for TYPE_WARNING or any other
        // code.
        sign.setText(type == TYPE_SUCCESS ? "\u2713" : type == TYPE_FAIL ? "\u2715" : "!");
        panel.addView(sign);

        // For a null or empty message the panel shows only the sign.
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            // The 220 dp cap makes long messages wrap instead of widening the panel.
            text.setMaxWidth((int) (220 * density));
            text.setText(msg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (8 * density);
            panel.addView(text, lp);
        }
        return panel;
    }
}
