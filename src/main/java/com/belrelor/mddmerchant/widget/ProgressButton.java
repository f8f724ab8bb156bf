/*
 * A button that can fill itself from left to right as a progress bar. Three rounded
 * GradientDrawables are built from styled attributes: the normal background, a background shown
 * while progress runs, and the fill. setProgress swaps in the progress background and schedules a
 * redraw. onDraw paints a fill proportional to the progress before the button's own drawing. When
 * progress reaches the maximum, onDraw restores the normal background and sets mFinish, which
 * blocks further setProgress calls until reset.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.belrelor.mddmerchant.R;

public class ProgressButton extends AppCompatButton {

    // 外框和进度条的 角半径
    private float    mCornerRadius   = 0;
    /**
     * The inset of the fill from the edges, in pixels. The fill's corner radius is the outer
     * radius minus this value.
     */
    private float    mProgressMargin = 0;
    private int      mMaxProgress    = 100;
    private int      mMinProgress    = 0;
    private GradientDrawable mDrawableButton;
    private GradientDrawable mDrawableProgressBackground;
    private GradientDrawable mDrawableProgress;
    /**
     * The fill is drawn only when this is strictly above mMinProgress and at most mMaxProgress.
     */
    private int      mProgress;
    //记录是否已经完成
    private boolean  mFinish;

    private RectF rect;
    private Paint progressPaint;
    private Paint backPaint;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // 初始化变量
        mDrawableProgressBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableButton = new GradientDrawable();

        int defaultButtonBackgroundColor = getResources().getColor(R.color.color_main);
        int defaultProgressColor = getResources().getColor(R.color.color_main);
        int defaultProgressBackgroundColor = getResources().getColor(R.color.colorLightGray);

        // get attributes
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        // Declared outside the try block so it is still in scope for progressPaint once the
        // attributes have been recycled.
        int progressColor;
        try {
            mProgressMargin = attributes.getDimension(7, mProgressMargin);
            mCornerRadius = attributes.getDimension(1, mCornerRadius);
            int buttonBackgroundColor = attributes.getColor(0,
                    defaultButtonBackgroundColor);
            mDrawableButton.setColor(buttonBackgroundColor);
            int progressBackgroundColor = attributes.getColor(5,
                    defaultProgressBackgroundColor);
            mDrawableProgressBackground.setColor(progressBackgroundColor);
            progressColor = attributes.getColor(6,
                    defaultProgressColor);
            mDrawableProgress.setColor(progressColor);
            mProgress = attributes.getInteger(4,
                    mProgress);
            mMinProgress = attributes.getInteger(3,
                    mMinProgress);
            mMaxProgress = attributes.getInteger(2,
                    mMaxProgress);
        } finally {
            attributes.recycle();
        }

        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);
        // The button starts with the normal background; setProgress switches it to the progress
        // background.
        setBackgroundDrawable(mDrawableButton);

        mFinish = false;

        rect = new RectF();

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);

        backPaint = new Paint();
        backPaint.setColor(defaultProgressBackgroundColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {

            // The fill width is the view width times the fraction of the range covered. For
            // example, a width of 400, a range of 0-100 and progress 25 give 100px. The width is
            // then raised to at least twice the corner radius.
            float indicatorWidth = getMeasuredWidth() * ((float)(mProgress - mMinProgress) / (mMaxProgress - mMinProgress));
            if (indicatorWidth < mCornerRadius * 2) {
                indicatorWidth = mCornerRadius * 2;
            }
            // The margin insets the left, top and bottom edges and is subtracted from the right
            // edge, so the fill ends at indicatorWidth - margin.
            mDrawableProgress.setBounds((int) mProgressMargin, (int) mProgressMargin, (int) (indicatorWidth - mProgressMargin), getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);

            // Reaching the maximum restores the normal background and sets mFinish. The fill is
            // drawn in this frame but skipped in later ones.
            if (mProgress == mMaxProgress) {
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }
        }
        // The button's own drawing comes after the fill, so the text is painted on top of it.
        super.onDraw(canvas);
    }

    /**
     * Ignored once finished. Otherwise any value is stored and a redraw is scheduled for the next
     * animation frame; a value outside the min-max range draws no fill.
     */
    public void setProgress(int progress) {
        if (!mFinish) {
            mProgress = progress;
            setBackgroundDrawable(mDrawableProgressBackground);
            postInvalidateOnAnimation();
        }
    }

    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.mMinProgress = minProgress;
    }

    /**
     * Clears the finished flag and rewinds to the minimum, which draws no fill. It does not redraw
     * the view or change the background itself.
     */
    public void reset() {
        mFinish = false;
        mProgress = mMinProgress;
    }
}
