package com.britetix.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose glyphs can be drawn thicker than the font's weight: the bold width is the stroke
 * width (px) drawn around each glyph (0 = normal text), e.g. for "semi-bold" tab titles.
 */
public class CustomTextView extends AppCompatTextView {

    private float mBoldWidth;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBoldWidth(float boldWidth) {
        if (mBoldWidth != boldWidth) {
            mBoldWidth = boldWidth;
            invalidate();
        }
    }

    public float getBoldWidth() {
        return mBoldWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        if (mBoldWidth > 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(mBoldWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
