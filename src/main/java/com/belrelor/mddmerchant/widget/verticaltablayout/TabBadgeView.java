/*
 * A QBadgeView subclass that lives inside a TabView. bindTab reuses the tab's existing badge
 * child, or adds a full-size one, and then targets that tab. screenFromWindow detaches the badge
 * from its current parent and reattaches it either to the activity root or back into the TabView.
 * For any other kind of target it falls back to bindTarget.
 */
package com.belrelor.mddmerchant.widget.verticaltablayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import q.rorbin.badgeview.QBadgeView;

public class TabBadgeView extends QBadgeView {
    /**
     * The constructor is private, so badges are created only through bindTab.
     */
    private TabBadgeView(Context context) {
        super(context);
    }

    public static TabBadgeView bindTab(TabView tabView) {
        TabBadgeView tabBadgeView = null;
        // Reusing an existing child stops repeated bindTab calls from stacking several badges on
        // one tab.
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child != null && child instanceof TabBadgeView) {
                tabBadgeView = (TabBadgeView) child;
                break;
            }
        }
        if (tabBadgeView == null) {
            tabBadgeView = new TabBadgeView(tabView.getContext());
            tabView.addView(tabBadgeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The target is set on a reused badge as well, so screenFromWindow can find its tab.
        tabBadgeView.mTargetView = tabView;
        return tabBadgeView;
    }

    @Override
    protected void screenFromWindow(boolean inActivityRoot) {
        // A view can have only one parent, so the badge is removed before it is added anywhere
        // else.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (inActivityRoot) {
            // -1 is MATCH_PARENT, so the badge covers the whole activity root.
            mActivityRoot.addView(this, new FrameLayout.LayoutParams(-1, -1));
        } else {
            if (mTargetView instanceof TabView) {
                ((TabView) mTargetView).addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                bindTarget(mTargetView);
            }
        }
    }
}
