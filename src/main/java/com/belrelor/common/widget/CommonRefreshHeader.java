/*
 * Supplies the pull-down header for SmartRefreshLayout: an indeterminate ProgressBar centred in
 * the header. While the user drags, onMoving turns the bar according to how far it has been
 * pulled. onStateChanged hides the bar when the layout returns to the idle None state and shows it
 * in every other state.
 */
package com.belrelor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-down header of the app's refresh layouts (SmartRefreshLayout ships without one): a spinner
 * that turns with the pull and keeps turning while refreshing.
 */
public class CommonRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar mProgressBar;

    public CommonRefreshHeader(Context context) {
        this(context, null);
    }

    public CommonRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate makes the header slide down together with the content.
        mSpinnerStyle = SpinnerStyle.Translate;
        // 28 dp spinner with 16 dp vertical padding, which at density 3 is 84 px and 48 px.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setPadding(0, pad, 0, pad);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        LayoutParams lp = new LayoutParams(size, size);
        // CENTER_IN_PARENT works here because SimpleComponent is a RelativeLayout, so LayoutParams
        // resolves to RelativeLayout.LayoutParams.
        lp.addRule(CENTER_IN_PARENT);
        addView(mProgressBar, lp);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            // A percent of 0.5 turns the bar 180° and 1.0 a full turn, and pulling past the header
            // height keeps turning it. Rebound movement with isDragging false leaves the rotation
            // unchanged.
            mProgressBar.setRotation(percent * 360f);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // The bar is hidden only in RefreshState.None and visible in every other state, including
        // while refreshing.
        mProgressBar.setVisibility(newState == RefreshState.None ? View.INVISIBLE : View.VISIBLE);
    }
}
