/*
 * Builds a tab pager with one GroupBuyViewListFragment per status string, using TITLES as the tab
 * labels, and opens GroupBuyCreateEditActivity from the create button. Every page is created up
 * front and kept alive.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyViewListFragment;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuyViewContainerBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

/**
 * The shop's group buys by status (online, under review, offline, drafts): one GroupBuyViewListFragment
 * per status in a pager, and the create button.
 */
public class GroupBuyViewContainerActivity extends BaseDataBindingActivity<ActivityGroupBuyViewContainerBinding, GroupBuyViewModel> {
    /** tab order: status sent to GET_GROUP_BUY_LIST_URL */
    private static final String[] STATUS = {"1", "0", "2", "3"};
    /**
     * Tab labels in the same order as STATUS; the two arrays must keep the same length and order,
     * or a tab shows another status's list.
     */
    private static final String[] TITLES = {"已上线", "审核中", "已下线", "草稿"};

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_view_container;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        mBinding.header.setOnLeftImgCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter receives the titles first and the fragments afterwards in STATUS order, so
        // page i shows STATUS[i] under TITLES[i].
        FragmentPagerTitleAdapter adapter = new FragmentPagerTitleAdapter(getSupportFragmentManager(), TITLES, getActivity());
        for (String status : STATUS) {
            adapter.addFragment(GroupBuyViewListFragment.newInstance(status));
        }
        // An offscreen limit of 4, the number of tabs, keeps every list alive across tab switches
        // instead of rebuilding it.
        mBinding.viewPager.setOffscreenPageLimit(STATUS.length);
        mBinding.viewPager.setAdapter(adapter);
        // The tab layout takes its tabs and titles from the pager's adapter.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Debounced for 1000 ms, so a double tap opens the create screen only once.
        mBinding.tvCreate.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                GroupBuyCreateEditActivity.startCreate(getActivity());
            }
        });
    }

    @Override
    protected void initTrendsView() {

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupBuyViewContainerActivity.class));
    }
}
