/*
 * Shows how long the group buy stays valid and lets the user change it. Tapping the field opens
 * GroupBuySelectTimeActivity with the current expire time. A confirmed result is written straight
 * into the shared VO and shown again.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuySelectTimeActivity;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyExpiryBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

/**
 * The group buy's expiry page. A page of GroupBuyCreateEditActivity: shows the validity chosen and opens
 * GroupBuySelectTimeActivity to choose it.
 */
public class GroupBuyExpiryFragment extends BaseDataBindingFragment<FragmentGroupBuyExpiryBinding, GroupBuyViewModel> {
    /**
     * Request code that picks out the time picker's result in onActivityResult.
     */
    private static final int REQUEST_EXPIRY = 7303;

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        show();
        // Passes the current expire time so the picker opens on it.
        requireView().findViewById(R.id.tv_select).setOnClickListener(v -> startActivityForResult(new Intent(getContext(), GroupBuySelectTimeActivity.class)
                .putExtra(GroupBuySelectTimeActivity.EXTRA_DATA, mViewModel.getGroupBuyVOMutableLiveData().getValue().getExpireTime()), REQUEST_EXPIRY));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the VO unchanged.
        if (requestCode == REQUEST_EXPIRY && resultCode == Activity.RESULT_OK && data != null) {
            // Written into the VO in place, so the root page sees it at submit without any save
            // step here.
            mViewModel.getGroupBuyVOMutableLiveData().getValue().setExpireTime(GroupBuySelectTimeActivity.getResultData(data));
            show();
        }
    }

    /** The validity chosen: a number of months, or the last day ("yyyy-MM-dd"). */
    private void show() {
        GroupBuyVO.GroupBuyExpireTime time = mViewModel.getGroupBuyVOMutableLiveData().getValue().getExpireTime();
        // Way 0 means nothing has been chosen, so the layout's own text stays. Way 1 shows, for
        // example, "3个月" for a custom value of 3; any other way shows the value followed by
        // "前可使用".
        if (time.getExpireWay() != 0) {
            ((TextView) requireView().findViewById(R.id.tv_select)).setText(time.getExpireWay() == 1
                    ? time.getCustomExpireTime() + "个月" : time.getCustomExpireTime() + "前可使用");
        }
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
        return R.layout.fragment_group_buy_expiry;
    }
}
