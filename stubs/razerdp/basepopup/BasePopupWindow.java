// Stand-in for BasePopup 2.x razerdp.basepopup.BasePopupWindow (written from the project's calls),
// built on android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * A popup whose content view comes from {@link #onCreateContentView()} (created on first show).
 * {@link #showPopupWindow(View)} places it next to the anchor according to the popup gravity
 * (BOTTOM: below, centred; TOP: above; LEFT/RIGHT: beside; CENTER: over it; none: below, aligned
 * to the anchor's left edge); {@link #showPopupWindow()} places it in the window by the gravity.
 * The background colour dims the whole window behind the popup while it shows. A touch outside
 * dismisses it.
 */
public abstract class BasePopupWindow {

    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mBackgroundColor = 0x88000000;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private ColorDrawable mMask;
    private ViewGroup mMaskHost;

    public BasePopupWindow(Context context) {
        this.mContext = context;
    }

    /** The popup's content; called once, before the first show. */
    public abstract View onCreateContentView();

    public Context getContext() {
        return mContext;
    }

    /** Colour of the backdrop behind the popup; transparent for none. */
    public BasePopupWindow setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    private void ensurePopup() {
        if (mPopupWindow != null) {
            return;
        }
        mContentView = onCreateContentView();
        if (mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(this::removeMask);
    }

    public void showPopupWindow() {
        ensurePopup();
        View root = decorView(null);
        if (root == null || isShowing()) {
            return;
        }
        addMask(root);
        int gravity = mPopupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mPopupGravity;
        mPopupWindow.showAtLocation(root, gravity, 0, 0);
    }

    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            showPopupWindow();
            return;
        }
        ensurePopup();
        if (isShowing()) {
            return;
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        Rect anchor = new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());

        int horizontal = mPopupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x;
        int y;
        if (mPopupGravity == Gravity.NO_GRAVITY) {
            x = anchor.left;
            y = anchor.bottom;
        } else {
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = anchor.left - width;
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = anchor.right;
            } else {
                x = anchor.centerX() - width / 2;
            }
            if (vertical == Gravity.TOP) {
                y = anchor.top - height;
            } else if (vertical == Gravity.BOTTOM) {
                y = anchor.bottom;
            } else {
                y = anchor.centerY() - height / 2;
            }
        }
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        x = Math.max(0, Math.min(x, screenWidth - width));
        y = Math.max(0, y);
        View root = decorView(anchorView);
        addMask(root);
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    private View decorView(View anchorView) {
        if (anchorView != null) {
            return anchorView.getRootView();
        }
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void addMask(View root) {
        if (Color.alpha(mBackgroundColor) == 0 || !(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup host = (ViewGroup) root;
        ColorDrawable mask = new ColorDrawable(mBackgroundColor);
        mask.setBounds(0, 0, host.getWidth(), host.getHeight());
        ViewGroupOverlay overlay = host.getOverlay();
        overlay.add(mask);
        mMask = mask;
        mMaskHost = host;
    }

    private void removeMask() {
        if (mMask != null && mMaskHost != null) {
            mMaskHost.getOverlay().remove(mMask);
        }
        mMask = null;
        mMaskHost = null;
    }
}
