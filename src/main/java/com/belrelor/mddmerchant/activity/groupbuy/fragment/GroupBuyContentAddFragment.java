package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyContentAddBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

/**
 * Adds dishes from the shop's libraries to the group buy's content. A page of GroupBuyCreateEditActivity.
 */
public class GroupBuyContentAddFragment extends BaseDataBindingFragment<FragmentGroupBuyContentAddBinding, GroupBuyViewModel> {

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {

    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_buy_content_add;
    }
}
