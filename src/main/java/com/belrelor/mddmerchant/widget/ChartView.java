/*
 * Draws a horizontally laid out chart of two series taken from a list of AnalysisItem, either as
 * smooth cubic curves or as thin paired bars, over horizontal grid lines and a strip of x-axis
 * labels. setData turns the items into a CurvesData through CurvesData.getInstance, builds one
 * path and paint per series, seeds highPointList and dataPointLists with placeholder points, then
 * requests layout. onMeasure sizes the view to point count times itemWidth and to the curve area
 * plus the label strip. Each onDraw resets the reused paths, draws grid and labels, then plots the
 * series for mType while recording the topmost y of each column in highPointList. A single tap
 * stores its x in touchPoint, and the column whose centre lies within half an itemWidth of it gets
 * a marker, a reference line and a tooltip.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.AnalysisItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**通用曲线图*/

public class ChartView extends View {
    /*曲线的线条粗细*/
    /*底部X轴标注的字体尺寸*/
    private static final float CURVE_WIDTH=4f;
    /**
     * Size in sp, converted to pixels once in init for the x-axis label paint.
     */
    private static final float TEXT_SIZE = 12f;
    /*底部X轴标注的提示框高度*/
    public static final float X_AXIS_TEXT_RECT_HEIGHT = 34f;
    /*y轴等份数，包含最大吗，最小值*/
    private int yPart = 5;
    /*x轴每一个标注点的标注字符*/
    private String[] dayTimeLineStrArray = new String[]{"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};
    /*x轴每一个点的间距如contentWidth=itemWidth*dayTimeLineStrArray.length*/
    private int itemWidth;
    /*y轴曲线每一个点之间的间距如contentHeight=yItemHeight*6*/
    private int yItemHeight;
    /*x轴标注文本占的区域,TODO 根据需要可做成参数*/
    private RectF xAxisCalloutRectF;
    /*好像是刻画工具，利用它可完成许多工作 */
    private TextPaint xAxisCalloutPaint;
    /*连接各曲线点的Path*/
    private Path[] linePaths;
    /**
     * Value range mapped onto the curve area; startY sits on the bottom grid line and endY on the
     * top one. setData replaces these defaults with the CurvesData range.
     */
    private float startY = 0, endY = 50;
    /**
     * Stroke paint and reusable path for the horizontal grid lines, rebuilt on every draw.
     */
    private Paint bgLinePaint;
    private Path bgLinePath;

    /**
     * Chooses TYPE_CURVE or TYPE_BAR in onDraw; any other value draws only the grid and labels.
     * Read from the styleable attributes at construction and overwritten by setData(list, type).
     */
    private int mType;
    public static final int TYPE_CURVE = 1;
    public static final int TYPE_BAR = 2;

    /*曲线数据对象*/
    private CurvesData mData;


    private Path debugPath;

    /**
     * Last tapped position in view pixels. It holds NaN until a tap and again after each setData;
     * a NaN x makes every "within half an itemWidth" test false, so nothing is selected.
     */
    private float[] touchPoint;

    /**
     * Per series, per point, the pixel [x, y] computed by drawCurve; setData fills every slot with
     * -1 so the lists match the data sizes.
     */
    private List<List<Float[]>> dataPointLists;

    /**
     * Fraction of the distance between neighbouring points used as the offset of each Bezier
     * control point; larger values give rounder curves.
     */
    public static final float INTENSITY = 0.2f;
    /**
     * Destination rectangle for the selected-point marker, reused on every draw.
     */
    private RectF pointRectF;
    private Bitmap[] pointBitmaps;
    /**
     * Source rectangle covering the whole marker bitmap decoded in init.
     */
    private Rect pointBitmapRect;
    private Paint pointedPaint;
    /**
     * One paint and one path per series, indexed like mData.lineList; bar mode splits each series
     * into the bar of the tapped column and all other bars.
     */
    private Paint[] linePaints;
    private Paint[] selectedBarPaints;
    private Path[] selectedBarPaths;
    private Paint[] unSelectedBarPaints;
    private Path[] unSelectedBarPaths;
    /**
     * X-axis label texts drawn one per column; starts as 24 hour labels and is replaced by the
     * item times in setData.
     */
    private List<String> timeLineList;
    /**
     * Tooltip background bitmap, its full source rectangle and the on-screen rectangle it is
     * stretched into.
     */
    private Bitmap tipsBgBitmap;
    private Rect tipsBgBitmapRect;
    private RectF tipsBgLocalRectF;
    private Paint tipsBgPaint;
    /**
     * One [x, y] per point index of the first series; y ends as the smallest (highest on screen) y
     * of all series at that index, and drawTips anchors the tooltip there.
     */
    private List<float[]> highPointList;
    //参考时t提示文案
    private TextPaint tipsTimeTextPaint;
    //指定索引的实际值文案
    private TextPaint[] tipsCountTextPaints;
    //点击时的位置线条画笔
    private Paint clickLinePaint;
    //点击时选中点位置的线条路径
    private Path clickLinePath;

    /**
     * Each constructor reads the type attribute before init so the drawing objects exist before
     * any measure or draw.
     */
    public ChartView(Context context) {
        super(context);
        initAttr(null, 0);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs, 0);
        init();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttr(attrs, defStyle);
        init();
    }

    /**
     * Reads the first attribute of the ChartView styleable as the chart type, defaulting to
     * TYPE_CURVE; the TypedArray is recycled right after.
     */
    private void initAttr(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.ChartView, defStyle, 0);
        mType = typedArray.getInteger(0, TYPE_CURVE);
        typedArray.recycle();
    }

    /**
     * Creates every paint, path and bitmap once so onDraw allocates nothing. The per-series arrays
     * start empty, so the reset loops in onDraw do nothing until setData sizes them.
     */
    private void init() {
        linePaths = new Path[0];
        linePaints = new Paint[0];
        bgLinePath = new Path();
        bgLinePaint = new Paint();
        bgLinePaint.setStyle(Paint.Style.STROKE);
        bgLinePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        bgLinePaint.setColor(Color.parseColor("#DBDBDB"));
        bgLinePaint.setAntiAlias(true);
        xAxisCalloutPaint = new TextPaint();
        xAxisCalloutPaint.setTextSize(SizeUtils.sp2px(TEXT_SIZE));
        //字体颜色
        xAxisCalloutPaint.setColor(Color.parseColor("#999999"));
        xAxisCalloutPaint.setStyle(Paint.Style.FILL);
        xAxisCalloutPaint.setTextAlign(Paint.Align.CENTER);
        xAxisCalloutPaint.setAntiAlias(true);

        pointedPaint = new Paint();
        pointedPaint.setColor(Color.WHITE);
        pointedPaint.setStyle(Paint.Style.FILL);
        pointedPaint.setStrokeWidth(SizeUtils.dp2px(8));
        pointedPaint.setDither(true);

        // Default column width before data arrives; setData and onMeasure replace it.
        itemWidth = SizeUtils.dp2px(44);
        yItemHeight = getResources().getDimensionPixelOffset(R.dimen.chart_view_item_height);
        xAxisCalloutRectF = new RectF();
        debugPath = new Path();
        // NaN marks "no tap yet".
        touchPoint = new float[]{Float.NaN, Float.NaN};
        dataPointLists = new ArrayList<>(40);
        pointRectF = new RectF();
        pointBitmaps = new Bitmap[]{
                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_data_analysis_point_blue),
        };
        pointBitmapRect = new Rect(0, 0, pointBitmaps[0].getWidth(), pointBitmaps[0].getHeight());
        selectedBarPaints = new Paint[0];
        selectedBarPaths = new Path[0];
        unSelectedBarPaints = new Paint[0];
        unSelectedBarPaths = new Path[0];
        // Copied into an ArrayList because the fixed-size list from Arrays.asList could not be
        // cleared and refilled by setData.
        timeLineList = new ArrayList<>(Arrays.asList(dayTimeLineStrArray));
        tipsBgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_data_statistics_chart_tips);
        tipsBgBitmapRect = new Rect(0, 0, tipsBgBitmap.getWidth(), tipsBgBitmap.getHeight());
        tipsBgLocalRectF = new RectF();
        tipsBgPaint = new Paint();
        tipsBgPaint.setStyle(Paint.Style.FILL);
        tipsBgPaint.setDither(true);
        highPointList = new ArrayList<>();
        tipsTimeTextPaint = new TextPaint();
        tipsTimeTextPaint.setTextSize(SizeUtils.sp2px(6));
        tipsTimeTextPaint.setColor(Color.parseColor("#999999"));
        tipsTimeTextPaint.setTextAlign(Paint.Align.CENTER);
        tipsTimeTextPaint.setStyle(Paint.Style.FILL);
        TextPaint tipsCountTextPaint = new TextPaint();
        tipsCountTextPaint.setTextSize(SizeUtils.sp2px(14));
        tipsCountTextPaint.setColor(Color.parseColor("#008EFF"));
        tipsCountTextPaint.setTextAlign(Paint.Align.CENTER);
        tipsCountTextPaint.setStyle(Paint.Style.FILL);
        tipsCountTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        TextPaint tipsCountTextPaintOther = new TextPaint();
        tipsCountTextPaintOther.setTextSize(SizeUtils.sp2px(14));
        tipsCountTextPaintOther.setColor(Color.parseColor("#FA6400"));
        tipsCountTextPaintOther.setTextAlign(Paint.Align.CENTER);
        tipsCountTextPaintOther.setStyle(Paint.Style.FILL);
        tipsCountTextPaintOther.setTypeface(Typeface.DEFAULT_BOLD);
        tipsCountTextPaints = new TextPaint[]{tipsCountTextPaint, tipsCountTextPaintOther};
        clickLinePaint = new Paint();
        clickLinePaint.setColor(Color.parseColor("#33008EFF"));
        clickLinePaint.setStrokeWidth(1);
        clickLinePaint.setStyle(Paint.Style.STROKE);
        clickLinePaint.setAntiAlias(true);
        clickLinePath = new Path();
    }

    /**
     * The paths are fields reused between frames, so each is reset first; otherwise segments from
     * earlier frames would pile up and be drawn again.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : linePaths) {
            path.reset();
        }
        bgLinePath.reset();
        for (Path path : selectedBarPaths) {
            path.reset();
        }
        for (Path path : unSelectedBarPaths) {
            path.reset();
        }

        clickLinePath.reset();

//        绘制y线
        for (int y = 0; y < yPart + 1; y++) {
            bgLinePath.moveTo(0, yItemHeight * (y + 1));
            bgLinePath.lineTo(getViewWidth(), yItemHeight * (y + 1));
        }
        canvas.drawPath(bgLinePath, bgLinePaint);
//       绘制x轴下面的标注文字
        for (int i = 0; i < timeLineList.size(); i++) {
            xAxisCalloutRectF.top = getCurvesHeight();
            xAxisCalloutRectF.left = i * itemWidth;
            xAxisCalloutRectF.right = (i + 1) * itemWidth;
            xAxisCalloutRectF.bottom = xAxisCalloutRectF.top + SizeUtils.dp2px(X_AXIS_TEXT_RECT_HEIGHT);
            Paint.FontMetrics mFontMetrics = xAxisCalloutPaint.getFontMetrics();// 获取画笔的FontMetrics对象，用于测量
            float mTextHeight = mFontMetrics.bottom - mFontMetrics.top;
            float baseY = xAxisCalloutRectF.centerY() + mTextHeight / 2;
            canvas.drawText(timeLineList.get(i), xAxisCalloutRectF.centerX(), baseY, xAxisCalloutPaint);
        }

        // Before setData there is no data, so only the grid and labels appear.
        if (mData != null) {
            switch (mType) {
                case TYPE_CURVE:
                    drawCurve(canvas);
                    break;

                case TYPE_BAR:
                    // Each bar is a round-capped 6 dp stroke from the y of value 0 up to one pixel
                    // above the value's y, so a zero value still leaves a small dot. Series j is
                    // shifted by j * 6 dp from 3 dp left of the column centre; with centre x 110
                    // px and 1 dp = 3 px, series 0 sits at 101 and series 1 at 119.
                    for (int j = 0; j < mData.lineList.size(); j++) {
                        boolean hasDraw = false;
                        List<CurvesData.PointData> lineList = mData.lineList.get(j);
                        for (int i = 0; i < lineList.size(); i++) {
                            // A negative value ends this series' bars at that index.
                            if (lineList.get(i).getValue() < 0) {
                                break;
                            }
                            float itemX = getItemX(i);
                            float itemY = getItemY(getItemByIndex(i, lineList));
                            float itemX2 = getItemX(i);
                            float itemY2 = getZeroPointItemY();
                            // The first series sets the column's top y and later series keep the
                            // smaller one, so highPointList ends with the highest bar top per
                            // column.
                            if (j == 0) {
                                highPointList.get(i)[1] = itemY;
                            } else {
                                highPointList.get(i)[1] = Math.min(highPointList.get(i)[1], itemY);
                            }

                            highPointList.get(i)[0] = itemX;
                            // A column counts as tapped when its centre is within half an
                            // itemWidth of the tap x; hasDraw lets only the first such column of
                            // this series go into the selected path.
                            if (Math.abs(itemX2 - (touchPoint[0])) <= itemWidth / 2f) {
//                            在推荐圈

                                if (!hasDraw) {
                                    hasDraw = true;
                                    selectedBarPaths[j].moveTo(itemX2 - SizeUtils.dp2px(3) + j * SizeUtils.dp2px(6), itemY2);
                                    selectedBarPaths[j].lineTo(itemX - SizeUtils.dp2px(3) + j * SizeUtils.dp2px(6), itemY - 1);
                                } else {
//                                already has draw
                                    unSelectedBarPaths[j].moveTo(itemX2 - SizeUtils.dp2px(3) + j * SizeUtils.dp2px(6), itemY2);
                                    unSelectedBarPaths[j].lineTo(itemX - SizeUtils.dp2px(3) + j * SizeUtils.dp2px(6), itemY - 1);
                                }
                            } else {
                                unSelectedBarPaths[j].moveTo(itemX2 - SizeUtils.dp2px(3) + j * SizeUtils.dp2px(6), itemY2);
                                unSelectedBarPaths[j].lineTo(itemX - SizeUtils.dp2px(3) + j * SizeUtils.dp2px(6), itemY - 1);
                            }


                        }
                        // Unselected bars are drawn first so the selected bar paints over them.
                        canvas.drawPath(unSelectedBarPaths[j], unSelectedBarPaints[j]);
                        canvas.drawPath(selectedBarPaths[j], selectedBarPaints[j]);
                    }
                    // Runs after every series so highPointList already holds the topmost bar of
                    // each column.
                    drawTips(canvas);
                    break;
            }
        }
    }

    /**
     * 绘制曲线
     * 点击时在选中的点上绘制圆点图标，并在最后一条曲线处绘制点击参考线
     *
     * @param canvas
     */
    private void drawCurve(Canvas canvas) {
//       绘制线条
        for (int j = 0; j < mData.lineList.size(); j++) {
            // A series is drawn only when it has points and its first value is not -1, the value
            // used here to mean no data.
            if (!mData.lineList.get(j).isEmpty() && getItemByIndex(0, mData.lineList.get(j)).getValue() != -1) {
                /*有值*/
                float preX = getItemX(0), preY = getItemY(getItemByIndex(0, mData.lineList.get(j)));
                // For the first segment the point before the previous one is taken to be the
                // previous point itself.
                float prePreX = preX, prePreY = preY;
                linePaths[j].moveTo(preX, preY);
                dataPointLists.get(j).get(0)[0] = preX;
                dataPointLists.get(j).get(0)[1] = preY;
                for (int i = 1; i < mData.lineList.get(j).size(); i++) {

                    if (getItemByIndex(i, mData.lineList.get(j)).getValue() != -1) {
                        float touchX = getItemX(i), touchY = getItemY(getItemByIndex(i, mData.lineList.get(j)));
                        float targetX = 0, targetY = 0;
                        // The next point steers the second control point; at the last point the
                        // point itself is used, which makes that offset depend only on the
                        // previous point.
                        if (i + 1 < mData.lineList.get(j).size()) {
//                        还没到终点点，显示下一个实际的点
                            targetX = getItemX(i + 1);
                            targetY = getItemY(getItemByIndex(i + 1, mData.lineList.get(j)));
                        } else {
//                        到了终点点 显示握笔的点
                            targetX = touchX;
                            targetY = touchY;
                        }

                        // The first control point leaves the previous point along the direction
                        // from the point before it to the current one, and the second arrives
                        // along the direction from the previous point to the next. Example with x
                        // only: prePreX 22, preX 22, touchX 66, targetX 110 give controls at 22 +
                        // 8.8 = 30.8 and 66 - 17.6 = 48.4.
                        float trendXSpacing = (touchX - prePreX) * INTENSITY, trendYSpacing = (touchY - prePreY) * INTENSITY;
                        float targetTrendXSpacing = (targetX - preX) * INTENSITY, targetTrendYSpacing = (targetY - preY) * INTENSITY;
                        dataPointLists.get(j).get(i)[0] = touchX;
                        dataPointLists.get(j).get(i)[1] = touchY;
                        /*
                         * 值等于起始值时将控制点的偏移置零
                         */
                        if (getItemByIndex(i, mData.lineList.get(j)).getValue() == mData.getStartY()) {
                            targetTrendYSpacing = 0;
                        }
                        // When both ends of the segment sit on startY every offset is zeroed,
                        // drawing a straight run along the baseline instead of a curve bulging
                        // below it.
                        if (getItemByIndex(i, mData.lineList.get(j)).getValue() == mData.getStartY()) {
                            if (getItemByIndex(i - 1, mData.lineList.get(j)).getValue() == mData.getStartY()) {
                                trendXSpacing = 0;
                                trendYSpacing = 0;
                                targetTrendXSpacing = 0;
                                targetTrendYSpacing = 0;
                            }
                        }
                        linePaths[j].cubicTo(preX + trendXSpacing, preY + trendYSpacing, touchX - targetTrendXSpacing, touchY - targetTrendYSpacing, touchX, touchY);
                        prePreX = preX;
                        prePreY = preY;
                        preX = touchX;
                        preY = touchY;
                    } else {
                        // If the second point has no data, a one pixel segment is added so the
                        // lone first point still shows as a round dot; the loop then stops the
                        // series at the first -1 value.
                        if (i == 1) {
                            linePaths[j].lineTo(preX, preY - 1);
                            canvas.drawPath(linePaths[j], linePaints[j]);
                        }
                        break;
                    }
                }
                canvas.drawPath(linePaths[j], linePaints[j]);
            }
        }
        // Second pass over the stored pixel points: fills highPointList with the topmost y per
        // column and, for each series, puts a marker on the first point within half an itemWidth
        // of the tap.
        for (int i = 0; i < mData.lineList.size(); i++) {
            for (int j = 0; j < dataPointLists.get(i).size(); j++) {
                float itemX = dataPointLists.get(i).get(j)[0];
                float itemY = dataPointLists.get(i).get(j)[1];
                if (i == 0) {
                    highPointList.get(j)[1] = itemY;
                } else {
                    highPointList.get(j)[1] = Math.min(highPointList.get(j)[1], itemY);
                }

                highPointList.get(j)[0] = itemX;

                if (Math.abs(itemX - (touchPoint[0])) <= itemWidth / 2f) {
//                    在推荐圈
                    if (i == mData.lineList.size() - 1) {
                        float startDrawY = highPointList.get(j)[1];
                        startDrawY -= (SizeUtils.dp2px(64) / 2f);
                        float endDrawY = getZeroPointItemY();
                        clickLinePath.moveTo(highPointList.get(j)[0], endDrawY);
                        clickLinePath.lineTo(highPointList.get(j)[0], startDrawY);
                        canvas.drawPath(clickLinePath, clickLinePaint);
                    }
                    // The marker is a 24 dp square centred on the point; series i uses marker
                    // bitmap i modulo the number of markers.
                    int pointWidth = SizeUtils.dp2px(12);
                    pointRectF.set(itemX - pointWidth, itemY - pointWidth, itemX + pointWidth, itemY + pointWidth);
                    canvas.drawBitmap(pointBitmaps[i % pointBitmaps.length], pointBitmapRect, pointRectF, pointedPaint);
                    // Only one marker per series is drawn.
                    break;
                }
            }
        }

        /*绘制提示框*/

        drawTips(canvas);

    }

    /**
     * Draws the vertical reference line at the first column within half an itemWidth of the tap,
     * from the zero baseline up to 32 dp above that column's topmost point.
     */
    private void drawClickLine(Canvas canvas) {
        for (int j = 0; j < highPointList.size(); j++) {
            float[] floatArray = highPointList.get(j);
//            绘制线条
            if (Math.abs(floatArray[0] - touchPoint[0]) <= itemWidth / 2f) {
//                            在推荐圈
                float startDrawY = floatArray[1];
                startDrawY -= (SizeUtils.dp2px(64) / 2f);
                float endDrawY = getZeroPointItemY();
                clickLinePath.moveTo(floatArray[0], endDrawY);
                clickLinePath.lineTo(floatArray[0], startDrawY);
                canvas.drawPath(clickLinePath, clickLinePaint);
                break;
            }
        }

    }

    /**
     * 绘制提示框
     * 触摸时候显示提示窗口面板
     *
     * @param canvas
     */
    private void drawTips(Canvas canvas) {
        // For each column within half an itemWidth of the tap, a 99 x 64 dp tooltip is stretched
        // above the topmost point, its bottom edge on that point and centred on the column x.
        for (int j = 0; j < highPointList.size(); j++) {
            float[] floatArray = highPointList.get(j);
            if (Math.abs(floatArray[0] - touchPoint[0]) <= itemWidth / 2f) {
//                            在推荐圈
                int backGroundWidth = SizeUtils.dp2px(99);
                int backGroundHeight = SizeUtils.dp2px(64);
                tipsBgLocalRectF.set(floatArray[0] - (backGroundWidth / 2f), floatArray[1] - backGroundHeight, floatArray[0] + (backGroundWidth / 2f), floatArray[1]);
                canvas.drawBitmap(tipsBgBitmap, tipsBgBitmapRect, tipsBgLocalRectF, tipsBgPaint);
                float timeY = 0;
                // The title line sits 6 dp above the tooltip's vertical middle and uses the tips
                // text of the first series at this column.
                timeY = floatArray[1] - backGroundHeight / 2f - SizeUtils.dp2px(6);
                String timeContent = mData.lineList.get(0).get(j).getTips();
                canvas.drawText(timeContent, floatArray[0], timeY, tipsTimeTextPaint);
                for (int i = 0; i < mData.lineList.size(); i++) {
                    // Values are cast to int, so 12.7 shows as "12".
                    String timeValue = String.valueOf((int) mData.lineList.get(i).get(j).value);
                    float width = tipsCountTextPaints[i].measureText(timeValue);
                    // With centred text, series 0 is placed so its right edge is 3 dp left of the
                    // column centre and series 1 so its left edge is 3 dp right of it, both 20 dp
                    // above the tooltip bottom, giving two values side by side.
                    if (i == 0) {
                        canvas.drawText(timeValue, floatArray[0] - width / 2f - SizeUtils.dp2px(3),  floatArray[1] - SizeUtils.dp2px(20), tipsCountTextPaints[i]);
                    }
                    if (i == 1) {
                        canvas.drawText(timeValue, floatArray[0] + width / 2f + SizeUtils.dp2px(3),  floatArray[1] - SizeUtils.dp2px(20), tipsCountTextPaints[i]);
                    }
                }
            }


        }
    }

    /**
     * Exact float comparison of a pixel y with the y of value 0.
     */
    private boolean isZeroValue(float itemY) {
        return itemY == getZeroPointItemY();
    }

    /**
     * Pixel y for value 0; with startY 0 this equals getCurvesHeight, the bottom grid line.
     */
    private float getZeroPointItemY() {
        return getItemY(new CurvesData.PointData(0, ""));
    }

    /**
     * 获得指定索引项，越界时返回值为0的项
     */
    private CurvesData.PointData getItemByIndex(int index, List<CurvesData.PointData> pointDataList) {
        // Indexes outside the list, or no data set yet, give a new zero-valued point with empty
        // tips instead of throwing.
        if (mData != null && CollectionUtils.size(pointDataList) >= index + 1 && index >= 0) {
            return pointDataList.get(index);
        }
        return new CurvesData.PointData(0, "");
    }

    /**
     * All touch handling goes through the gesture detector, whose onDown returns true so the rest
     * of the gesture reaches it; only a single tap changes state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * As a field initializer this runs after the View super constructor, so getContext() already
     * returns the context.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The tap is only stored here; invalidate makes onDraw pick the column and draw the
            // marker, line and tooltip.
            touchPoint[0] = e.getX();
            touchPoint[1] = e.getY();

            invalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });


    /**
     * Screen y grows downward, so larger values get smaller y. With yPart 4 and yItemHeight 40 the
     * curve area is 200 px; for startY 0 and endY 60 each unit is 160 / 60 px, so 30 maps to y 120
     * and 60 to y 40, the top grid line.
     */
    private float getItemY(CurvesData.PointData pointData) {
        return getCurvesHeight() - valueToLength(pointData.value);
    }


    /**
     * Centre of column i, e.g. i = 2 and itemWidth 44 give 110.
     */
    private float getItemX(int i) {
        return i * itemWidth + itemWidth / 2f;
    }


    /**
     * Keeps the current chart type.
     */
    public void setData(List<AnalysisItem> analysisItemList) {
        setData(analysisItemList, mType);
    }

    /**
     * itemWidth becomes the widest x-axis label plus 12 dp, truncated to int; a 40 px label with
     * 12 dp = 36 px gives 76. An empty label list leaves it 0 until onMeasure raises it.
     */
    public void setData(List<AnalysisItem> analysisItemList, int type) {
        mType = type;
        this.mData = CurvesData.getInstance(analysisItemList);
        // 计算itemWidth
        float maxContentWidth = 0;
        for (String dateLabel : mData.getxAxisLabelList()) {
            int tempWidth = (int) (xAxisCalloutPaint.measureText(dateLabel) + SizeUtils.dp2px(12));
            maxContentWidth = Math.max(tempWidth, maxContentWidth);
        }
        itemWidth = (int) maxContentWidth;
        yPart = mData.getyPart();
        startY = mData.getStartY();
        endY = mData.getEndY();
        timeLineList.clear();
        timeLineList.addAll(mData.getxAxisLabelList());
        // Marker bitmaps are decoded again on every call, one per resource in the CurvesData.
        pointBitmaps = new Bitmap[mData.getPointResArray().length];
        for (int i = 0; i < mData.getPointResArray().length; i++) {
            pointBitmaps[i] = BitmapFactory.decodeResource(getResources(), mData.getPointResArray()[i]);
        }
        // Every per-series array is sized to the series count, and the colour arrays are read at
        // the same index, so CurvesData needs at least as many colours as series.
        linePaths = new Path[mData.getLineList().size()];
        linePaints = new Paint[mData.getLineList().size()];
        selectedBarPaints = new Paint[mData.getLineList().size()];
        unSelectedBarPaints = new Paint[mData.getLineList().size()];
        selectedBarPaths = new Path[mData.getLineList().size()];
        unSelectedBarPaths = new Path[mData.getLineList().size()];
        highPointList = new ArrayList<>();
        dataPointLists = new ArrayList<>(mData.getLineList().size());
        for (int i = 0; i < mData.getLineList().size(); i++) {
            List<CurvesData.PointData> pointDataList = mData.getLineList().get(i);
            linePaths[i] = new Path();

            linePaints[i] = new Paint();
            linePaints[i].setStyle(Paint.Style.STROKE);
            linePaints[i].setStrokeWidth(CURVE_WIDTH * 2);
            linePaints[i].setColor(mData.getLineColorResArray()[i]);
            linePaints[i].setStrokeCap(Paint.Cap.ROUND);
            linePaints[i].setStrokeJoin(Paint.Join.ROUND);
            linePaints[i].setAntiAlias(true);

            selectedBarPaints[i] = new Paint();
            selectedBarPaints[i].setStyle(Paint.Style.STROKE);
            selectedBarPaints[i].setStrokeCap(Paint.Cap.ROUND);
            selectedBarPaints[i].setStrokeWidth(SizeUtils.dp2px(6));
            selectedBarPaints[i].setColor(mData.getSelectedBarColorResArray()[i]);
            unSelectedBarPaints[i] = new Paint();
            unSelectedBarPaints[i].setStyle(Paint.Style.STROKE);
            unSelectedBarPaints[i].setStrokeCap(Paint.Cap.ROUND);
            unSelectedBarPaints[i].setStrokeWidth(SizeUtils.dp2px(6));
            unSelectedBarPaints[i].setColor(mData.getUnselectedBarColorResArray()[i]);
            selectedBarPaths[i] = new Path();
            unSelectedBarPaths[i] = new Path();
            dataPointLists.add(new ArrayList(pointDataList.size()));
            for (CurvesData.PointData pointData : pointDataList) {
                // highPointList gets one slot per point of the first series only, while each
                // series gets its own dataPointLists entry of matching length.
                if (i == 0) {
                    highPointList.add(new float[]{-1, -1});
                }
                dataPointLists.get(i).add(new Float[]{-1f, -1f});
            }

        }
        // Clears any previous selection, since column positions may have changed.
        touchPoint = new float[]{Float.NaN, Float.NaN};
        /**
         * 请求重新布局
         */
        requestLayout();
    }

    /**
     * Returns the live CurvesData used for drawing, or null before setData.
     */
    public CurvesData getmData() {
        return mData;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Raises itemWidth to at least a seventh of the parent's current width, so with a 1080 px
        // parent a 76 px column becomes 154 px. The cast assumes the parent is a ViewGroup.
        itemWidth = (int) Math.max((((ViewGroup) this.getParent()).getWidth() / 7d), itemWidth);
        // Height is always the curve area plus the label strip, and width always the data width;
        // both are forced as EXACTLY regardless of the parent's specs.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(getCurvesHeight() + SizeUtils.dp2px(X_AXIS_TEXT_RECT_HEIGHT), MeasureSpec.EXACTLY);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(getViewWidth(), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Longest series length times itemWidth; 0 before setData.
     */
    private int getViewWidth() {
        int maxCount = 0;
        if (mData != null) {
            for (List<CurvesData.PointData> pointDataList : mData.getLineList()) {
                maxCount = Math.max(pointDataList.size(), maxCount);
            }
        }
        return maxCount * itemWidth;
    }

    /**
     * yPart + 1 cells, matching the bottom grid line drawn in onDraw.
     */
    private int getCurvesHeight() {
        return yItemHeight * (yPart + 1);
    }

    /**
     * 每单位数值对应的像素长度
     * <p>
     * (曲线区域高度 - 一格高度) / 数值范围
     */
    private float getLengthPreValue() {
        // An empty range returns 0, so every value lands on the baseline instead of dividing by
        // zero.
        float range = Math.abs(endY - startY);
        if (range == 0) {
            return 0;
        }
        // One cell is left out so the top of the range lands on the first grid line rather than
        // the view's top edge, leaving room above it.
        return ((float) getCurvesHeight() - yItemHeight) / range;
    }

    /**
     * 数值转换成对用的高度长度 数量转像素？
     *
     * @param value 数值
     * @return 长度
     */
    private float valueToLength(float value) {
        return Math.abs(value - startY) * getLengthPreValue();
    }

    /**
     * Holds the series, x-axis labels, value range, grid division count and the per-series marker
     * and colour arrays; index i of each array belongs to series i.
     */
    public static class CurvesData {

        private List<List<PointData>> lineList;
        private List<String> xAxisLabelList;
        private float endY, startY;
        private int yPart;
        private int[] pointResArray;
        private int[] lineColorResArray;
        private int[] selectedBarColorResArray;
        private int[] unselectedBarColorResArray;

        /**
         * Defaults used unless a setter changes them; getInstance only replaces endY, the series
         * and the labels.
         */
        public CurvesData() {
            startY = 0;
            endY = 50;
            yPart = 4;
            pointResArray = new int[]{
                    R.mipmap.icon_data_analysis_point_blue,
                    R.mipmap.icon_data_analysis_point_red,
            };
            lineColorResArray = new int[]{
                    Color.parseColor("#008EFF"),
                    Color.parseColor("#FA6400")
            };
            selectedBarColorResArray = new int[]{
                    Color.parseColor("#008EFF"),
                    Color.parseColor("#FA6400")
            };
            unselectedBarColorResArray = new int[]{
                    Color.parseColor("#A4D7FF"),
                    Color.parseColor("#FFD0B0")
            };
        }

        /**
         * Builds two series from each item, one from getMinApp and one from getMiDongDong, both
         * titled with getTopTitle, plus one label per item from getTime, and tracks the largest
         * value of either series.
         */
        public static CurvesData getInstance(List<AnalysisItem>
                                                     analysisItemList) {
            CurvesData curvesData = new CurvesData();
            float maxY = 0;
            List<CurvesData.PointData> line1DataList = new ArrayList<>(analysisItemList.size());
            List<CurvesData.PointData> line2DataList = new ArrayList<>(analysisItemList.size());
            List<String> xAxisLabelList = new ArrayList<>(analysisItemList.size());
            for (AnalysisItem analysisItem : analysisItemList) {
                maxY = Math.max(maxY, Math.max(analysisItem.getMiDongDong(), analysisItem.getMinApp()));
                line1DataList.add(new CurvesData.PointData(analysisItem.getMiDongDong(), analysisItem.getTopTitle()));
                line2DataList.add(new CurvesData.PointData(analysisItem.getMinApp(), analysisItem.getTopTitle()));
                xAxisLabelList.add(analysisItem.getTime());
            }
            // endY is rounded up to a multiple of yPart with 20% headroom. For maxY 37 and yPart
            // 4: 37 / 4 = 9.25, ceil 10, times 1.2 is 12, times 4 gives 48. maxY 0 gives endY 0,
            // an empty range that puts every point on the baseline.
            curvesData.setEndY((int) ((Math.ceil(maxY / curvesData.getyPart())) * 1.2) * curvesData.getyPart());
            List<List<CurvesData.PointData>> lineList = new ArrayList<>(1);
            // The getMinApp series becomes series 0, taking the first colours and supplying the
            // tooltip titles; the getMiDongDong series is series 1.
            lineList.add(line2DataList);
            lineList.add(line1DataList);
            curvesData.setLineList(lineList);
            curvesData.setxAxisLabelList(xAxisLabelList);
            return curvesData;
        }

        public int[] getPointResArray() {
            return pointResArray;
        }

        public void setPointResArray(int[] pointResArray) {
            this.pointResArray = pointResArray;
        }

        public int[] getLineColorResArray() {
            return lineColorResArray;
        }

        public void setLineColorResArray(int[] lineColorResArray) {
            this.lineColorResArray = lineColorResArray;
        }

        public int[] getSelectedBarColorResArray() {
            return selectedBarColorResArray;
        }

        public void setSelectedBarColorResArray(int[] selectedBarColorResArray) {
            this.selectedBarColorResArray = selectedBarColorResArray;
        }

        public int[] getUnselectedBarColorResArray() {
            return unselectedBarColorResArray;
        }

        public void setUnselectedBarColorResArray(int[] unselectedBarColorResArray) {
            this.unselectedBarColorResArray = unselectedBarColorResArray;
        }

        public List<List<PointData>> getLineList() {
            return lineList;
        }

        public void setLineList(List<List<PointData>> lineList) {
            this.lineList = lineList;
        }

        public List<String> getxAxisLabelList() {
            return xAxisLabelList;
        }

        public void setxAxisLabelList(List<String> xAxisLabelList) {
            this.xAxisLabelList = xAxisLabelList;
        }

        public float getEndY() {
            return endY;
        }

        public void setEndY(float endY) {
            this.endY = endY;
        }

        public int getyPart() {
            return yPart;
        }

        public void setyPart(int yPart) {
            this.yPart = yPart;
        }

        public float getStartY() {
            return startY;
        }

        public void setStartY(float startY) {
            this.startY = startY;
        }

        /**
         * One plotted value plus the text shown as the tooltip title for its column; in curve mode
         * a value of -1 marks a missing point.
         */
        public static class PointData {
            private String tips;
            private float value;

            public PointData(float value, String tips) {
                this.value = value;
                this.tips = tips;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public float getValue() {
                return value;
            }

            public void setValue(float value) {
                this.value = value;
            }
        }
    }
}
