/*
 * Shows group-buy items in tabs, one GroupBuyListFragment per title, each built with the status
 * code at the same index as its tab. The create button reads the stored "groupBuyTempId". A value
 * of 1 opens GroupBuyCreateActivity, 2 opens TrainGroupBuyCreateActivity, and any other value,
 * including the default 0 when nothing is stored, shows an error toast.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.britetix.util.SPUtils;
import com.britetix.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyListFragment;
import com.belrelor.mddmerchant.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyActivity extends BaseActivity {

    private List<Fragment> viewList=new ArrayList<>();
    private TabLayout mTabLayout;
    private String[] title;
    /**
     * Maps tab position to the status passed to each list: tab 0 gets 1, tab 1 gets 0, tab 2 gets
     * 2 and tab 3 gets 3. The title array drives the loop, so it must not have more entries than
     * this array.
     */
    private int[] status={1,0,2,3};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_group_buy);
        title=getResources().getStringArray(R.array.group_buy_status);
        initView();
    }

    private void initView() {
        v(R.id.tv_group_buy_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 创建
                if (SPUtils.getInt("groupBuyTempId", 0) == 1) {
                    GroupBuyCreateActivity.start(GroupBuyActivity.this);
                } else if (SPUtils.getInt("groupBuyTempId", 0) == 2) {
                    TrainGroupBuyCreateActivity.start(GroupBuyActivity.this);
                }else{
                    ToastUtils.show(getString(R.string.group_buy_store_err));
                }
            }
        });
        mTabLayout=(TabLayout)v(R.id.group_buy_tabLayout);
        ViewPager viewPager=(ViewPager)v(R.id.viewPager);
        // A limit of 4 keeps every page of the four-tab layout in memory, so switching tabs does
        // not recreate the lists.
        viewPager.setOffscreenPageLimit(4);
        // The tabs are linked before the adapter exists, and the TabLayout rebuilds them when the
        // adapter is set.
        mTabLayout.setupWithViewPager(viewPager);
        for(int i=0;i<title.length;i++){
            GroupBuyListFragment mFragment=new GroupBuyListFragment(status[i]);
            viewList.add(mFragment);
        }
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),viewList));
        // Labels are applied after the adapter is attached because the adapter supplies no page
        // titles, and getTabAt only returns a tab once the tabs exist.
        for (int i=0;i<title.length;i++){
            mTabLayout.getTabAt(i).setText(title[i]);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GroupBuyActivity.class);
        context.startActivity(intent);
    }
    /**
     * Serves the prebuilt fragments by position, and its count is the size of the list.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;
        public ViewPagerAdapter(FragmentManager fm,List<Fragment> list) {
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
