package com.belrelor.chatlib.base.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one fragment at a time in a container, switching by tag: a fragment is created (by
 * {@link #getNewFragmentByTag(String)}) the first time its tag is shown, then kept and only
 * hidden/shown.
 */
public abstract class SingleFragmentShowHelper {

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private String mCurrentTag;

    public SingleFragmentShowHelper(FragmentManager fragmentManager, int containerId) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
    }

    public abstract Fragment getNewFragmentByTag(String tag);

    public void showFragment(String tag) {
        if (tag == null || tag.equals(mCurrentTag) && mFragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment.getId() == mContainerId && !tag.equals(fragment.getTag()) && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        Fragment target = mFragmentManager.findFragmentByTag(tag);
        if (target == null) {
            transaction.add(mContainerId, getNewFragmentByTag(tag), tag);
        } else {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
        mCurrentTag = tag;
    }
}
