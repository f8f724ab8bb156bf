/*
 * A timeline view built from a horizontal row of equal-width thumbnails with a 4 px white cursor
 * view stacked above it. setCursor places the cursor at a fraction of mViewWidth. A touch is
 * turned back into a fraction of that same width and passed to mController. mViewWidth is never
 * measured here: both directions use whatever setViewWidth last stored.
 */
package com.belrelor.record.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * The edited video's time line: its thumbnails side by side, a cursor at the played time, and the
 * range slider on top. Touching it seeks.
 */
public class VideoProgressView extends FrameLayout {
    private final LinearLayout mThumbs;
    private final View mCursor;
    /**
     * Width in px that maps fractions to positions. Until it is set, the cursor stays at the left
     * edge and touches are ignored.
     */
    private int mViewWidth;
    /**
     * Not assigned in this class. While it is null, touches are not consumed.
     */
    VideoProgressController mController;

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbs = new LinearLayout(context);
        addView(mThumbs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCursor = new View(context);
        mCursor.setBackgroundColor(Color.WHITE);
        // Added after the thumbnail row, so it is drawn above it.
        addView(mCursor, new LayoutParams(4, LayoutParams.MATCH_PARENT));
    }

    public void setViewWidth(int width) {
        mViewWidth = width;
    }

    public int getViewWidth() {
        return mViewWidth;
    }

    public void setThumbnailData(List<VideoThubm> list) {
        mThumbs.removeAllViews();
        for (VideoThubm thumb : list) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Zero width with weight 1 gives each thumbnail an equal share, for example 10
            // thumbnails in 600 px are 60 px each.
            mThumbs.addView(iv, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            Glide.with(iv).load(new File(thumb.getThumbPath())).into(iv);
        }
    }

    void setCursor(float fraction) {
        // The cursor's left edge moves, for example fraction 0.25 with width 800 gives 200 px.
        mCursor.setTranslationX(fraction * mViewWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event to the parent and also avoids dividing by zero.
        if (mController == null || mViewWidth <= 0) return false;
        // The fraction is clamped to 0..1, so x = -20 gives 0 and x = 900 on a width of 800 gives
        // 1.
        float fraction = Math.max(0, Math.min(1, event.getX() / mViewWidth));
        // Every event seeks, including down and move. The flag is true only on the lift that ends
        // the gesture.
        mController.seek(fraction, event.getAction() == MotionEvent.ACTION_UP);
        return true;
    }
}
