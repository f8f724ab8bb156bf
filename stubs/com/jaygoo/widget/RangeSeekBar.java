// Stand-in for com.jaygoo.widget.RangeSeekBar (RangeSeekBar 3.x, not served on Maven Central): a bar
// between a minimum and a maximum with one thumb (or two, when setProgress(left, right) is used);
// dragging the nearest thumb moves it and tells the OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar left = new SeekBar(), right = new SeekBar();
    private float min = 0, max = 100;
    private boolean range;
    private OnRangeChangedListener listener;

    /**
     * The rsb_ layout attributes that the real RangeSeekBar reads, such as its mode, minimum and
     * maximum, are ignored here. This stub starts with one thumb on 0 to 100 and switches to two
     * thumbs only when setProgress(left, right) is called.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (24 * getResources().getDisplayMetrics().density));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * This stub accepts any pair, unlike the real RangeSeekBar, which throws
     * IllegalArgumentException when max is not greater than min. With max <= min, this stub draws
     * every thumb at the left padding.
     */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        invalidate();
    }

    public void setProgress(float value) {
        left.value = value;
        changed(false);
    }

    public void setProgress(float leftValue, float rightValue) {
        range = true;
        left.value = leftValue;
        right.value = rightValue;
        changed(false);
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    protected void changed(boolean fromUser) {
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left.value, right.value, fromUser);
    }

    protected void tracking(boolean start, boolean isLeft) {
        if (listener == null) return;
        if (start) listener.onStartTrackingTouch(this, isLeft);
        else listener.onStopTrackingTouch(this, isLeft);
    }

    private float x(float value) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max > min ? (value - min) / (max - min) : 0) * w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float value = Math.max(min, Math.min(max, min + (event.getX() - getPaddingLeft()) / Math.max(1, w) * (max - min)));
        boolean isLeft = !range || Math.abs(value - left.value) <= Math.abs(value - right.value);
        if (event.getAction() == MotionEvent.ACTION_DOWN) tracking(true, isLeft);
        if (isLeft) left.value = range ? Math.min(value, right.value) : value;
        else right.value = Math.max(value, left.value);
        changed(true);
        if (event.getAction() == MotionEvent.ACTION_UP) tracking(false, isLeft);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(cy / 4);
        canvas.drawLine(getPaddingLeft(), cy, getWidth() - getPaddingRight(), cy, paint);
        paint.setColor(Color.rgb(255, 87, 34));
        canvas.drawLine(range ? x(left.value) : getPaddingLeft(), cy, x(range ? right.value : left.value), cy, paint);
        canvas.drawCircle(x(left.value), cy, cy / 2, paint);
        if (range) canvas.drawCircle(x(right.value), cy, cy / 2, paint);
        if (left.indicator != null) canvas.drawText(left.indicator, x(left.value), cy / 3, paint);
        if (range && right.indicator != null) canvas.drawText(right.indicator, x(right.value), cy / 3, paint);
    }
}
