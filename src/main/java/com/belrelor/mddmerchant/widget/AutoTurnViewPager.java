package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that turns to the next page by itself every few seconds (back to the first after the
 * last), while it is attached and visible. Touching it pauses the turning until the finger is
 * lifted.
 */
public class AutoTurnViewPager extends ViewPager {
    private static final long DEFAULT_INTERVAL = 3000L;

    private long mInterval = DEFAULT_INTERVAL;
    private boolean mAutoTurn = true;
    private boolean mTouching = false;
    private boolean mAttached = false;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1 && !mTouching) {
                int next = (getCurrentItem() + 1) % adapter.getCount();
                // Jumping back to the first page is not animated across all pages.
                setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    public AutoTurnViewPager(Context context) {
        super(context);
    }

    public AutoTurnViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Time between two turns, in milliseconds.
     */
    public void setInterval(long interval) {
        mInterval = interval > 0 ? interval : DEFAULT_INTERVAL;
        schedule();
    }

    public void setAutoTurn(boolean autoTurn) {
        mAutoTurn = autoTurn;
        schedule();
    }

    public boolean isAutoTurn() {
        return mAutoTurn;
    }

    private void schedule() {
        removeCallbacks(mTurnTask);
        if (mAutoTurn && mAttached && getWindowVisibility() == VISIBLE) {
            postDelayed(mTurnTask, mInterval);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        schedule();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        schedule();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                // The next turn comes a full interval after the user let go.
                schedule();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
