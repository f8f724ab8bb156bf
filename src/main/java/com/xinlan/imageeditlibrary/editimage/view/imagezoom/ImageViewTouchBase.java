package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn through a matrix: a base matrix that fits the image into the view as the
 * {@link DisplayType} says, and a user matrix (zoom and pan, see ImageViewTouch) applied on top.
 * {@link #getImageViewMatrix()} is their product: it maps image pixels to view pixels.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        /** Image at its own size, at the top-left. */
        NONE,
        /** Image scaled (up or down) to fit the view, centred. */
        FIT_TO_SCREEN,
        /** Image scaled down to fit when it is larger than the view, never up; centred. */
        FIT_IF_BIGGER
    }

    protected static final float MAX_SCALE = 4f;
    protected static final float MIN_SCALE = 1f;

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        resetMatrices(getWidth(), getHeight());
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The matrix is the point of this view; other scale types are ignored.
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        }
    }

    public void setDisplayType(DisplayType type) {
        if (type != null && type != mDisplayType) {
            mDisplayType = type;
            resetMatrices(getWidth(), getHeight());
        }
    }

    public DisplayType getDisplayType() {
        return mDisplayType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set an android:src before this class's fields exist.
        if (mBaseMatrix != null) {
            resetMatrices(getWidth(), getHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && mBaseMatrix != null) {
            resetMatrices(right - left, bottom - top);
        }
    }

    /**
     * Shows [bitmap] and resizes [view] (normally this view) so that it has the bitmap's aspect
     * ratio and fills as much of its parent as fits (below its top margin, centred
     * horizontally).
     * @return the scale from bitmap pixels to view pixels
     */
    public float setImageBitmap(Bitmap bitmap, View view) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            setImageBitmap(bitmap);
            return 1f;
        }
        int availW = view.getWidth();
        int availH = view.getHeight();
        int marginL = 0;
        int marginT = 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent.getWidth() > 0 && parent.getHeight() > 0) {
                marginL = parent.getPaddingLeft() + (mlp != null ? mlp.leftMargin : 0);
                marginT = parent.getPaddingTop() + (mlp != null ? mlp.topMargin : 0);
                availW = parent.getWidth() - marginL - parent.getPaddingRight() - (mlp != null ? mlp.rightMargin : 0);
                availH = parent.getHeight() - marginT - parent.getPaddingBottom() - (mlp != null ? mlp.bottomMargin : 0);
            }
        }
        if (availW <= 0 || availH <= 0) {
            // Nothing is laid out yet: fit the screen width.
            availW = getResources().getDisplayMetrics().widthPixels;
            availH = getResources().getDisplayMetrics().heightPixels;
        }
        float scale = Math.min((float) availW / bitmap.getWidth(), (float) availH / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        if (lp != null && (lp.width != w || lp.height != h)) {
            lp.width = w;
            lp.height = h;
            view.setLayoutParams(lp);
        }
        // Give the view its new bounds now, so that getWidth()/getHeight() already agree with the
        // returned scale; the coming layout pass puts it at the same place.
        int left = marginL + (availW - w) / 2;
        view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        view.layout(left, marginT, left + w, marginT + h);
        setImageBitmap(bitmap);
        return scale;
    }

    /**
     * Image pixels to view pixels (base fit times user zoom/pan). A copy.
     */
    public Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return new Matrix(mDisplayMatrix);
    }

    /**
     * The user zoom on top of the fit (1 = no zoom).
     */
    public float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Where the image is drawn, in view pixels; null without an image.
     */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * Zooms to [scale] (clamped to 1..4) about the view point (cx, cy).
     */
    public void zoomTo(float scale, float cx, float cy) {
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float delta = scale / getScale();
        mSuppMatrix.postScale(delta, delta, cx, cy);
        keepInBounds();
        applyMatrix();
    }

    /**
     * Pans by (dx, dy), as far as the image still covers the view.
     */
    public void panBy(float dx, float dy) {
        mSuppMatrix.postTranslate(dx, dy);
        keepInBounds();
        applyMatrix();
    }

    /**
     * Back to the plain fit.
     */
    public void resetDisplay() {
        mSuppMatrix.reset();
        applyMatrix();
    }

    private void resetMatrices(int viewW, int viewH) {
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        Drawable drawable = getDrawable();
        if (drawable != null && viewW > 0 && viewH > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            if (dw > 0 && dh > 0 && mDisplayType != DisplayType.NONE) {
                float scale = Math.min(viewW / dw, viewH / dh);
                if (mDisplayType == DisplayType.FIT_IF_BIGGER) {
                    scale = Math.min(1f, scale);
                }
                mBaseMatrix.setScale(scale, scale);
                mBaseMatrix.postTranslate((viewW - dw * scale) / 2f, (viewH - dh * scale) / 2f);
            }
        }
        applyMatrix();
    }

    /**
     * Stops a pan from showing empty space beside an image that is larger than the view; a
     * smaller image stays centred.
     */
    private void keepInBounds() {
        RectF rect = getBitmapRect();
        if (rect == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        int w = getWidth();
        int h = getHeight();
        if (rect.width() <= w) {
            dx = (w - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < w) {
            dx = w - rect.right;
        }
        if (rect.height() <= h) {
            dy = (h - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < h) {
            dy = h - rect.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }

    private void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
        invalidate();
    }
}
