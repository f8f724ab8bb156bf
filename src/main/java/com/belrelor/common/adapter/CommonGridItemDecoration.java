package com.belrelor.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical grid, configured fluently from {@link #create()} (px): left/right/top/
 * bottom = outer margins of the grid, spacing = gap between cells in both directions. Cells of a
 * row keep equal widths.
 */
public class CommonGridItemDecoration extends RecyclerView.ItemDecoration {

    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;
    private int mSpacing;

    public static CommonGridItemDecoration create() {
        return new CommonGridItemDecoration();
    }

    public CommonGridItemDecoration setLeft(int left) {
        mLeft = left;
        return this;
    }

    public CommonGridItemDecoration setTop(int top) {
        mTop = top;
        return this;
    }

    public CommonGridItemDecoration setRight(int right) {
        mRight = right;
        return this;
    }

    public CommonGridItemDecoration setBottom(int bottom) {
        mBottom = bottom;
        return this;
    }

    public CommonGridItemDecoration setSpacing(int spacing) {
        mSpacing = spacing;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        int spanSize = 1;
        int row = position;
        int lastRow = state.getItemCount() - 1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            spanCount = glm.getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
            lastRow = lookup.getSpanGroupIndex(Math.max(0, state.getItemCount() - 1), spanCount);
        }
        // Every cell gets the same total horizontal offset p; the first starts at the left margin,
        // the last ends at the right margin, neighbours share the spacing.
        float p = (mLeft + mRight + (spanCount - 1) * (float) mSpacing) / spanCount;
        float left = mLeft + column * (mSpacing - p);
        int endColumn = column + spanSize - 1;
        float right = p - (mLeft + endColumn * (mSpacing - p));
        outRect.left = Math.round(left);
        outRect.right = Math.round(right);
        outRect.top = row == 0 ? mTop : mSpacing;
        outRect.bottom = row == lastRow ? mBottom : 0;
    }
}
