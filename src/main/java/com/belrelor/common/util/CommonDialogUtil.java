/*
 * Shows result dialogs and an upload progress dialog as DialogFragments. Every result-dialog
 * method funnels into showInfoDialog, which moves to the main thread when needed, packs type,
 * message and duration into arguments and adds an InfoDialogFragment. That fragment builds its
 * content with CommonToastUtil.createInfoView and schedules its own dismissal on a shared
 * main-thread Handler. ProgressDialogFragment keeps the last progress in a field, so a value set
 * before its views exist is applied once they are built.
 */
package com.belrelor.common.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Short-lived result dialogs (success ✓ / failure ✕ / warning !, closing by themselves after a
 * while; may be called from any thread) and a progress dialog for uploads.
 */
public final class CommonDialogUtil {

    /** How long a result dialog stays, in ms. */
    public static final long DEFAULT_DURATION = 1500;

    /**
     * A single main-looper Handler is shared by posted shows and by every dialog's dismiss timer.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CommonDialogUtil() {
    }

    public static void showSuccessInfoDialog(FragmentManager fm, CharSequence msg) {
        showInfoDialog(fm, CommonToastUtil.TYPE_SUCCESS, msg, DEFAULT_DURATION);
    }

    public static void showSuccessInfoDialog(FragmentManager fm, CharSequence msg, long durationMillis) {
        showInfoDialog(fm, CommonToastUtil.TYPE_SUCCESS, msg, durationMillis);
    }

    public static void showFailInfoDialog(FragmentManager fm, CharSequence msg) {
        showInfoDialog(fm, CommonToastUtil.TYPE_FAIL, msg, DEFAULT_DURATION);
    }

    public static void showWarningInfoDialog(FragmentManager fm, CharSequence msg) {
        showInfoDialog(fm, CommonToastUtil.TYPE_WARNING, msg, DEFAULT_DURATION);
    }

    /**
     * The FragmentManager is checked when the runnable runs, not when it is created, because a
     * posted show can run after the host is gone.
     */
    private static void showInfoDialog(final FragmentManager fm, final int type, final CharSequence msg, final long duration) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // When the manager is null or destroyed, the dialog is dropped without any error.
                if (fm == null || fm.isDestroyed()) {
                    return;
                }
                InfoDialogFragment fragment = new InfoDialogFragment();
                Bundle args = new Bundle();
                args.putInt(InfoDialogFragment.ARG_TYPE, type);
                // Values go into arguments rather than fields, so a fragment recreated after a
                // configuration change rebuilds with the same type, message and duration.
                args.putCharSequence(InfoDialogFragment.ARG_MSG, msg);
                args.putLong(InfoDialogFragment.ARG_DURATION, duration);
                fragment.setArguments(args);
                // Each call adds a new fragment under the same tag, so two quick calls show two
                // stacked dialogs. commitAllowingStateLoss lets the add go through even after the
                // host has saved its state.
                fm.beginTransaction().add(fragment, "CommonDialogUtil.info").commitAllowingStateLoss();
            }
        };
        // On the main thread the dialog is shown immediately. From any other thread it is posted
        // to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    /** Result dialog: the sign and the message; closes itself after its duration. */
    public static class InfoDialogFragment extends DialogFragment {
        static final String ARG_TYPE = "type";
        static final String ARG_MSG = "msg";
        static final String ARG_DURATION = "duration";

        /**
         * The dismiss runnable is held in a field so this same instance can be removed from the
         * Handler in onStart and onDestroy.
         */
        private final Runnable mDismiss = new Runnable() {
            @Override
            public void run() {
                // The isAdded check covers a timer that fires after the fragment has already been
                // removed.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        };

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // requireArguments throws if the fragment was created without arguments, meaning not
            // through showInfoDialog.
            Bundle args = requireArguments();
            Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(CommonToastUtil.createInfoView(requireContext(),
                    args.getInt(ARG_TYPE), args.getCharSequence(ARG_MSG)));
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the dark rounded panel visible, and
                // a dim of 0 keeps the screen behind it undimmed.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0f);
            }
            // A tap outside closes the dialog early. The pending timer is then removed in
            // onDestroy.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            // Removing first means that when onStart runs again, for example on return from the
            // background, the countdown restarts instead of a second timer being added. By default
            // it closes after 1500 ms.
            MAIN.removeCallbacks(mDismiss);
            MAIN.postDelayed(mDismiss, requireArguments().getLong(ARG_DURATION, DEFAULT_DURATION));
        }

        @Override
        public void onDestroy() {
            // Cancelling here keeps the runnable, which references this fragment, out of the
            // Handler queue once the fragment is destroyed.
            MAIN.removeCallbacks(mDismiss);
            super.onDestroy();
        }
    }

    /**
     * Modal dialog with a message, a bar and a percentage; feed it with {@link #setProgress(int)}
     * (0..100) and close it with dismissAllowingStateLoss().
     */
    public static class ProgressDialogFragment extends DialogFragment {
        private static final String ARG_MSG = "msg";

        /**
         * Both view fields are null before onCreateDialog and after onDestroyView.
         */
        private ProgressBar mProgressBar;
        private TextView mPercentTv;
        /**
         * The last clamped value survives the views being rebuilt.
         */
        private int mProgress;

        /** Shows the dialog at once (call on the main thread). */
        public static ProgressDialogFragment showDialog(FragmentManager fm, CharSequence msg) {
            // The fragment is returned at once, but its views are built later when the transaction
            // runs. A setProgress call straight after this only stores the value.
            ProgressDialogFragment fragment = new ProgressDialogFragment();
            Bundle args = new Bundle();
            args.putCharSequence(ARG_MSG, msg);
            fragment.setArguments(args);
            fm.beginTransaction().add(fragment, "CommonDialogUtil.progress").commitAllowingStateLoss();
            return fragment;
        }

        public void setProgress(int progress) {
            // Clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
            mProgress = Math.max(0, Math.min(100, progress));
            if (mProgressBar != null) {
                mProgressBar.setProgress(mProgress);
                mPercentTv.setText(mProgress + "%");
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Context context = requireContext();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER_HORIZONTAL);
            // Sizes are in dp converted by density: at density 2 the padding is 40 px and the bar
            // is 440 px wide.
            int pad = (int) (20 * density);
            panel.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * density);
            panel.setBackground(bg);

            TextView msgTv = new TextView(context);
            msgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            msgTv.setTextColor(Color.parseColor("#333333"));
            msgTv.setText(requireArguments().getCharSequence(ARG_MSG));
            panel.addView(msgTv);

            // The horizontal style attribute gives a determinate bar instead of the default
            // spinner.
            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            // A max of 100 makes the bar's progress equal the percentage shown.
            mProgressBar.setMax(100);
            LinearLayout.LayoutParams barLp = new LinearLayout.LayoutParams((int) (220 * density),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            barLp.topMargin = (int) (12 * density);
            panel.addView(mProgressBar, barLp);

            mPercentTv = new TextView(context);
            mPercentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mPercentTv.setTextColor(Color.parseColor("#666666"));
            panel.addView(mPercentTv);
            // Applies any progress set before the views existed.
            setProgress(mProgress);

            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(panel);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Taps outside the dialog do not close it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        @Override
        public void onDestroyView() {
            // Releasing the views makes later setProgress calls only store the value until new
            // views are built.
            mProgressBar = null;
            mPercentTv = null;
            super.onDestroyView();
        }
    }
}
