package com.belrelor.common.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment base. With {@link #isCustomUI()} the layout draws the whole dialog: the window
 * gets no title and a transparent background, and is sized {@link #getDialogWidth()} x
 * {@link #getDialogHeight()}, centred. Also gives short view lookups.
 */
public class BaseDialogFragment extends DialogFragment {

    /** True when the layout provides the dialog's whole look (background, corners). */
    protected boolean isCustomUI() {
        return false;
    }

    /** Window width in px when {@link #isCustomUI()}; default: 80% of the screen width. */
    protected int getDialogWidth() {
        return getResources().getDisplayMetrics().widthPixels * 8 / 10;
    }

    /** Window height in px when {@link #isCustomUI()}; default: as tall as the content. */
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (isCustomUI() && dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = getDialogWidth();
            lp.height = getDialogHeight();
            window.setAttributes(lp);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T v(View root, @IdRes int id) {
        return (T) root.findViewById(id);
    }

    public <T extends View> T v(View root, @IdRes int id, View.OnClickListener listener) {
        T view = v(root, id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    protected void log(String msg) {
        Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }
}
