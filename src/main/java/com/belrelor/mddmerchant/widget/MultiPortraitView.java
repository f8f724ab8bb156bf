/*
 * Draws up to three avatar images side by side, each later image overlapping the one before. All
 * drawing goes through the drawables array: the setters, showPlaceholder and showImgArrays fill it
 * by index, and onDraw lays the slots out inside the padded area. showImgArrays clears the slots
 * and puts a placeholder in each slot it uses. It then either maps a short string to a bundled
 * avatar resource or starts a download whose result later fills the slot. A generation counter
 * lets it ignore results that arrive from earlier calls.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.core.utils.Constant;
import com.belrelor.chatlib.core.utils.ImageDownloader;
import com.belrelor.mddmerchant.R;

public class MultiPortraitView extends View {

    Drawable drawableOne;
    Drawable drawableTwo;
    Drawable drawableThree;
    private Paint strokePaint;
    /**
     * Slot i is drawn as the i-th image from the left; onDraw skips null slots.
     */
    private Drawable[] drawables;
    /**
     * Incremented by every showImgArrays call. A download callback applies its result only while
     * its captured value still equals this counter.
     */
    private int showGeneration;

    public MultiPortraitView(Context context) {
        super(context);
        init(null, 0);
    }

    public MultiPortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MultiPortraitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.MultiPortraitView, defStyle, 0);

        a.recycle();
        // onDraw reads only this array. The drawableOne/Two/Three fields are copied here while
        // still null, and their setters below update both the fields and the array.
        drawables = new Drawable[3];
        drawables[0] = drawableOne;
        drawables[1] = drawableTwo;
        drawables[2] = drawableThree;
        invalidatePaintAndMeasurements();
    }


    /**
     * Builds only the stroke paint: 10px wide, white, anti-aliased and in stroke style. It draws a
     * ring behind the second and third images.
     */
    private void invalidatePaintAndMeasurements() {
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(10);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingButtom = getPaddingBottom();
        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingButtom;

        // Each image is a square whose side is a third of the longer content side, capped by the
        // shorter side, minus 8px for the border. For example, content of 300x100 gives min(100,
        // 100) = 100, then 92.
        int imgContentSize = 0;
        if (contentHeight > contentWidth) {
            imgContentSize = contentHeight / 3;
            imgContentSize = contentWidth > imgContentSize ? imgContentSize : contentWidth;
        } else {
            imgContentSize = contentWidth / 3;
            imgContentSize = contentHeight > imgContentSize ? imgContentSize : contentHeight;
        }
        imgContentSize = imgContentSize - 8;//边框

        if (drawables[0] != null) {
            // All three squares share the same top, which is the top padding plus 4px.
            drawables[0].setBounds(paddingLeft, paddingTop + 4, paddingLeft + imgContentSize, paddingTop + imgContentSize + 4);
            drawables[0].draw(canvas);
        }
        if (drawables[1] != null) {
            // The second image starts 4px before the first one ends, so the two overlap by 4px.
            // With a side of 92 and no padding, it spans 88 to 180.
            int left = paddingLeft + imgContentSize - 4;
            int top = paddingTop + 4;
            int right = paddingLeft + imgContentSize * 2 - 4;
            int bottom = paddingTop + imgContentSize + 4;
            // The ring is drawn before the image in the same bounds, so the image is painted over
            // it.
            canvas.drawArc(left, top, right, bottom, 0, 360, true, strokePaint);
            drawables[1].setBounds(left, top, right, bottom);
            drawables[1].draw(canvas);
        }

        if (drawables[2] != null) {
            // The third image is shifted 8px left of its natural slot, overlapping the second by
            // 4px. With a side of 92 it spans 176 to 268, while the second ends at 180.
            int left = paddingLeft + imgContentSize * 2 - 8;
            int top = paddingTop + 4;
            int right = paddingLeft + imgContentSize * 3 - 8;
            int bottom = paddingTop + imgContentSize + 4;
            canvas.drawArc(left, top, right, bottom, 0, 360, true, strokePaint);
            drawables[2].setBounds(left, top, right, bottom);
            drawables[2].draw(canvas);
        }
    }

    /**
     * Replaces slot index with a circle drawable resource and redraws. index must be 0, 1 or 2.
     */
    public void showPlaceholder(int index) {
        drawables[index] = getResources().getDrawable(R.drawable.bg_gray_circle);
        invalidate();
    }

    /**
     * @param drewableOne the drewableOne to set
     */
    public void setDrawableOne(Drawable drewableOne) {
        this.drawableOne = drewableOne;
        drawables[0] = drewableOne;
        invalidate();
    }

    /**
     * @param drewableTwo the drewableTwo to set
     */
    public void setDrawableTwo(Drawable drewableTwo) {
        this.drawableTwo = drewableTwo;
        drawables[1] = drewableTwo;
        invalidate();
    }

    /**
     * @param drewableThree the drewableThree to set
     */
    public void setDrawableThree(Drawable drewableThree) {
        this.drawableThree = drewableThree;
        drawables[2] = drewableThree;
        invalidate();
    }

    /**
     * Any drawable, including null, is stored as given; null empties the slot.
     */
    public void setDrewableByIndex(int index, Drawable drawable) {
        drawables[index] = drawable;
        invalidate();
    }

    public void showImgArrays(String[] iconUrl) {
        final int generation = ++showGeneration;

        // All slots are emptied first, so slots beyond iconUrl's length stay blank. An empty array
        // leaves the view blank.
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawables[i] = null;
            }
        }
        invalidate();

        // Only the first three entries are used; any further entries are ignored.
        for (int i = 0; i < Math.min(iconUrl.length, 3); i++) {
            showPlaceholder(i);
            int finalI = i;
            // Images are loaded only when the context is a LifecycleOwner, because the download is
            // observed with it. Otherwise each slot keeps its placeholder.
            if (getContext() instanceof LifecycleOwner) {
                // Strings shorter than 5 characters are looked up as keys in Constant.avatarMap;
                // StringUtils.length counts null as 0, so null is treated the same way. A key
                // missing from the map falls back to a bundled default image.
                if (StringUtils.length(iconUrl[i]) < 5) {
                    setDrewableByIndex(i, getResources().getDrawable(Constant.avatarMap.get(iconUrl[i]) == null ?
                            R.mipmap.touxiang_img_00 : Constant.avatarMap.get(iconUrl[i])));
                } else {
                    // Longer strings are downloaded, and the observer is bound to the context's
                    // lifecycle. The placeholder stays until a response arrives.
                    ImageDownloader.downloadSingleImageDrawable(getContext(), iconUrl[i]).observe(((LifecycleOwner) getContext()), new Observer<Response<Drawable>>() {
                        @Override
                        public void onChanged(Response<Drawable> drawableResponse) {
                            // Each response from the latest call replaces slot finalI. A null data
                            // value leaves that slot empty.
                            if (generation != showGeneration) {
                                return;
                            }
                            setDrewableByIndex(finalI, drawableResponse.getData());
                        }
                    });
                }
            }
        }
    }
}
