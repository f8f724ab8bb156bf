/*
 * A text sticker for an image-editing view. init copies colour, size, position and angle from a
 * StickerData, and drawContent splits the text into lines, draws them scaled and rotated about the
 * frame centre, then places delete and rotate handles on the frame corners. A touch starts in
 * handleOnActionDown, which picks a mode; updatePos then moves the layout origin, kept inside the
 * parent view, and updateRotateAndScale turns rotate-handle drags into scale and angle. helpBox
 * and the handle rectangles are rebuilt on every draw and read by hit tests and moves, so a draw
 * must happen before touches see current bounds. drawTextToUpload repeats the text drawing with
 * local rectangles for export.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.model.StickerData;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;
import com.xinlan.imageeditlibrary.editimage.utils.RectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴单个贴纸, 文字, Describe: 贴图单元
 */
public class TextStickerItem implements ISticker {

    public static final int TEXT_TOP_PADDING = 10;
    public static final float TEXT_SIZE_DEFAULT = 80;
    /**
     * Touch modes that handleOnActionDown stores in mCurrentMode.
     */
    private static final int IDLE_MODE = 2;
    private static final int MOVE_MODE = 3;
    private static final int ROTATE_MODE = 4;
    private static final int DELETE_MODE = 5;
    public TextPaint mPaint = new TextPaint();
    /**
     * Unrotated frame around the text in view coordinates, rebuilt by drawText; rotation is
     * applied only when drawing it and undone in detectInHelpBox.
     */
    public RectF helpBox = new RectF();
    public RectF mDeleteDstRect = new RectF();
    public RectF mRotateDstRect = new RectF();
    /**
     * Unscaled origin of the text block, moved by updatePos and used by drawContent as the drawing
     * position.
     */
    public int layout_x = 0;
    public int layout_y = 0;
    /**
     * Top-left of the scaled frame; drawText overwrites it on each draw, which replaces
     * updatePos's changes.
     */
    public int real_layout_x = 0;
    public int real_layout_y = 0;
    public float mRotateAngle = 0;
    public float mScale = 1.0f;
    public static final int PADDING = 8;
    private Paint debugPaint = new Paint();
    private Paint mHelpPaint = new Paint();
    private Rect mDeleteRect = new Rect();
    private Rect mRotateRect = new Rect();
    private int mCurrentMode = IDLE_MODE;
    private float last_x = 0;
    private float last_y = 0;
    private boolean isInitLayout = true;//是否初始化
    private boolean isShowHelpBox = true;//是否显示
    //文字
    private Rect mTextRect = new Rect();
    private boolean mAutoNewLine = false;
    private List<String> mTextContents = new ArrayList<>();
    /**
     * Reused scratch point for hit tests, so a touch does not allocate.
     */
    private Point mPoint = new Point(0, 0);
    private Bitmap mDeleteBitmap;
    private Bitmap mRotateBitmap;
    private StickerData mData;
    private View parentView;
    private EditText mEditText;

    public TextStickerItem(Context mContext) {

        debugPaint.setColor(Color.parseColor("#66ff0000"));

        mDeleteBitmap = BitmapFactory.decodeResource(
                mContext.getResources(), R.drawable.sticker_delete);
        mRotateBitmap = BitmapFactory.decodeResource(
                mContext.getResources(), R.drawable.sticker_rotate);

        // Source rectangles cover the whole bitmap, so each icon is stretched into its 60 by 60
        // destination rectangle.
        mDeleteRect.set(0, 0, mDeleteBitmap.getWidth(), mDeleteBitmap.getHeight());
        mRotateRect.set(0, 0, mRotateBitmap.getWidth(), mRotateBitmap.getHeight());

        mDeleteDstRect = new RectF(0, 0, 60, 60);
        mRotateDstRect = new RectF(0, 0, 60, 60);
        //init paint
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TEXT_SIZE_DEFAULT);
        mPaint.setAntiAlias(true);
        // This later call overrides CENTER, so the x passed to Canvas.drawText is the left edge of
        // each line.
        mPaint.setTextAlign(Paint.Align.LEFT);
        //mHelpPaint
        mHelpPaint.setColor(Color.BLACK);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setAntiAlias(true);
        mHelpPaint.setStrokeWidth(4);
    }

    @Override
    public void init(StickerData data, View contentView) {
        this.mData = data;
        this.parentView = contentView;

        // A colour of 0 (fully transparent) counts as unset and becomes black.
        mPaint.setColor(data.getTextColor() == 0 ? Color.BLACK : data.getTextColor());
        mPaint.setTextSize(data.getTextSize());
        this.layout_x = data.getLeft();
        this.layout_y = data.getTop();

        setText(data.getText());
        initAngle();
    }

    /**
     * Writes into mData, so init or setmData must run first; the lines are only re-split by
     * parseText on the next draw.
     */
    public void setText(String text) {
        this.mData.setText(text);
    }

    private String getDataText() {
        return mData.getText();
    }

    /**
     * Checks the delete handle, then the rotate handle, then the frame, so a handle that overlaps
     * a frame corner wins. On a miss isHandled is returned unchanged, letting the caller pass one
     * flag through several stickers.
     */
    public boolean handleOnActionDown(boolean isHandled, float x, float y) {

        if (mDeleteDstRect.contains(x, y)) { //点中删除图标
            isHandled = true;
            isShowHelpBox = true;
            mCurrentMode = DELETE_MODE;
        } else if (mRotateDstRect.contains(x, y)) {//点中旋转图标
            isHandled = true;
            isShowHelpBox = true;
            mCurrentMode = ROTATE_MODE;
            last_x = mRotateDstRect.centerX();
            last_y = mRotateDstRect.centerY();
        } else if (detectInHelpBox(x, y)) { //在帮助框内
            isHandled = true;
            isShowHelpBox = true;
            mCurrentMode = MOVE_MODE;
            last_x = x;
            last_y = y;
        } else { //没有点中任何
            isShowHelpBox = false;
        }
        return isHandled;
    }

    /**
     * 判断点是否在帮助框内
     */
    private boolean detectInHelpBox(float x, float y) {
        // The touch point is rotated by the negative angle about the frame centre, so it can be
        // tested against the unrotated helpBox; the int cast drops fractions.
        mPoint.set((int) x, (int) y);
        RectUtil.rotatePoint(mPoint, helpBox.centerX(), helpBox.centerY(), -mRotateAngle);
        return helpBox.contains(mPoint.x, mPoint.y);
    }

    @Override
    public void updatePos(float dx, float dy) {

        //check top&bottom
        if (helpBox.top + dy <= 0 && dy < 0) {
            layout_y -= helpBox.top;
        } else if (helpBox.bottom + dy > parentView.getHeight() && dy > 0) {
            // Shifts by height minus bottom so the bottom lands on the edge; height 1000, bottom
            // 990, dy 30 gives layout_y += 10.
            layout_y = (int) (parentView.getHeight() + layout_y - helpBox.bottom);
        } else {
            // Compound assignment truncates the float to int, so a drag step of 0.7 moves nothing.
            layout_y += dy;
        }

        //check left&right
        if (helpBox.left + dx <= 0 && dx < 0) {
            layout_x -= helpBox.left;
        } else if (helpBox.right + dx > parentView.getWidth() && dx > 0) {
            layout_x = (int) (parentView.getWidth() + layout_x - helpBox.right);
        } else {
            layout_x += dx;
        }

        real_layout_x += dx;
        real_layout_y += dy;

        if (real_layout_x - 8 <= 0 && dx < 0) {
            real_layout_x = 8;
        }
        if (real_layout_x > parentView.getWidth() - helpBox.width() && dx > 0) {
            real_layout_x = (int) (parentView.getWidth() - helpBox.width());
        }

        if (Math.abs(dy) > Math.abs(helpBox.top) && dy < 0) {
            real_layout_y = 8;
        }
        if (real_layout_y > parentView.getHeight() - helpBox.height() && dy > 0) {
            real_layout_y = (int) (parentView.getHeight() - helpBox.height());
        }

        Log.d("mmmm", "realx: (" + real_layout_x + ")" + "-----realy(" + real_layout_y + ")" + "---dx(" + dx + ")" + "----dy(" + dy + ")");
    }

    @Override
    public void updateRotateAndScale(float dx, float dy) {

        //缩放和旋转
        float cx = helpBox.centerX();
        float cy = helpBox.centerY();

        float x = mRotateDstRect.centerX();
        float y = mRotateDstRect.centerY();

        float xa = x - cx;
        float ya = y - cy;

        float xb = dx + x - cx;
        float yb = dy + y - cy;

        //缩放比例
        float srcLen = (float) Math.sqrt(xa * xa + ya * ya);
        float curLen = (float) Math.sqrt(xb * xb + yb * yb);
        float scale = curLen / srcLen; //缩放比例


        mScale *= scale;

        // Frames narrower than 70 px are refused: the scale is undone and the rotation for this
        // step is skipped too.
        if (helpBox.width() * scale < 70) {
            mScale /= scale;
            return;
        }

        Log.d("mmmmm", "updateRotateAndScale: mScale" + mScale + "----textSize" + mPaint.getTextSize() * mScale);

        //角度
        double cos = (xa * xb + ya * yb) / (srcLen * curLen);
        // Float rounding can push cos just outside [-1, 1], where acos gives NaN; returning keeps
        // the angle, but the scale is already applied.
        if (cos > 1 || cos < -1) return;
        float angle = (float) Math.toDegrees(Math.acos(cos));
        //定向
        float calMatrix = xa * yb - xb * ya;//顺时针 还是逆时针
        int flag = calMatrix > 0 ? 1 : -1;
        angle = flag * angle;
        mRotateAngle += angle;
    }

    private void initAngle() {
        this.mRotateAngle = getData().getAngle();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Re-splitting each frame makes setText changes visible on the next draw.
        parseText();
        drawText(canvas, layout_x, layout_y, mScale, mRotateAngle);

        // Half the handle width is used on both axes, since the handles are square, so each handle
        // centre sits on a frame corner.
        int deletePenddingX = (int) mDeleteDstRect.width() >> 1;
        int deletePenddingY = (int) mDeleteDstRect.width() >> 1;

        // Handles are placed on the unrotated corners and then rotated about the frame centre.
        // This runs even when the frame is hidden, so the handle hit tests keep current positions.
        mDeleteDstRect.offsetTo(helpBox.left - deletePenddingX, helpBox.top - deletePenddingY);
        mRotateDstRect.offsetTo(helpBox.right - deletePenddingX, helpBox.bottom - deletePenddingY);
        RectUtil.rotateRect(mDeleteDstRect, helpBox.centerX(), helpBox.centerY(), mRotateAngle);
        RectUtil.rotateRect(mRotateDstRect, helpBox.centerX(), helpBox.centerY(), mRotateAngle);
        //draw help box
        if (!isShowHelpBox) {
            return;
        }
        Log.d("mmmmm", "drawContent: layout_x:" + layout_x + "---layout_y:" + layout_y);
        Log.d("mmmmm", "drawContent: helpbox_left:" + helpBox.left + "---helpbox_top:" + helpBox.top);
        canvas.save();
        // Only the frame is drawn under the canvas rotation; the handle rectangles were already
        // rotated above, so they are drawn after restore.
        canvas.rotate(mRotateAngle, helpBox.centerX(), helpBox.centerY());
        canvas.drawRoundRect(helpBox, 10, 10, mHelpPaint);
        canvas.restore();

        canvas.drawBitmap(mDeleteBitmap, mDeleteRect, mDeleteDstRect, null);
        canvas.drawBitmap(mRotateBitmap, mRotateRect, mRotateDstRect, null);
    }

    @Override
    public RectF getHelpBox() {
        return helpBox;
    }

    @Override
    public float getRotateAngle() {
        return mRotateAngle;
    }

    @Override
    public void setShowHelpToolBox(boolean flag) {
        this.isShowHelpBox = flag;
    }

    @Override
    public void edit(StickerData data) {
        // Ignores the data argument and replaces the text with the current time in milliseconds.
        setText(System.currentTimeMillis() + "");
    }

    @Override
    public StickerData getData() {
        return this.mData;
    }

    @Override
    public float getScale() {
        return this.mScale;
    }

    @Override
    public void updateImageRect(View containerView) {
    }

    //把text添加到图片中
    public void drawText(Canvas canvas, int src_x, int src_y, float scale, float rotateAngle) {
        // With no lines nothing is drawn, and helpBox keeps its last value.
        if (ListUtil.isEmpty(mTextContents))
            return;
        mTextRect.set(0, 0, 0, 0);
        Rect tempRect = new Rect();
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        // Line height spans the font's top (negative) to bottom; top -75 and bottom 20 give 95.
        int height = Math.abs(fontMetrics.top) + Math.abs(fontMetrics.bottom);

        //计算绘制区域
        for (int i = 0; i < mTextContents.size(); ++i) {

            String text = mTextContents.get(i);
            mPaint.getTextBounds(text, 0, text.length(), tempRect);
            // An empty line, such as the middle one in "a\n\nb", has zero-height bounds, so it
            // gets a full line height and still takes up vertical space.
            if (tempRect.height() <= 0) {
                tempRect.set(0, 0, 0, height);
            }
            RectUtil.rectAddV(mTextRect, tempRect, 0, height);
        }


        mTextRect.offset(src_x, src_y);
        helpBox.set(mTextRect.left - PADDING, mTextRect.top - PADDING,
                mTextRect.right + PADDING, mTextRect.bottom + PADDING);
        RectUtil.scaleRect(helpBox, scale);

        canvas.save();
        // Scale and rotation share the frame centre as pivot, so the text turns and grows in
        // place.
        canvas.scale(scale, scale, helpBox.centerX(), helpBox.centerY());
        canvas.rotate(rotateAngle, helpBox.centerX(), helpBox.centerY());
        Log.d("mmmmm", "helpBox: " + helpBox.top + "-----" + helpBox.left);
        //更换后的真实x ，y
        real_layout_y = (int) helpBox.top;
        real_layout_x = (int) helpBox.left;

        int px = src_x;
        // The first baseline is the origin plus half a line plus padding: src_y 100 and height 95
        // give 155, and each later line adds 95.
        int py = src_y + (height >> 1) + PADDING;
        for (int i = 0; i < mTextContents.size(); ++i) {
            canvas.drawText(mTextContents.get(i), px, py, mPaint);
            py += height;
        }
        canvas.restore();
    }

    public void drawTextToUpload(Canvas canvas, int src_x, int src_y, float scale, float rotateAngle) {

        if (ListUtil.isEmpty(mTextContents))
            return;
        // Locals shadow the fields of the same name, so drawing for export leaves the on-screen
        // helpBox, mTextRect and real_layout values untouched.
        Rect mTextRect = new Rect();
        RectF helpBox = new RectF();
        Rect tempRect = new Rect();
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        int height = Math.abs(fontMetrics.top) + Math.abs(fontMetrics.bottom);

        //计算绘制区域
        for (int i = 0; i < mTextContents.size(); ++i) {

            String text = mTextContents.get(i);
            mPaint.getTextBounds(text, 0, text.length(), tempRect);
            if (tempRect.height() <= 0) {
                tempRect.set(0, 0, 0, height);
            }
            RectUtil.rectAddV(mTextRect, tempRect, 0, height);
        }


        mTextRect.offset(src_x, src_y);
        helpBox.set(mTextRect.left - PADDING, mTextRect.top - PADDING,
                mTextRect.right + PADDING, mTextRect.bottom + PADDING);
        RectUtil.scaleRect(helpBox, scale);

        canvas.save();
        canvas.scale(scale, scale, helpBox.centerX(), helpBox.centerY());
        canvas.rotate(rotateAngle, helpBox.centerX(), helpBox.centerY());
        Log.d("mmmmm", "helpBox: " + helpBox.top + "-----" + helpBox.left);
        int px = src_x;
        int py = src_y + (height >> 1) + PADDING;
        for (int i = 0; i < mTextContents.size(); ++i) {
            canvas.drawText(mTextContents.get(i), px, py, mPaint);
            py += height;
        }
        canvas.restore();
    }

    protected void parseText() {
        // Empty or null text returns before clearing, so the previous lines stay on screen.
        if (TextUtils.isEmpty(getDataText())) {
            return;
        }
        mTextContents.clear();
        // split drops trailing empty strings, so a trailing newline adds no blank line.
        String[] result = getDataText().split("\n");
        for (String tp : result) {
            mTextContents.add(tp);
        }
    }

    /**
     * Unlike init, this swaps the data without re-reading its colour, size, position or angle.
     */
    public void setmData(StickerData mData) {
        this.mData = mData;
    }
}
