package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyCreateEditBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

/**
 * The root page of GroupBuyCreateEditActivity: the group buy being created ("create") or edited ("edit"), held in
 * the shared view model for the other pages.
 */
public class GroupBuyCreateEditFragment extends BaseDataBindingFragment<FragmentGroupBuyCreateEditBinding, GroupBuyViewModel> {
    private GroupBuyVO groupBuyVO;
    private String type;

    /** What the host does for this page: push another page, the group buy it was opened with. */
    public interface OnFragmentInteractionListener {
        void addFragment(BaseDataBindingFragment fragment);

        GroupBuy getGroupBuyList();
    }

    public static GroupBuyCreateEditFragment getInstance(GroupBuyVO groupBuyVO, String type) {
        GroupBuyCreateEditFragment fragment = new GroupBuyCreateEditFragment();
        fragment.groupBuyVO = groupBuyVO;
        fragment.type = type;
        return fragment;
    }

    @Override
    protected void initStaticData() {
        mViewModel.getGroupBuyVOMutableLiveData().setValue(groupBuyVO != null ? groupBuyVO : new GroupBuyVO());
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
        return R.layout.fragment_group_buy_create_edit;
    }
}
