/*
 * Draws the recording bar from millisecond values scaled to the view's width by mMaxDuration.
 * setProgress moves the running end, and clipComplete freezes it as a clip boundary. selectLast
 * marks the last clip and deleteLast drops it, rewinding progress to the previous boundary.
 */
package com.belrelor.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording bar: the recorded clips one after another (the last one marked before it is
 * deleted), the clip being recorded, and a mark at the minimum length.
 */
public class RecordProgressView extends View {
    private final Paint mPaint = new Paint();
    /**
     * End times of the completed clips, in increasing order. Each clip is drawn from the previous
     * end to its own.
     */
    private final List<Integer> mClips = new ArrayList<>();
    /**
     * mMaxDuration starts at 1 and the setter keeps it at least 1, so the width division in onDraw
     * never divides by zero.
     */
    private int mMinDuration, mMaxDuration = 1, mProgress;
    private boolean mLastSelected;

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
    }

    public void setMaxDuration(int maxDuration) {
        mMaxDuration = Math.max(1, maxDuration);
    }

    /** Total recorded length (ms), the running clip included. */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public void clipComplete() {
        mClips.add(mProgress);
        invalidate();
    }

    public void selectLast() {
        // Nothing is marked when no clip exists.
        mLastSelected = !mClips.isEmpty();
        invalidate();
    }

    public void deleteLast() {
        if (!mClips.isEmpty()) mClips.remove(mClips.size() - 1);
        // Progress goes back to the end of the clip that is now last. For example, clips ending at
        // 3000 and 7000 leave 3000.
        mProgress = mClips.isEmpty() ? 0 : mClips.get(mClips.size() - 1);
        mLastSelected = false;
        invalidate();
    }

    public void release() {
        mClips.clear();
        // No redraw is requested, so the bar updates on the next invalidate.
        mProgress = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float unit = (float) getWidth() / mMaxDuration;
        int start = 0;
        for (int i = 0; i < mClips.size(); i++) {
            mPaint.setColor(mLastSelected && i == mClips.size() - 1 ? Color.RED : Color.rgb(255, 87, 34));
            // Each clip stops 2 px short of its end, leaving a visible gap between clips.
            canvas.drawRect(start * unit, 0, mClips.get(i) * unit - 2, getHeight(), mPaint);
            start = mClips.get(i);
        }
        mPaint.setColor(Color.rgb(255, 87, 34));
        canvas.drawRect(start * unit, 0, mProgress * unit, getHeight(), mPaint);
        mPaint.setColor(Color.WHITE);
        // A 2 px mark at the minimum length. Example: width 1000 and max 15000 give a unit of
        // about 0.0667, so a minimum of 3000 puts the mark at 200 px.
        canvas.drawRect(mMinDuration * unit, 0, mMinDuration * unit + 2, getHeight(), mPaint);
    }
}
