/*
 * Draws a chart's Y-axis labels and horizontal guide lines as a separate view, driven by a
 * ChartView.CurvesData that holds a start value, an end value and a number of parts. setData
 * stores the data and requests a layout pass. onMeasure turns the data into label strings in
 * textList and sizes the width to the widest label. onDraw then reads that same list to draw one
 * label above each line, so drawing depends on onMeasure having filled textList for the current
 * data.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.belrelor.mddmerchant.R;

import java.util.ArrayList;
import java.util.List;

public class ChartYHeaderView extends View {

    private Paint bgLinePaint;
    private Path bgLinePath;
    private TextPaint yAxisCalloutPaint; //轴标注画笔
    private Rect textCompareRect;//计算文字大小
    /**
     * Null until setData is called. While it is null, onMeasure keeps the parent's measurement and
     * onDraw strokes an empty path.
     */
    private ChartView.CurvesData data;
    /**
     * Kept across measure passes; onMeasure only ever raises it, and never lowers it.
     */
    private float maxTextWidth;
    private List<String> textList;
    /**
     * The vertical distance between guide lines, taken from a dimension resource. Line i (counting
     * from 0) sits at yItemHeight * (i + 1).
     */
    private int yItemHeight;
    /**
     * This paint draws the labels. yAxisCalloutPaint, which is center-aligned, is used only to
     * measure label widths.
     */
    private TextPaint textPaint;

    public ChartYHeaderView(Context context) {
        super(context);
        init();
    }

    public ChartYHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartYHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChartYHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        bgLinePaint = new Paint();
        bgLinePaint.setStyle(Paint.Style.STROKE);
        bgLinePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        bgLinePaint.setColor(Color.parseColor("#DBDBDB"));
        bgLinePath = new Path();

        //标注
        yAxisCalloutPaint = new TextPaint();
        yAxisCalloutPaint.setTextSize(SizeUtils.sp2px(12));
        yAxisCalloutPaint.setColor(Color.parseColor("#999999"));
        yAxisCalloutPaint.setStyle(Paint.Style.FILL);
        yAxisCalloutPaint.setTextAlign(Paint.Align.CENTER);
        textCompareRect = new Rect();

        yItemHeight = getResources().getDimensionPixelOffset(R.dimen.chart_view_item_height);

        textList = new ArrayList<>();
        textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(SizeUtils.sp2px(12));
    }

    public void setData(ChartView.CurvesData data) {
        this.data = data;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textList.clear();
        if (data != null) {
            for (int i = 0; i < data.getyPart() + 1; i++) {
                // Label i is startY + (endY - startY) / yPart * i, truncated by the int cast. For
                // example, start 0, end 100 and yPart 4 give 0, 25, 50, 75 and 100, which is yPart
                // + 1 labels running from the start value to the end value.
                String text = String.valueOf((int) ((data.getEndY() - data.getStartY()) / data.getyPart() * i + data.getStartY()));
                textList.add(text);
                float textWidth = yAxisCalloutPaint.measureText(text);
                if (textWidth > maxTextWidth)
                    maxTextWidth = textWidth;
            }
            // The width follows the widest label, and the height comes from the incoming height
            // spec.
            setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) maxTextWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bgLinePath.reset();



        if (data != null) {
            for (int i = 0; i < data.getyPart() + 1; i++) {
                // The first line sits one item height below the top rather than at 0, so the lines
                // span yItemHeight * (yPart + 1) pixels.
                bgLinePath.moveTo(0, yItemHeight * (i + 1));
                bgLinePath.lineTo(getWidth(), yItemHeight * (i + 1));
                // Labels are read in reverse (index yPart - i), which puts the end value on the
                // top line and startY on the bottom line. Each label is drawn 8dp above its line,
                // starting at x = 0 with the paint's default left alignment.
                canvas.drawText(textList.get(data.getyPart() - i), 0, yItemHeight * (i + 1)- SizeUtils.dp2px(8), textPaint);
            }

        }
        // All lines are collected in one path and stroked once, after the loop, with the 0.5dp
        // line paint.
        canvas.drawPath(bgLinePath, bgLinePaint);
    }
}
