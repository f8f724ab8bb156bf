/*
 * Every call is run on the main thread through runOnMain, so sDialog is only ever read or written
 * there. show() finds the Activity behind the given context and keeps an existing dialog for that
 * same activity. Otherwise it closes the old dialog and shows a new one. dismiss() drops the
 * reference whether or not a window could be closed.
 */
package com.belrelor.chatlib.core.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The app's one loading dialog: a spinner over the screen, not cancelable. {@link #show(Context)}
 * (for an activity context) replaces a dialog already showing; {@link #stop()} closes it. Both
 * may be called from any thread.
 */
public final class CustomProgressDialog {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only accessed on the main thread, so no lock is needed.
     */
    private static Dialog sDialog;

    private CustomProgressDialog() {
    }

    public static void show(final Context context) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Activity activity = findActivity(context);
                // A context with no Activity behind it (such as the application context), or a
                // finishing or destroyed one, gets no dialog.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // A second show() for the same activity keeps the dialog already up instead of
                // opening another.
                if (sDialog != null && sDialog.isShowing() && findActivity(sDialog.getContext()) == activity) {
                    return;
                }
                dismiss();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(new ProgressBar(activity));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
                sDialog = dialog;
            }
        });
    }

    public static void stop() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    private static void dismiss() {
        if (sDialog != null) {
            Activity owner = findActivity(sDialog.getContext());
            // A dialog whose activity is destroyed is not dismissed, but it is still forgotten so
            // the next show() starts fresh.
            if (sDialog.isShowing() && owner != null && !owner.isDestroyed()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps layers such as ContextThemeWrapper until an Activity is found; a chain that ends
        // elsewhere yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the action runs at once; from other threads it is posted and runs
        // later, in call order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
