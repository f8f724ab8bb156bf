/*
 * Base dialog fragment giving subclasses view-lookup helpers, optional EventBus registration
 * paired across onCreate and onDestroy, and a callback that runs when the dialog's view is
 * destroyed.
 */
package com.belrelor.mddmerchant.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

public class BaseDialogFragment extends DialogFragment {
    private Runnable mDismissRunnable;

    protected <T extends View> T v(View v, int viewId) {
        return v.findViewById(viewId);
    }

    /**
     * The listener is set right after lookup, so an id missing from v throws NullPointerException
     * here.
     */
    protected <T extends View> T v(View v, int viewId, View.OnClickListener listener) {
        T temp = v.findViewById(viewId);
        temp.setOnClickListener(listener);
        return temp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses opt in by overriding isRegisterEventBus to return true. Register and
        // unregister stay paired only if it returns the same value in onCreate and onDestroy.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs on every view destruction, including ones caused by configuration changes, not
        // just when the user dismisses the dialog.
        if (mDismissRunnable != null) {
            mDismissRunnable.run();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setDismissRunnable(Runnable dismissRunnable) {
        mDismissRunnable = dismissRunnable;
    }

    protected boolean isRegisterEventBus(){
        return false;
    }
}
