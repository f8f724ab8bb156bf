package com.britetix.util.base;

import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments. Adds visibility hooks: {@link #onShow()} when the fragment becomes
 * visible to the user (resumed, not hidden, and the current page when in a pager) and
 * {@link #onHide()} when it stops being visible. The two always alternate, starting with onShow.
 */
public class BaseLibFragment extends Fragment {

    private boolean mShown;

    /** The fragment has become visible. */
    public void onShow() {
    }

    /** The fragment is no longer visible. */
    public void onHide() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    @SuppressWarnings("deprecation")
    private void dispatchVisibility() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (getParentFragment() == null || !getParentFragment().isHidden());
        if (visible == mShown) {
            return;
        }
        mShown = visible;
        if (visible) {
            onShow();
        } else {
            onHide();
        }
    }
}
