package com.belrelor.common.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scrolling of a linear list so that a row ends at the top: rows before or on screen are
 * reached at once; a row further down is first scrolled into view, and
 * {@link #checkStateForSmoothMoveToPosition} (called from the list's scroll listener) finishes the
 * move once scrolling stops.
 */
public class RecyclerViewHelper {

    private boolean mShouldScroll;
    private int mToPosition;

    public void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager) || position < 0) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        if (position < first) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= last) {
            int index = position - first;
            if (index >= 0 && index < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(index).getTop());
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    public void checkStateForSmoothMoveToPosition(RecyclerView recyclerView, int newState) {
        if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
            mShouldScroll = false;
            smoothMoveToPosition(recyclerView, mToPosition);
        }
    }
}
