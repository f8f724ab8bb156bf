/*
 * Shows orders of one type, group buy or online pay, as tabs over a ViewPager with one
 * OrderListFragment per order status. start puts the order type into the intent, and initPrepare
 * reads it back with group buy as the default. initView passes that type, plus a time node, to
 * every fragment. Tab titles come from the order_status string array and are set after the adapter
 * is attached.
 */
package com.belrelor.mddmerchant.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.britetix.util.widget.CustomHeader;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.fragment.OrderListFragment;
import com.belrelor.mddmerchant.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    public static final int ORDER_TYPE_GROUP_BUY = 1;
    public static final int ORDER_TYPE_PAY = 2;
    private TabLayout mTabLayout;
    private List<Fragment> viewList = new ArrayList<>();
    private String[] title;
    /**
     * Time node handed to the fragment at the same index as its tab title; with four values here,
     * order_status can have at most four entries.
     */
    private int[] timeNode = {1, 2, 3, 4};
    private int mOrderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        title = getResources().getStringArray(R.array.order_status);
        initPrepare();
        initView();
    }

    private void initPrepare() {
        // A missing extra falls back to group buy, which keeps the default header text.
        mOrderType = getIntent().getIntExtra("orderType", ORDER_TYPE_GROUP_BUY);
    }

    private void initView() {
        CustomHeader header = (CustomHeader) v(R.id.header);
        if (mOrderType == ORDER_TYPE_PAY) {
            header.setCenterText(getString(R.string.order_pay));
        }
        mTabLayout = v(R.id.order_tabLayout);
        ViewPager mViewPager = v(R.id.viewPager);
        // Keeps up to four pages on each side alive, so with four tabs every fragment stays loaded
        // while switching.
        mViewPager.setOffscreenPageLimit(4);
        //绑定ViewPager后，titles可为空，但是会显示选项卡，如果不为空，会绑定ViewPager数据
        mTabLayout.setupWithViewPager(mViewPager);

        // One fragment per title; e.g. the third tab gets timeNode 3 and the shared order type.
        for (int i = 0; i < title.length; i++) {
            Fragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("timeNode", timeNode[i]);
            bundle.putInt("orderType", mOrderType);
            fragment.setArguments(bundle);
            viewList.add(fragment);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), viewList);
        // Setting the adapter makes the linked TabLayout create one tab per page. The adapter
        // supplies no page titles, so the names are filled in by the loop below.
        mViewPager.setAdapter(adapter);

        for (int i = 0; i < title.length; i++) {
            // 一定要在绑定ViewPager之后，否则取出的Tab为null
            mTabLayout.getTabAt(i).setText(title[i]);
        }
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }


    public static void start(Context context, int orderType) {
        Intent in = new Intent(context, OrderListActivity.class);
        // Uses the same orderType key that initPrepare reads.
        in.putExtra("orderType", orderType);
        context.startActivity(in);
    }

}
