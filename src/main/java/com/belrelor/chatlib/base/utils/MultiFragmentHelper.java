package com.belrelor.chatlib.base.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of fragments in one container of an activity: the first fragment is the base, each added
 * fragment covers the previous one (which is hidden, not destroyed) and goes on the back stack, so
 * "back" returns to the fragment below.
 */
public class MultiFragmentHelper {

    /** Host of a fragment stack: what to do when the base fragment is left (usually finish()). */
    public interface IClickToDestory {
        void clickToDestory(View v);
    }

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final List<Fragment> mFragmentStack = new ArrayList<>();

    public MultiFragmentHelper(FragmentActivity activity, int containerId) {
        mFragmentManager = activity.getSupportFragmentManager();
        mContainerId = containerId;
        mFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A popped entry removed its fragment: drop it from the stack too.
                int expected = mFragmentManager.getBackStackEntryCount() + 1;
                while (mFragmentStack.size() > expected && mFragmentStack.size() > 1) {
                    mFragmentStack.remove(mFragmentStack.size() - 1);
                }
            }
        });
    }

    /** Shows the base fragment (not on the back stack). */
    public void initFirstFragment(Fragment fragment) {
        mFragmentStack.clear();
        mFragmentStack.add(fragment);
        mFragmentManager.beginTransaction()
                .replace(mContainerId, fragment, tag(fragment))
                .commitAllowingStateLoss();
    }

    /** Covers the current fragment with a new one; back removes it again. */
    public void addFragment(Fragment fragment) {
        String tag = tag(fragment);
        androidx.fragment.app.FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (!mFragmentStack.isEmpty()) {
            transaction.hide(mFragmentStack.get(mFragmentStack.size() - 1));
        }
        transaction.add(mContainerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
        mFragmentStack.add(fragment);
    }

    /** The fragments from the base to the top. */
    public List<Fragment> getFragmentStack() {
        return mFragmentStack;
    }

    private static String tag(Fragment fragment) {
        return fragment.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(fragment));
    }
}
