package com.britetix.util.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities: short view lookups ({@code v(...)}), a modal progress dialog that
 * may be shown/dismissed from any thread, and one back hook, {@link #backEvent()}, reached from the
 * back key and from a header's back button ({@link #goBack(View)}).
 */
public class BaseLibActivity extends AppCompatActivity {

    private Dialog mProgressDialog;
    private int mProgressCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T v(@IdRes int id) {
        return (T) findViewById(id);
    }

    public <T extends View> T v(@IdRes int id, View.OnClickListener listener) {
        T view = v(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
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

    /**
     * Shows a non-cancelable spinner over the screen. Calls nest: the dialog closes when
     * {@link #dismissProgressDialog()} has been called as often.
     */
    public void showProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mProgressCount++;
                if (mProgressDialog == null) {
                    Dialog dialog = new Dialog(BaseLibActivity.this);
                    dialog.setContentView(new ProgressBar(BaseLibActivity.this));
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    mProgressDialog = dialog;
                }
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        });
    }

    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressCount > 0) {
                    mProgressCount--;
                }
                if (mProgressCount == 0 && mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        backEvent();
    }

    /**
     * What "back" does on this screen. Default: the normal back behaviour (pop the fragment back
     * stack, else finish). Subclasses override it to ask first or to step back inside the screen.
     */
    public void backEvent() {
        super.onBackPressed();
    }

    /**
     * Click target of a header's back image (named by the header as its default click method).
     */
    public void goBack(View v) {
        onBackPressed();
    }

    protected void log(String msg) {
        Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
        super.onDestroy();
    }
}
