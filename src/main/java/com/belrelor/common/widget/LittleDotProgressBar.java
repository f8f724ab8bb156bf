/*
 * Draws and drives a horizontal slider whose position is mProgress, a fraction from 0 to 1. onDraw
 * maps that fraction onto a track inset by the thumb radius, draws 11 evenly spaced dots coloured
 * by whether the thumb has reached them, then the thumb itself. onTouchEvent maps the touch x back
 * into a fraction over the same inset span, stores it through setProgress and posts it to the
 * LiveData. Calls from code to setProgress only redraw and post nothing.
 */
package com.belrelor.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Horizontal slider drawn as a thin track with small dots and a round thumb. Progress is 0..1;
 * dragging or tapping moves the thumb and publishes the new progress through
 * {@link #getProgressLiveData()}; {@link #setProgress(float)} only moves the thumb.
 */
public class LittleDotProgressBar extends View {

    /**
     * Eleven dots leave ten equal gaps, so there is one dot at every tenth of the track, with dots
     * at both ends.
     */
    private static final int DOT_COUNT = 11;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final MutableLiveData<Float> mProgressLiveData = new MutableLiveData<>();
    private final float mDensity;
    /**
     * Always between 0 and 1, because setProgress is its only writer and clamps the value.
     */
    private float mProgress;

    public LittleDotProgressBar(Context context) {
        this(context, null);
    }

    public LittleDotProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LittleDotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(0xFFDDDDDD);
        mTrackPaint.setStrokeWidth(2 * mDensity);
        mProgressPaint.setColor(0xFF0091FF);
        mProgressPaint.setStrokeWidth(2 * mDensity);
        mThumbPaint.setColor(0xFF0091FF);
    }

    public LiveData<Float> getProgressLiveData() {
        return mProgressLiveData;
    }


    public void setProgress(float progress) {
        // Clamps to the valid range: 1.3 becomes 1 and -0.2 becomes 0, so a drag past either end
        // pins the thumb there.
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    private float thumbRadius() {
        return 8 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the thumb's diameter plus vertical padding, so the full circle
        // fits; the width comes from the parent's spec.
        int desiredHeight = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        // The track ends are inset by the thumb radius, so the thumb is never clipped at 0 or 1.
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With left 10 and right 190, a progress of 0.5 puts the thumb at x = 100.
        float x = left + (right - left) * mProgress;
        canvas.drawLine(left, cy, right, cy, mTrackPaint);
        canvas.drawLine(left, cy, x, cy, mProgressPaint);
        for (int i = 0; i < DOT_COUNT; i++) {
            float dx = left + (right - left) * i / (DOT_COUNT - 1);
            // A dot at or before the thumb takes the progress colour; with progress 0.5 the first
            // six dots, up to x = 100, are coloured.
            canvas.drawCircle(dx, cy, 2 * mDensity, dx <= x ? mProgressPaint : mTrackPaint);
        }
        canvas.drawCircle(x, cy, r, mThumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as scrolling containers from taking over the gesture, so a
                // drag stays on the slider.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float r = thumbRadius();
                float left = getPaddingLeft() + r;
                float right = getWidth() - getPaddingRight() - r;
                // Skips the division when the view is narrower than the thumb, which would
                // otherwise divide by zero or a negative span.
                if (right > left) {
                    setProgress((event.getX() - left) / (right - left));
                    // Only touch input publishes here, and it publishes every move, not just the
                    // final position.
                    mProgressLiveData.setValue(mProgress);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Reports the finished touch as a click so that accessibility services and
                    // click listeners see it.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture leaves the last progress as it was and posts nothing new.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
