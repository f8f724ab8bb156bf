package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Row that slides left to reveal its menu. Its only child is a horizontal container whose first
 * child is the content, stretched to the row's width, and whose other children form the menu on
 * the right. Releasing past half of the menu width opens it, otherwise it closes.
 */
public class SwipeMenuLayout extends HorizontalScrollView {

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getContent();
        if (content != null && width > 0) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            if (params.width != width) {
                params.width = width;
                content.setLayoutParams(params);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int menuWidth = getMenuWidth();
            if (menuWidth > 0 && getScrollX() > menuWidth / 2) {
                smoothOpen();
            } else {
                smoothClose();
            }
            return true;
        }
        return handled;
    }

    @Override
    public void fling(int velocityX) {
        // releasing snaps to open or closed instead of flinging
    }

    public void smoothOpen() {
        smoothScrollTo(getMenuWidth(), 0);
    }

    public void smoothClose() {
        smoothScrollTo(0, 0);
    }

    private View getContent() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        ViewGroup container = (ViewGroup) getChildAt(0);
        return container.getChildCount() > 0 ? container.getChildAt(0) : null;
    }

    private int getMenuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getWidth() - getWidth());
    }
}
