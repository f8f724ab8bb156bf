/*
 * Draws a short label one character at a time with equal gaps, so that its text spans the measured
 * text width of another TextView. setTitleWidth stores that view and forces a relayout. onMeasure
 * widens this view to the target unless the parent fixed the width. onDraw spreads the characters,
 * or draws normally when there is no target, fewer than two characters, or text wider than the
 * target.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line label whose characters are spread evenly over the width of another label, so that
 * labels of different lengths in a form ("姓名", "手机号码") line up at both ends.
 */
public class JustifyTextView extends AppCompatTextView {
    private TextView mTitleView;

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the text width of [titleView] (the longest label) as the width to spread over.
     */
    public void setTitleWidth(TextView titleView) {
        mTitleView = titleView;
        // The view is forced to a single line because onDraw puts every character on one baseline.
        setSingleLine(true);
        requestLayout();
        invalidate();
    }

    private float targetTextWidth() {
        if (mTitleView == null || mTitleView.getText() == null) {
            return 0f;
        }
        // Uses the title's own paint, so its text size counts. The width is measured again on each
        // measure and draw.
        return mTitleView.getPaint().measureText(mTitleView.getText().toString());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float target = targetTextWidth();
        // With an EXACTLY spec the parent's width is kept; otherwise the width never falls below
        // what TextView measured.
        if (target > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = (int) Math.ceil(target) + getCompoundPaddingLeft() + getCompoundPaddingRight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            setMeasuredDimension(Math.max(width, getMeasuredWidth()), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        float target = targetTextWidth();
        if (target <= 0 || text == null || text.length() < 2) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // Drawing bypasses TextView's own text drawing, so the colour and drawable state are
        // copied to the paint by hand.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        String s = text.toString();
        float available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        float textWidth = paint.measureText(s);
        // The target is capped at the room inside the padding. For example, a 60 px target with
        // "姓名" measuring 28 px gives one gap of 32 px, and "手机号码" at 56 px gives three gaps of 4/3
        // px.
        float gap = (Math.min(target, available) - textWidth) / (s.length() - 1);
        if (gap < 0) {
            super.onDraw(canvas);
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float contentTop = getCompoundPaddingTop();
        float contentHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Centres the ascent-to-descent box vertically; ascent is negative, so subtracting it
        // moves down to the baseline.
        float baseline = contentTop + (contentHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        float x = getCompoundPaddingLeft();
        for (int i = 0; i < s.length(); i++) {
            String ch = String.valueOf(s.charAt(i));
            canvas.drawText(ch, x, baseline, paint);
            // Each step adds the character's own width plus the gap, so the last character ends at
            // the capped target width.
            x += paint.measureText(ch) + gap;
        }
    }
}
