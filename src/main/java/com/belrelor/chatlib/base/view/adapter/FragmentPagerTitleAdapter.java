package com.belrelor.chatlib.base.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments with a title per page (for a TabLayout set up with the
 * pager). Only the visible page is resumed. Changing the fragments or titles refreshes the pager
 * and its tabs.
 */
public class FragmentPagerTitleAdapter extends FragmentPagerAdapter {

    protected final Context mContext;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] mTitles;

    public FragmentPagerTitleAdapter(FragmentManager fm, String[] titles, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles == null ? new String[0] : titles;
        mContext = context;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = new ArrayList<>(fragments);
        notifyDataSetChanged();
    }

    public void setmTitles(String[] titles) {
        mTitles = titles == null ? new String[0] : titles;
        notifyDataSetChanged();
    }

    /** Replaces the title of one page. */
    public void setTitle(String title, int position) {
        if (position >= 0 && position < mTitles.length) {
            mTitles[position] = title;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** Fragments are told apart by identity, so a replaced list shows the new fragments. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < mTitles.length ? mTitles[position] : null;
    }
}
