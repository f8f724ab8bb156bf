/*
 * Turns touches into zoom and pan of the ImageViewTouchBase matrices: a ScaleGestureDetector feeds
 * pinch factors to zoomTo, and a GestureDetector feeds drags to panBy and double taps to a toggle
 * between resetDisplay and a 2x zoom. The two flags only gate these callbacks. When both are off,
 * events skip the detectors entirely and get the plain ImageView handling.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase driven by touch: pinch to zoom, drag to pan a zoomed image, double tap to
 * toggle between fit and 2x. Zoom and pan can be switched off (then the view ignores touches and
 * they go to what lies below).
 */
public class ImageViewTouch extends ImageViewTouchBase {
    private static final float DOUBLE_TAP_SCALE = 2f;

    private boolean mScaleEnabled = true;
    private boolean mScrollEnabled = true;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mScaleEnabled) {
                    return false;
                }
                // The detector's factor is relative to the previous scale event, so multiplying by
                // getScale gives an absolute target, which zoomTo clamps to 1..4: at scale 3.5 a
                // factor of 1.2 targets 4.2 and lands at 4.
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here lets GestureDetector go on to report scrolls and double taps
                // for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A pan needs a zoom above the fit and no pinch in progress, so two-finger moves
                // don't also drag. The distances are previous minus current position, hence the
                // negation below, so the image follows the finger.
                if (!mScrollEnabled || getScale() <= MIN_SCALE || mScaleDetector.isInProgress()) {
                    return false;
                }
                panBy(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mScaleEnabled) {
                    return false;
                }
                // Any zoom above the fit goes back to the fit; at the fit it zooms to 2x about the
                // tapped point.
                if (getScale() > MIN_SCALE) {
                    resetDisplay();
                } else {
                    zoomTo(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    public boolean isScrollEnabled() {
        return mScrollEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled && !mScrollEnabled) {
            return super.onTouchEvent(event);
        }
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The gesture detector's call stands first in the OR so that it sees every event even when
        // the scale detector already handled it.
        handled = mGestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }
}
