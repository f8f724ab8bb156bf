/*
 * Wraps a RangeSeekBar that picks the start and end of a cut, in the same unit as the lengths
 * given to init. init sets the bar's scale, places the handles and installs the listener, so drags
 * are handled only after it runs. Accepted user drags update mStart and mEnd and are passed to the
 * OnDurationChangeListener.
 */
package com.belrelor.record.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.belrelor.record.RecordConstant;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * The cut range over the time line: two handles between 0 and the video's length. A range shorter
 * than RecordConstant.MIN_DURATION is refused (the handles go back, onDurationLimit is told).
 */
public class RangeSliderViewContainer extends FrameLayout {
    private final RangeSeekBar mBar;
    /**
     * The last accepted range, and the values a refused drag restores the handles to.
     */
    private long mStart, mEnd;
    private OnDurationChangeListener mListener;

    public RangeSliderViewContainer(Context context) {
        super(context);
        mBar = new RangeSeekBar(context, null);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The controller argument is not used here. Example: start 2000, duration 5000 and max 30000
     * put the handles at 2000 and 7000 on a bar from 0 to 30000.
     */
    public void init(VideoProgressController controller, long startTimeMs, long duration, long maxDuration) {
        mStart = startTimeMs;
        mEnd = startTimeMs + duration;
        mBar.setRange(0, maxDuration);
        mBar.setProgress(mStart, mEnd);
        mBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Changes made in code, including the restore below, are ignored, so resetting the
                // handles does not loop back into this check.
                if (!isFromUser) return;
                if (rightValue - leftValue < RecordConstant.MIN_DURATION) {
                    mBar.setProgress(mStart, mEnd);
                    if (mListener != null) mListener.onDurationLimit();
                    return;
                }
                // The cast to long drops fractions, e.g. 2500.7 becomes 2500.
                mStart = (long) leftValue;
                mEnd = (long) rightValue;
                if (mListener != null) mListener.onDurationChange(mStart, mEnd);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    public void setDurationChangeListener(OnDurationChangeListener listener) {
        mListener = listener;
    }

    public interface OnDurationChangeListener {
        void onDurationChange(long startTimeMs, long endTimeMs);

        void onDurationLimit();
    }
}
