package com.belrelor.chatlib.base.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.chatlib.R;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.common.widget.CommonRefreshHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * A paged list: a RecyclerView under pull-to-refresh, loading the next page when scrolled to its
 * end, with an "empty" view over an empty list. The screen loads pages in its
 * {@link RefreshLoadMoreListener} and hands each result to {@link #setPage(Page)}: page 1 replaces
 * the rows, later pages add to them; a page shorter than its size ends loading more; a failed page
 * keeps the rows (a failed next page can be retried from the list's end). Page 1 loads by itself once
 * the listener is set, unless the screen refreshes first.
 */
public class CustomPullToRefresh extends RelativeLayout {

    public interface RefreshLoadMoreListener {
        /** Load page 1. */
        void onRefresh(CustomPullToRefresh view);

        /** Load the page with this number. */
        void onLoadMore(CustomPullToRefresh view, int pageIndex);
    }

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final LinearLayout mEmptyParent;

    private BaseQuickAdapter mAdapter;
    private RefreshLoadMoreListener mListener;
    private RecyclerView.ItemDecoration mItemDecoration;
    private boolean mLoadMoreEnabled = true;
    private int mCurrentPage = 1;
    private boolean mRefreshed;

    public CustomPullToRefresh(Context context) {
        this(context, null);
    }

    public CustomPullToRefresh(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPullToRefresh(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;

        mRefreshLayout = new SmartRefreshLayout(context);
        mRefreshLayout.setRefreshHeader(new CommonRefreshHeader(context));
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mListener != null) {
                mListener.onRefresh(this);
            } else {
                mRefreshLayout.finishRefresh();
            }
        });
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRefreshLayout.addView(mRecyclerView, new SmartRefreshLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmptyParent = new LinearLayout(context);
        mEmptyParent.setOrientation(LinearLayout.VERTICAL);
        mEmptyParent.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView emptyImage = new ImageView(context);
        emptyImage.setImageResource(R.mipmap.img_empty_list);
        mEmptyParent.addView(emptyImage, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView emptyText = new TextView(context);
        emptyText.setText(R.string.pull_to_refresh_empty);
        emptyText.setTextColor(Color.parseColor("#999999"));
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textLp.topMargin = (int) (12 * density);
        mEmptyParent.addView(emptyText, textLp);
        LayoutParams emptyLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        emptyLp.addRule(CENTER_HORIZONTAL);
        emptyLp.topMargin = (int) (100 * density);
        mEmptyParent.setVisibility(GONE);
        addView(mEmptyParent, emptyLp);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /** Replaces the list's decoration. */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (mItemDecoration != null) {
            mRecyclerView.removeItemDecoration(mItemDecoration);
        }
        mItemDecoration = decoration;
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        setupLoadMore();
    }

    public void setListener(RefreshLoadMoreListener listener) {
        mListener = listener;
        setupLoadMore();
        post(() -> {
            if (!mRefreshed) {
                autoRefresh();
            }
        });
    }

    /** Whether the next page is loaded at the end of the list (default true). */
    public void enableLoadMore(boolean enable) {
        mLoadMoreEnabled = enable;
        setupLoadMore();
    }

    private void setupLoadMore() {
        if (mAdapter == null) {
            return;
        }
        if (mLoadMoreEnabled && mListener != null) {
            mAdapter.setOnLoadMoreListener(() -> {
                if (mListener != null) {
                    mListener.onLoadMore(this, mCurrentPage + 1);
                }
            }, mRecyclerView);
        } else {
            // Without a listener the adapter shows no load-more row.
            mAdapter.setOnLoadMoreListener(null, mRecyclerView);
        }
    }

    /** Shows the refresh animation and loads page 1. */
    public void autoRefresh() {
        mRefreshLayout.autoRefreshAnimationOnly();
        if (mListener != null) {
            mRefreshed = true;
            mListener.onRefresh(this);
        }
    }

    /** Shows a loaded (or failed) page; see the class comment. */
    @SuppressWarnings("unchecked")
    public void setPage(Page page) {
        mRefreshLayout.finishRefresh();
        if (mAdapter == null || page == null) {
            return;
        }
        boolean first = page.getPageNum() <= 1;
        if (!page.isSuccess()) {
            if (!first) {
                mAdapter.loadMoreFail();
            }
            updateEmpty();
            return;
        }
        List data = page.getData();
        int size = data == null ? 0 : data.size();
        if (first) {
            mAdapter.setNewData(data);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        mCurrentPage = page.getPageNum();
        if (mLoadMoreEnabled) {
            if (size < page.getPageSize() || size == 0) {
                mAdapter.loadMoreEnd(first);
            } else {
                mAdapter.loadMoreComplete();
            }
        }
        updateEmpty();
    }

    private void updateEmpty() {
        boolean empty = mAdapter == null || mAdapter.getData().isEmpty();
        mEmptyParent.setVisibility(empty ? VISIBLE : GONE);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** The "empty" view's container (RelativeLayout.LayoutParams in this layout). */
    public View getEmptyParent() {
        return mEmptyParent;
    }

    /** Centres the "empty" view vertically instead of placing it near the top. */
    public void emptyViewShowCenter() {
        LayoutParams lp = (LayoutParams) mEmptyParent.getLayoutParams();
        lp.addRule(CENTER_VERTICAL);
        lp.topMargin = 0;
        mEmptyParent.setLayoutParams(lp);
    }
}
