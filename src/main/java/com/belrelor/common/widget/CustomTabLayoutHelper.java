/*
 * Ties a row of tab views to a ViewPager in both directions: tapping a child sets the pager's
 * page, and every page selection marks the matching child selected and reports the position to the
 * listener. If the row is empty when set up, it is first filled with one round dot per adapter
 * page, so the same click and selection wiring applies to the dots. The helper keeps no state of
 * its own; the pager and the row's children hold it all.
 */
package com.belrelor.common.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Binds a row of tab views to a ViewPager: the tab of the current page is selected
 * (View.setSelected), tapping a tab shows its page, and the listener hears every selection
 * (including the initial one). A tab row without children gets one round dot per page (an
 * indicator), which the listener may restyle.
 */
public final class CustomTabLayoutHelper {

    public interface OnTabSelectListener {
        void onSelected(int selected);
    }

    private CustomTabLayoutHelper() {
    }

    public static void setupWithViewPager(final ViewPager viewPager, final ViewGroup tabLayout,
                                          final OnTabSelectListener listener) {
        // With no adapter the page count is 0, so an empty row gets no dots and stays empty.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // Existing children are used as they are, even if their number differs from the page
        // count; select then just marks none of them for positions past the last child.
        if (tabLayout.getChildCount() == 0) {
            addDots(tabLayout, count);
        }
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            // A final copy of the loop index, because the click listener created in this pass
            // needs the value fixed at that point.
            final int index = i;
            tabLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(tabLayout, position, listener);
            }
        });
        // Marks the current page at once and tells the listener, since onPageSelected fires only
        // on later changes.
        select(tabLayout, viewPager.getCurrentItem(), listener);
    }

    private static void select(ViewGroup tabLayout, int position, OnTabSelectListener listener) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            // Exactly one child, the one at position, ends up selected; that drives state-based
            // backgrounds such as the dots' colours.
            tabLayout.getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    private static void addDots(ViewGroup tabLayout, int count) {
        float density = tabLayout.getResources().getDisplayMetrics().density;
        int size = (int) (5 * density);
        // The first matching state set wins, so the selected colour is listed first and the empty
        // set comes last as the fallback for unselected dots.
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{0xFF333333, 0x33333333});
        for (int i = 0; i < count; i++) {
            View dot = new View(tabLayout.getContext());
            GradientDrawable bg = new GradientDrawable();
            // A corner radius of half the side turns the square background into a circle; at
            // density 2 the side is 10 px and the radius 5.
            bg.setCornerRadius(size / 2f);
            bg.setColor(colors);
            dot.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                // Only dots after the first get a start margin, equal to one dot's size, so the
                // gaps lie between the dots and not before the row.
                lp.setMarginStart(size);
            }
            tabLayout.addView(dot, lp);
        }
    }
}
