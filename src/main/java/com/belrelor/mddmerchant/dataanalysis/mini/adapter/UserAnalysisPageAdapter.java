/*
 * Supplies titled fragment pages through FragmentPagerTitleAdapter, passing the manager, titles
 * and context straight to it.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;

public class UserAnalysisPageAdapter extends FragmentPagerTitleAdapter {
    public UserAnalysisPageAdapter(FragmentManager fm, String[] titles, Context context) {
        super(fm, titles, context);
    }
}
