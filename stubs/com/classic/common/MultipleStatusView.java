// Stand-in for MultipleStatusView 1.7 com.classic.common.MultipleStatusView (written from the project's calls).
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * RelativeLayout that shows either its other children (the content) or one of the status views:
 * loading, empty, error. The status views come from the layout attributes
 * {@code app:loadingView}, {@code app:emptyView}, {@code app:errorView} (layout resources) when
 * given, else from plain built-in views. Tapping the empty or error view calls the retry
 * listener.
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    /**
     * Unlike the real MultipleStatusView, which also has a no-network status with showNoNetwork()
     * and a noNetworkView attribute, this stub knows only these four states.
     */
    public static final int STATUS_ERROR = 0x03;

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final int mLoadingViewResId;
    private final int mEmptyViewResId;
    private final int mErrorViewResId;

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private final List<View> mStatusViews = new ArrayList<>();
    private int mViewStatus = STATUS_CONTENT;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLoadingViewResId = layoutAttr(attrs, "loadingView");
        mEmptyViewResId = layoutAttr(attrs, "emptyView");
        mErrorViewResId = layoutAttr(attrs, "errorView");
    }

    private static int layoutAttr(AttributeSet attrs, String name) {
        return attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, name, 0);
    }

    /** 0 content, 1 loading, 2 empty, 3 error. */
    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.setVisibility(mStatusViews.contains(view) ? View.GONE : View.VISIBLE);
        }
    }

    public final void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = mLoadingViewResId != 0 ? inflate(mLoadingViewResId) : createDefaultLoadingView();
            addStatusView(mLoadingView, defaultLayoutParams(), false);
        }
        show(STATUS_LOADING, mLoadingView);
    }

    public final void showLoading(int layoutId, ViewGroup.LayoutParams layoutParams) {
        replaceLoadingView(inflate(layoutId), layoutParams);
        show(STATUS_LOADING, mLoadingView);
    }

    private void replaceLoadingView(View view, ViewGroup.LayoutParams layoutParams) {
        removeStatusView(mLoadingView);
        mLoadingView = view;
        addStatusView(view, layoutParams, false);
    }

    public final void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = mEmptyViewResId != 0 ? inflate(mEmptyViewResId) : createDefaultTextView("暂无数据");
            addStatusView(mEmptyView, defaultLayoutParams(), true);
        }
        show(STATUS_EMPTY, mEmptyView);
    }

    public final void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        removeStatusView(mEmptyView);
        mEmptyView = view;
        addStatusView(view, layoutParams, true);
        show(STATUS_EMPTY, mEmptyView);
    }

    public final void showError() {
        if (mErrorView == null) {
            mErrorView = mErrorViewResId != 0 ? inflate(mErrorViewResId) : createDefaultTextView("加载失败，点击重试");
            addStatusView(mErrorView, defaultLayoutParams(), true);
        }
        show(STATUS_ERROR, mErrorView);
    }

    public final void showError(int layoutId, ViewGroup.LayoutParams layoutParams) {
        removeStatusView(mErrorView);
        mErrorView = inflate(layoutId);
        addStatusView(mErrorView, layoutParams, true);
        show(STATUS_ERROR, mErrorView);
    }

    private void show(int status, View statusView) {
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.setVisibility(view == statusView ? View.VISIBLE : View.GONE);
        }
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    private void addStatusView(View view, ViewGroup.LayoutParams layoutParams, boolean retry) {
        if (retry) {
            view.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mStatusViews.add(view);
        addView(view, 0, copy(layoutParams));
        // Status views sit above the content.
        view.bringToFront();
    }

    private void removeStatusView(View view) {
        if (view != null) {
            mStatusViews.remove(view);
            removeView(view);
        }
    }

    /** Own copy of the params, so one params object passed for several views is not shared. */
    private static RelativeLayout.LayoutParams copy(ViewGroup.LayoutParams source) {
        if (source instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) source);
        }
        if (source instanceof MarginLayoutParams) {
            return new RelativeLayout.LayoutParams((MarginLayoutParams) source);
        }
        return source != null ? new RelativeLayout.LayoutParams(source) : defaultLayoutParams();
    }

    private static RelativeLayout.LayoutParams defaultLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private View createDefaultLoadingView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        layout.setClickable(true);
        layout.addView(new ProgressBar(getContext()));
        return layout;
    }

    private View createDefaultTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(0xff999999);
        return textView;
    }
}
