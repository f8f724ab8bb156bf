package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * "Galaxy" of views: one centre view, and around it views on rings (orbits) 0, 1, 2 ... each at its
 * own angle (degrees clockwise from 12 o'clock, as ConstraintLayout's circular positioning counts).
 * The ring radii are spread between the centre view's edge and the layout's edge, so the galaxy
 * fills whatever size the layout gets.
 */
public class GalaxyConstraintLayout extends ConstraintLayout {
    /** Ring index of the centre view. */
    public static final int RING_CENTER = -1;

    private final View mAnchor;
    private final List<Galaxy> mGalaxies = new ArrayList<>();
    private View mCenterView;

    public GalaxyConstraintLayout(Context context) {
        this(context, null);
    }

    public GalaxyConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalaxyConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An empty view in the middle: every orbit is laid out around it.
        mAnchor = new View(context);
        mAnchor.setId(View.generateViewId());
        // 2 px, so that its centre falls on a whole pixel of an even-sized layout.
        LayoutParams lp = new LayoutParams(2, 2);
        centerInParent(lp);
        super.addView(mAnchor, -1, lp);
    }

    private static void centerInParent(LayoutParams lp) {
        lp.startToStart = LayoutParams.PARENT_ID;
        lp.endToEnd = LayoutParams.PARENT_ID;
        lp.topToTop = LayoutParams.PARENT_ID;
        lp.bottomToBottom = LayoutParams.PARENT_ID;
    }

    /**
     * Adds [child] at [angle] on ring [ring]; ring {@link #RING_CENTER} (-1) puts it in the middle.
     */
    public void addView(View child, float angle, int ring, ViewGroup.LayoutParams params) {
        LayoutParams lp = new LayoutParams(params);
        if (ring < 0) {
            centerInParent(lp);
            mCenterView = child;
            super.addView(child, -1, lp);
        } else {
            addView(new Galaxy(child, angle, ring, params.width, params.height, true));
        }
    }

    /**
     * Adds the view of [galaxy] on its ring, at its angle.
     */
    public void addView(Galaxy galaxy) {
        LayoutParams lp = new LayoutParams(galaxy.getWidth(getResources()), galaxy.getHeight(getResources()));
        lp.circleConstraint = mAnchor.getId();
        lp.circleAngle = galaxy.angle;
        lp.circleRadius = 0;
        mGalaxies.add(galaxy);
        super.addView(galaxy.view, -1, lp);
        updateRadii(getWidth(), getHeight());
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        mGalaxies.clear();
        mCenterView = null;
        LayoutParams lp = new LayoutParams(2, 2);
        centerInParent(lp);
        super.addView(mAnchor, -1, lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout params must not change in the middle of a layout pass: the radii are updated
        // right after it, and apply on the next one.
        post(mUpdateRadii);
    }

    private final Runnable mUpdateRadii = new Runnable() {
        @Override
        public void run() {
            if (updateRadii(getWidth(), getHeight())) {
                requestLayout();
            }
        }
    };

    /**
     * Spreads the rings evenly from just outside the centre view (ring 0 touches it) to the edge of
     * the layout (the last ring touches it).
     * @return whether a radius changed
     */
    private boolean updateRadii(int w, int h) {
        if (w <= 0 || h <= 0 || mGalaxies.isEmpty()) {
            return false;
        }
        int maxRing = 0;
        int maxHalf = 0;
        for (Galaxy galaxy : mGalaxies) {
            maxRing = Math.max(maxRing, galaxy.ring);
            LayoutParams lp = (LayoutParams) galaxy.view.getLayoutParams();
            maxHalf = Math.max(maxHalf, Math.max(lp.width, lp.height) / 2);
        }
        float outer = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2f - maxHalf;
        float inner = maxHalf;
        if (mCenterView != null && mCenterView.getLayoutParams() != null) {
            ViewGroup.LayoutParams c = mCenterView.getLayoutParams();
            inner = Math.max(c.width, c.height) / 2f + maxHalf;
        }
        inner = Math.min(inner, outer);
        boolean changed = false;
        for (Galaxy galaxy : mGalaxies) {
            float radius = maxRing == 0 ? outer : inner + (outer - inner) * galaxy.ring / maxRing;
            LayoutParams lp = (LayoutParams) galaxy.view.getLayoutParams();
            int r = Math.max(0, Math.round(radius));
            if (lp.circleRadius != r) {
                lp.circleRadius = r;
                galaxy.view.setLayoutParams(lp);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * One view on an orbit: its ring, its angle and its size.
     */
    public static class Galaxy {
        final View view;
        final float angle;
        final int ring;
        private final int width;
        private final int height;
        private final boolean pixelSize;

        /**
         * @param widthRes  dimension resource of the view's width
         * @param heightRes dimension resource of the view's height
         */
        public Galaxy(View view, float angle, int ring, @DimenRes int widthRes, @DimenRes int heightRes) {
            this(view, angle, ring, widthRes, heightRes, false);
        }

        Galaxy(View view, float angle, int ring, int width, int height, boolean pixelSize) {
            this.view = view;
            this.angle = angle;
            this.ring = Math.max(0, ring);
            this.width = width;
            this.height = height;
            this.pixelSize = pixelSize;
        }

        int getWidth(android.content.res.Resources res) {
            return pixelSize ? width : res.getDimensionPixelSize(width);
        }

        int getHeight(android.content.res.Resources res) {
            return pixelSize ? height : res.getDimensionPixelSize(height);
        }
    }
}
