package com.britetix.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Standard alert dialogs. Each may be called from any thread (it is shown on the main thread) and
 * is skipped when the context is a finishing activity. An empty title shows no title; a null button
 * text shows no such button. A button listener may be null (the button then only closes the dialog).
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** Message with a confirm (positive) and a cancel (negative) button; cancelable. */
    public static void showMsgDialog(Context context, CharSequence title, CharSequence msg,
                                     CharSequence positiveText, DialogInterface.OnClickListener positiveListener,
                                     CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        showMsgDialog(context, title, msg, true, positiveText, positiveListener, negativeText, negativeListener);
    }

    /** As above without a negative listener. */
    public static void showMsgDialog(Context context, CharSequence title, CharSequence msg,
                                     CharSequence positiveText, DialogInterface.OnClickListener positiveListener,
                                     CharSequence negativeText) {
        showMsgDialog(context, title, msg, true, positiveText, positiveListener, negativeText, null);
    }

    public static void showMsgDialog(final Context context, final CharSequence title, final CharSequence msg,
                                     final boolean cancelable,
                                     final CharSequence positiveText, final DialogInterface.OnClickListener positiveListener,
                                     final CharSequence negativeText, final DialogInterface.OnClickListener negativeListener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (isGone(context)) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setMessage(msg)
                        .setCancelable(cancelable);
                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }
                if (positiveText != null) {
                    builder.setPositiveButton(positiveText, positiveListener);
                }
                if (negativeText != null) {
                    builder.setNegativeButton(negativeText, negativeListener);
                }
                configDialogForAutoSize(builder.show());
            }
        });
    }

    /** Yes/no question: the listener runs on OK, Cancel only closes. */
    public static void showChoiceDialog(Context context, CharSequence msg, DialogInterface.OnClickListener listener) {
        showMsgDialog(context, null, msg, true,
                context.getString(android.R.string.ok), listener,
                context.getString(android.R.string.cancel), null);
    }

    /** Information with a single OK button. */
    public static void showTextDialog(Context context, CharSequence title, CharSequence msg, boolean cancelable,
                                      DialogInterface.OnClickListener listener) {
        showMsgDialog(context, title, msg, cancelable, context.getString(android.R.string.ok), listener, null, null);
    }

    /**
     * Re-applies the screen adaptation to the dialog's resources (a dialog created after the
     * activity's last getResources() call would otherwise be measured with the system density).
     */
    public static void configDialogForAutoSize(Dialog dialog) {
        if (dialog != null) {
            AutoSizeCompat.autoConvertDensityOfGlobal(dialog.getContext().getResources());
        }
    }

    private static boolean isGone(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }

    private static void runOnMain(Runnable runnable) {
        if (ThreadUtils.isMainThread()) {
            runnable.run();
        } else {
            ThreadUtils.post(runnable);
        }
    }
}
