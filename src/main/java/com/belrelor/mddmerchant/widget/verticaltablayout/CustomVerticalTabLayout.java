/*
 * Builds a scrolling vertical strip of tabs from a TabAdapter and swaps the matching fragment into
 * a container when a tab is chosen. setupWithFragment rebuilds the strip and supplies the manager,
 * container and fragment list. Until it has run, setTabSelected only changes checked states.
 * setTabSelected refreshes every tab's look, replaces the fragment only when the position changes,
 * and records the position. Tap listeners run before the selection moves, so
 * getSelectedTabPosition inside them still returns the old tab.
 */
package com.belrelor.mddmerchant.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

/**
 * A vertical column of tabs, each showing its fragment in a container. A tap tells the click listeners (while
 * the previous tab is still the selected one), then selects the tab.
 */
public class CustomVerticalTabLayout extends ScrollView {
    /**
     * This strip is the scroll view's only child, and each of its children is a TabView, which
     * getTabCount and the cast in setTabSelected rely on.
     */
    private final LinearLayout mTabStrip;
    private final List<OnTabClickListener> mListeners = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private List<Fragment> mFragments;
    /**
     * -1 means no tab has been selected yet. The value survives a rebuild, so the same position
     * can be restored.
     */
    private int mSelected = -1;

    public CustomVerticalTabLayout(Context context) {
        this(context, null);
    }

    public CustomVerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public interface OnTabClickListener {
        void onTabClick(TabView tab, int position);
    }

    public void addOnTabClickListener(OnTabClickListener listener) {
        mListeners.add(listener);
    }

    /** Makes one tab per adapter position; the selected position stays when it still exists. */
    public void setupWithFragment(FragmentManager manager, int containerResId, List<Fragment> fragments, TabAdapter adapter) {
        mFragmentManager = manager;
        mContainerId = containerResId;
        mFragments = fragments;
        mTabStrip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final Tab tab = new Tab(getContext(), adapter.getIcon(i), adapter.getTitle(i), adapter.getBackground(i));
            tab.setOnClickListener(v -> {
                // Looping over a copy lets a listener add listeners during the callback without
                // breaking the iteration.
                for (OnTabClickListener listener : new ArrayList<>(mListeners)) {
                    listener.onTabClick(tab, position);
                }
                // A tap on the already selected tab still reaches the listeners and refreshes the
                // checked states, but the fragment is not replaced again.
                setTabSelected(position);
            });
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // mSelected is cleared before reselecting so setTabSelected sees a change and replaces the
        // fragment even at the same position, since the fragment list may be new. Example: with
        // tab 3 selected before and only 2 tabs now, 3 is out of range, so tab 0 is selected.
        int selected = mSelected;
        mSelected = -1;
        if (getTabCount() > 0) {
            setTabSelected(selected >= 0 && selected < getTabCount() ? selected : 0);
        }
    }

    public void setTabSelected(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            ((TabView) mTabStrip.getChildAt(i)).setChecked(i == position);
        }
        // A position outside the fragment list (negative, too large, or a tab with no matching
        // fragment) still updates the checked states and is still stored, but shows no new
        // fragment.
        if (position != mSelected && mFragments != null && position >= 0 && position < mFragments.size()) {
            // commitAllowingStateLoss lets the swap run even after the host has saved its state,
            // though the change may then be lost on restore.
            mFragmentManager.beginTransaction().replace(mContainerId, mFragments.get(position)).commitAllowingStateLoss();
        }
        mSelected = position;
    }

    public int getSelectedTabPosition() {
        return mSelected;
    }

    public int getTabCount() {
        return mTabStrip.getChildCount();
    }

    /** A tab: its title and its icon for the checked or normal state. */
    private static class Tab extends TabView {
        private final TextView mTitle;
        private final ImageView mIcon;
        private final ITabView.TabIcon mTabIcon;
        private boolean mChecked;

        Tab(Context context, ITabView.TabIcon icon, ITabView.TabTitle title, int background) {
            super(context);
            // This is 12dp converted to pixels, e.g. 36 px at a density of 3.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            mTitle = new TextView(context);
            mTitle.setPadding(pad, pad, pad, pad);
            mTitle.setText(title == null ? null : title.content);
            addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mIcon = new ImageView(context);
            mTabIcon = icon;
            if (icon != null) {
                // The icon's own gravity is combined with vertical centering in the tab. Width and
                // height default to -2, which is WRAP_CONTENT.
                LayoutParams params = new LayoutParams(icon.width, icon.height, icon.gravity | Gravity.CENTER_VERTICAL);
                params.setMargins(icon.margin, icon.margin, icon.margin, icon.margin);
                mIcon.setTag(icon.id);
                addView(mIcon, params);
            }
            // A background of 0 means the adapter gave none, so the view keeps its default.
            if (background != 0) {
                setBackgroundResource(background);
            }
            // The tab starts unchecked so the title color and normal icon are applied before any
            // selection.
            setChecked(false);
        }

        @Override
        public TextView getTitleView() {
            return mTitle;
        }

        @Override
        public ImageView getIconView() {
            return mIcon;
        }

        @Override
        public Badge getBadgeView() {
            return TabBadgeView.bindTab(this);
        }

        @Override
        public void setChecked(boolean checked) {
            mChecked = checked;
            mTitle.setTextColor(checked ? Color.parseColor("#ff6a3c") : Color.parseColor("#333333"));
            if (mTabIcon != null) {
                // Without a TabIcon nothing is set here, and the ImageView was never added to the
                // tab.
                mIcon.setImageResource(checked ? mTabIcon.selectedIcon : mTabIcon.normalIcon);
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
