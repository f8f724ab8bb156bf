/*
 * Keeps a TabLayout in step with a ViewPager while giving every tab a custom view. One listener,
 * registered in each constructor, marks the direct children of the selected tab's custom view as
 * selected and clears the tab being left. It also moves the pager to the chosen tab's position.
 * The setupWithViewPager overloads rebuild the tabs from the pager adapter's count and attach page
 * listeners that select the matching tab, which covers the other direction.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {

    /**
     * Set only by the setupWithViewPager overloads. While it is null, tapping a tab changes only
     * the selected state of its views.
     */
    private ViewPager mViewPager;

    private OnTabSelectedListener listener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            View child = tab.getCustomView();
            setChildViewSelected(child, true);
            if (mViewPager != null) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {
            View child = tab.getCustomView();
            setChildViewSelected(child, false);
        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    };

    public CustomTabLayout(Context context) {
        super(context);
        initTabSelectListener();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabSelectListener();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabSelectListener();
    }

    private void initTabSelectListener() {
        addOnTabSelectedListener(listener);
    }

    /**
     * Only removes all tabs; callers add their own tabs afterwards. A pager set by an earlier
     * setup call stays in mViewPager.
     */
    public void setupSimpleTab() {
        removeAllTabs();
    }

    /**
     * 绑定ViewPager，每个tab使用自定义布局
     *
     * @param viewPager
     * @param layoutRes
     */
    public void setupWithViewPager(ViewPager viewPager, int layoutRes) {
        mViewPager = viewPager;
        // Old tabs are cleared first, so the tab count equals the adapter's page count at the time
        // of the call. With no adapter, the layout is left without tabs.
        removeAllTabs();
        if (mViewPager.getAdapter() != null) {
            for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
                Tab tab = newTab().setCustomView(layoutRes);
                addTab(tab);
            }
        }
        for (int i = 0; i < getTabCount(); i++) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // A page swipe selects the matching tab, which runs the shared tab listener.
                    // That listener highlights the custom view's children and calls setCurrentItem
                    // with the position already showing.
                    getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
            });
        }
    }


    public void setupWithViewPager(ViewPager viewPager, int layoutRes, String[] titles) {
        mViewPager = viewPager;
        removeAllTabs();
        if (mViewPager.getAdapter() != null) {
            for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
                // Each tab's layout is inflated through data binding with no parent and without
                // attaching it, so its root can be handed to setCustomView. titles must have at
                // least as many entries as the adapter has pages, because titles[i] goes to the
                // tab for page i.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, null, false);
                binding.setVariable(41, titles[i]);
                Tab tab = newTab().setCustomView(binding.getRoot());
                addTab(tab);
            }
        }
        for (int i = 0; i < getTabCount(); i++) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
            });
        }
    }


    /**
     * Selection is pushed only to the direct children of the custom view, not to deeper
     * descendants or the root itself. A null or non-group custom view is ignored, for example on a
     * tab added without a custom layout.
     */
    private void setChildViewSelected(View child, boolean selected) {
        if (child != null && child instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) {
                View tabView = ((ViewGroup) child).getChildAt(i);
                tabView.setSelected(selected);
            }
        }
    }
}
