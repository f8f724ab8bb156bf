package com.belrelor.common.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (px) between the items of a vertical list: plain, painted as dividers of a colour, or with
 * the same gap before the first and after the last item (includeEdge).
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSize;
    private final boolean mIncludeEdge;
    private final Paint mPaint;

    /** Dividers of the given thickness and colour between the items. */
    public LinearItemDecoration(int size, @ColorInt int color) {
        mSize = size;
        mIncludeEdge = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
    }

    /** Empty gaps between the items, and also at both ends with includeEdge. */
    public LinearItemDecoration(int size, boolean includeEdge) {
        mSize = size;
        mIncludeEdge = includeEdge;
        mPaint = null;
    }

    public static LinearItemDecoration getVerticalInstance(int size) {
        return new LinearItemDecoration(size, false);
    }

    public static LinearItemDecoration getVerticalInstance(int size, @ColorInt int color) {
        return new LinearItemDecoration(size, color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position > 0 || mIncludeEdge) {
            outRect.top = mSize;
        }
        if (mIncludeEdge && position == state.getItemCount() - 1) {
            outRect.bottom = mSize;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPaint == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            c.drawRect(left, bottom - mSize, right, bottom, mPaint);
        }
    }
}
