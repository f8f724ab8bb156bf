package com.belrelor.chatlib.base.view.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter over the fragments added to it, without page titles.
 */
public class FragmentPagerAdapter extends FragmentPagerTitleAdapter {
    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm, null, null);
    }
}
