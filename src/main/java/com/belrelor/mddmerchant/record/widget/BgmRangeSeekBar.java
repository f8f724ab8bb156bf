/*
 * Lets app code listen to the record module's music range bar: setOnBgmRangeChangedListener wraps
 * the app's listener in the module's listener type, and the wrapper forwards each callback with
 * this subclass in place of the module's view.
 */
package com.belrelor.mddmerchant.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelor.mddmerchant.record.impl.OnBgmRangeChangedListener;

/**
 * App-side name of the record module's music clip range bar; its listener is told this bar.
 */
public class BgmRangeSeekBar extends com.belrelor.record.widget.BgmRangeSeekBar {

    public BgmRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBgmRangeChangedListener(final OnBgmRangeChangedListener listener) {
        // Each call installs a new wrapper through the module's setter; a null listener fails only
        // when a callback fires.
        super.setOnBgmRangeChangedListener(new com.belrelor.record.impl.OnBgmRangeChangedListener() {
            @Override
            public void onRangeChanged(com.belrelor.record.widget.BgmRangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // BgmRangeSeekBar.this is passed instead of view, so the app listener gets this
                // package's type.
                listener.onRangeChanged(BgmRangeSeekBar.this, leftValue, rightValue, isFromUser);
            }

            @Override
            public void onStartTrackingTouch(com.belrelor.record.widget.BgmRangeSeekBar view, boolean isLeft) {
                listener.onStartTrackingTouch(BgmRangeSeekBar.this, isLeft);
            }

            @Override
            public void onStopTrackingTouch(com.belrelor.record.widget.BgmRangeSeekBar view, boolean isLeft) {
                listener.onStopTrackingTouch(BgmRangeSeekBar.this, isLeft);
            }
        });
    }
}
