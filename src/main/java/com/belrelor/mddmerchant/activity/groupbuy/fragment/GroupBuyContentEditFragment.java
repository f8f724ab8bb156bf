package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyContentEditBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

/**
 * The group buy's content (dishes by library) as a page of GroupBuyCreateEditActivity.
 */
public class GroupBuyContentEditFragment extends BaseDataBindingFragment<FragmentGroupBuyContentEditBinding, GroupBuyViewModel> {

    /** What the host does for this page: open the add-content page, remember this page to come back to. */
    public interface IActivity {
        void addContent();

        void setContentEditFragment(Fragment fragment);
    }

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
        return R.layout.fragment_group_buy_content_edit;
    }
}
