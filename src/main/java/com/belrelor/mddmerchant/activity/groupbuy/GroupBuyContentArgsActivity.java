/*
 * Shows two tabs: a CheckFragment first and a VegetableFragment second. Both fragments are created
 * up front into viewList and handed to a private FragmentPagerAdapter. The tab labels are set
 * afterwards from string resources, because the adapter provides no page titles.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.CheckFragment;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.VegetableFragment;
import com.belrelor.mddmerchant.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyContentArgsActivity extends BaseActivity {

    private List<Fragment> viewList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_group_buy_content_args);
        initView();
    }

    private void initView() {
        TabLayout tabLayout=(TabLayout)v(R.id.tabLayout);
        ViewPager viewPager=(ViewPager)v(R.id.viewPager);
        // Linking before the adapter is set still works, because the TabLayout recreates its tabs
        // once the adapter is attached. That is why tabs 0 and 1 exist when the labels are
        // applied.
        tabLayout.setupWithViewPager(viewPager);
        CheckFragment mCheckFragment=new CheckFragment();
        viewList.add(mCheckFragment);
        VegetableFragment mVegetableFragment=VegetableFragment.newInstance();
        viewList.add(mVegetableFragment);
        // A limit of 2 keeps both fragments alive, so moving between the tabs does not rebuild
        // either one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),viewList));
        // Indexes 0 and 1 follow the order the fragments were added to viewList.
        tabLayout.getTabAt(0).setText(getString(R.string.vegetable_checked));
        tabLayout.getTabAt(1).setText(getString(R.string.vegetable_mine));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GroupBuyContentArgsActivity.class);
        context.startActivity(intent);
    }
    /**
     * Returns the fragments straight from the list by position, and its count is the list size.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;
        public ViewPagerAdapter( FragmentManager fm,List<Fragment> list) {
            super(fm);
            this.list=list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
