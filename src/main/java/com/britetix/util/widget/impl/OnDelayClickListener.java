package com.britetix.util.widget.impl;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores clicks coming within {@link #DELAY_MILLIS} of the last accepted one
 * (guards against double taps); accepted clicks go to {@link #onDelayClick(View)}.
 */
public abstract class OnDelayClickListener implements View.OnClickListener {

    public static final long DELAY_MILLIS = 800;

    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < DELAY_MILLIS) {
            return;
        }
        mLastClickTime = now;
        onDelayClick(v);
    }

    protected abstract void onDelayClick(View v);
}
