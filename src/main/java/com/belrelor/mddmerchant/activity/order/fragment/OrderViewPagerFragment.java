/*
 * Builds a tab pager of order lists for one order type. initStaticData reads the type from the
 * arguments. initStaticView then titles the header, creates one OrderListFragment per string in
 * R.array.order_status with time nodes counted from 1, and ties the tabs to the pager.
 */
package com.belrelor.mddmerchant.activity.order.fragment;

import android.os.Bundle;

import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.FragmentOrderViewPagerBinding;
import com.belrelor.mddmerchant.model.viewmodel.OrderViewModel;

/**
 * Orders of one type by period: one OrderListFragment per timeNode (1-4, titles R.array.order_status) in a pager.
 */
public class OrderViewPagerFragment extends BaseDataBindingFragment<FragmentOrderViewPagerBinding, OrderViewModel> {
    private static final String ARG_ORDER_TYPE = "orderType";

    /**
     * Falls back to group-buy when the fragment is created without arguments or without this key.
     */
    private int orderType = OrderViewModel.ORDER_TYPE_GROUP_BUY;

    public static OrderViewPagerFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_TYPE, orderType);
        OrderViewPagerFragment fragment = new OrderViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_view_pager;
    }

    @Override
    protected Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            orderType = getArguments().getInt(ARG_ORDER_TYPE, OrderViewModel.ORDER_TYPE_GROUP_BUY);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Any type other than group-buy, not only ORDER_TYPE_PAY, gets the pay order title.
        mBinding.header.setCenterText(orderType == OrderViewModel.ORDER_TYPE_GROUP_BUY ? "团购订单" : "买单订单");
        String[] titles = getResources().getStringArray(R.array.order_status);
        // Uses the child fragment manager because the pages live inside this fragment.
        FragmentPagerTitleAdapter adapter = new FragmentPagerTitleAdapter(getChildFragmentManager(), titles, getContext());
        for (int i = 0; i < titles.length; i++) {
            // Page i gets time node i + 1, so four titles give the nodes 1, 2, 3 and 4.
            adapter.addFragment(OrderListFragment.newInstance(orderType, i + 1));
        }
        // The limit equals the page count, so no list page is torn down while the user switches
        // tabs.
        mBinding.viewPager.setOffscreenPageLimit(titles.length);
        mBinding.viewPager.setAdapter(adapter);
        // The tab labels come from the adapter, which was given the same titles array.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    protected void initTrendsView() {
    }
}
