package com.britetix.util.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a layout for the soft keyboard opening and closing: the keyboard counts as shown while
 * the visible window area is more than a quarter of the root view's height smaller than the root.
 * Call {@link #onCreate()} to start and {@link #onDestroy()} to stop watching.
 */
public class KeyboardHelper {

    public interface OnKeyboardListener {
        void onShow(int keyboardHeight);

        void onHide();
    }

    private final View mView;
    private OnKeyboardListener mOnKeyboardListener;
    private boolean mShown;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = mView.getRootView();
            Rect r = new Rect();
            mView.getWindowVisibleDisplayFrame(r);
            int rootHeight = root.getHeight();
            int keyboardHeight = rootHeight - r.bottom;
            boolean shown = rootHeight > 0 && keyboardHeight > rootHeight / 4;
            if (shown == mShown) {
                return;
            }
            mShown = shown;
            if (mOnKeyboardListener != null) {
                if (shown) {
                    mOnKeyboardListener.onShow(keyboardHeight);
                } else {
                    mOnKeyboardListener.onHide();
                }
            }
        }
    };

    public KeyboardHelper(View view) {
        mView = view;
    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        mOnKeyboardListener = listener;
    }

    public void onCreate() {
        mView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void onDestroy() {
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
    }
}
