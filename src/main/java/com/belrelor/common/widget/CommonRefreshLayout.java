package com.belrelor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh container: the views declared inside it in a layout (one scrolling content view,
 * e.g. a RecyclerView) are placed in a SmartRefreshLayout with {@link CommonRefreshHeader}. Loading
 * more pages is left to the list's adapter. The refresh action is a plain Runnable.
 */
public class CommonRefreshLayout extends FrameLayout {

    private final SmartRefreshLayout mRefreshLayout;

    public CommonRefreshLayout(Context context) {
        this(context, null);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRefreshLayout = new SmartRefreshLayout(context);
        mRefreshLayout.setRefreshHeader(new CommonRefreshHeader(context));
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        super.addView(mRefreshLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> content = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshLayout) {
                content.add(child);
            }
        }
        for (View child : content) {
            removeView(child);
            mRefreshLayout.addView(child, new SmartRefreshLayout.LayoutParams(
                    SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /** Called (on the main thread) when the user pulls to refresh; end it with {@link #finishRefresh()}. */
    public void setOnRefreshListener(final Runnable onRefresh) {
        mRefreshLayout.setOnRefreshListener(onRefresh == null ? null
                : refreshLayout -> onRefresh.run());
    }

    /** Follows header/footer movements and state changes of the inner SmartRefreshLayout. */
    public void setOnMultiListener(OnMultiListener listener) {
        mRefreshLayout.setOnMultiListener(listener);
    }

    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /** Shows the refresh animation and starts a refresh (the refresh listener runs). */
    public void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }
}
