package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyNotesBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

/**
 * The group buy's buying-notes page. A page of GroupBuyCreateEditActivity.
 */
public class GroupBuyNotesFragment extends BaseDataBindingFragment<FragmentGroupBuyNotesBinding, GroupBuyViewModel> {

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
        return R.layout.fragment_group_buy_notes;
    }
}
