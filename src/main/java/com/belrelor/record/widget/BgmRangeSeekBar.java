/*
 * Adapts the library RangeSeekBar to the music clip. setOnBgmRangeChangedListener wraps a listener
 * so every callback reports this bar. The progress mark is only the view's activated state, which
 * the bar's drawables may show.
 */
package com.belrelor.record.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelor.record.impl.OnBgmRangeChangedListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * The music clip range bar: a RangeSeekBar whose listener gets this bar, and that marks the range
 * while the clip plays.
 */
public class BgmRangeSeekBar extends RangeSeekBar {

    public BgmRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener must not be null, because each of the three callbacks calls it without a check.
     */
    public void setOnBgmRangeChangedListener(final OnBgmRangeChangedListener listener) {
        setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                listener.onRangeChanged(BgmRangeSeekBar.this, leftValue, rightValue, isFromUser);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                listener.onStartTrackingTouch(BgmRangeSeekBar.this, isLeft);
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                listener.onStopTrackingTouch(BgmRangeSeekBar.this, isLeft);
            }
        });
    }

    public void setProgressMark() {
        // Only the activated flag changes here, and any visible mark depends on drawables that
        // react to that state.
        setActivated(true);
    }

    public void cancelProgressMark() {
        setActivated(false);
    }
}
