package com.belrelor.common.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list, configured fluently from {@link #create()} (all values in px):
 * top/bottom = space before the first / after the last item, spacing = gap between items,
 * left/right = insets of every item across the list (for a vertical list; the axes swap for a
 * horizontal one). With a colour, the gaps between items are painted as dividers, inset by
 * drawLeft/drawRight besides the items' own insets.
 */
public class CommonLinearItemDecoration extends RecyclerView.ItemDecoration {

    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;
    private int mSpacing;
    private int mDrawLeft;
    private int mDrawRight;
    private int mColor;
    private boolean mHasColor;
    private boolean mDrawTop;
    private boolean mDrawBottom;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static CommonLinearItemDecoration create() {
        return new CommonLinearItemDecoration();
    }

    public CommonLinearItemDecoration setLeft(int left) {
        mLeft = left;
        return this;
    }

    public CommonLinearItemDecoration setTop(int top) {
        mTop = top;
        return this;
    }

    public CommonLinearItemDecoration setRight(int right) {
        mRight = right;
        return this;
    }

    public CommonLinearItemDecoration setBottom(int bottom) {
        mBottom = bottom;
        return this;
    }

    public CommonLinearItemDecoration setSpacing(int spacing) {
        mSpacing = spacing;
        return this;
    }

    public CommonLinearItemDecoration setDrawLeft(int drawLeft) {
        mDrawLeft = drawLeft;
        return this;
    }

    public CommonLinearItemDecoration setDrawRight(int drawRight) {
        mDrawRight = drawRight;
        return this;
    }

    public CommonLinearItemDecoration setColor(@ColorInt int color) {
        mColor = color;
        mHasColor = true;
        mPaint.setColor(color);
        return this;
    }

    /**
     * With a colour, also paints the space before the first item (top) as a divider.
     */
    public CommonLinearItemDecoration isDrawTop() {
        mDrawTop = true;
        return this;
    }

    /**
     * With a colour, also paints the space after the last item (bottom) as a divider.
     */
    public CommonLinearItemDecoration isDrawBottom() {
        mDrawBottom = true;
        return this;
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        if (isHorizontal(parent)) {
            outRect.set(first ? mLeft : mSpacing, mTop, last ? mRight : 0, mBottom);
        } else {
            outRect.set(mLeft, first ? mTop : mSpacing, mRight, last ? mBottom : 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!mHasColor) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Optional dividers in the space before the first and after the last item (vertical
            // lists).
            if (!horizontal && mDrawTop && position == 0 && mTop > 0) {
                int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                c.drawRect(child.getLeft() + mDrawLeft, top - mTop, child.getRight() - mDrawRight, top, mPaint);
            }
            if (!horizontal && mDrawBottom && position == count - 1 && mBottom > 0) {
                int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(child.getLeft() + mDrawLeft, bottom, child.getRight() - mDrawRight, bottom + mBottom, mPaint);
            }
            if (position <= 0 || mSpacing <= 0) {
                continue;
            }
            if (horizontal) {
                int right = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                c.drawRect(right - mSpacing, child.getTop() + mDrawLeft, right, child.getBottom() - mDrawRight, mPaint);
            } else {
                int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                c.drawRect(child.getLeft() + mDrawLeft, bottom - mSpacing, child.getRight() - mDrawRight, bottom, mPaint);
            }
        }
    }
}
