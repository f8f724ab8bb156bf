/*
 * Pager adapter for the mini data analysis pages that adds nothing to its FragmentPagerAdapter
 * parent.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import androidx.fragment.app.FragmentManager;

import com.belrelor.chatlib.base.view.adapter.FragmentPagerAdapter;

public class MiniDataAnalysisPageAdapter extends FragmentPagerAdapter {
    public MiniDataAnalysisPageAdapter(FragmentManager fm) {
        super(fm);
    }
}
