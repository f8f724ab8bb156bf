/*
 * Gives each cell of a vertical grid left and right offsets that sum to the same width in every
 * column, so cells stay equal while neighbours end up spacing apart. Either the first row gets a
 * top gap or every later row does, depending on includeEdge.
 */
package com.belrelor.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Equal gaps (px) between the cells of a vertical grid; with includeEdge the same gap also runs
 * around the grid.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final boolean mIncludeEdge;

    public GridItemDecoration(int spacing) {
        this(spacing, true);
    }

    public GridItemDecoration(int spacing, boolean includeEdge) {
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
        }
        // This assumes each item fills one span. For a staggered grid the span index comes from
        // the layout params instead, since items there do not fill columns in position order.
        int column = position % spanCount;
        if (lm instanceof StaggeredGridLayoutManager) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (mIncludeEdge) {
            // Example with spacing 30 and 3 columns: columns 0, 1 and 2 get left/right 30/10,
            // 20/20 and 10/30, each summing to 40, with 30 between neighbours. Integer division
            // can shift a pixel when spacing is not a multiple of spanCount.
            outRect.left = mSpacing - column * mSpacing / spanCount;
            outRect.right = (column + 1) * mSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // With the same numbers and no edge the offsets are 0/20, 10/10 and 20/0, each summing
            // to 20.
            outRect.left = column * mSpacing / spanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
