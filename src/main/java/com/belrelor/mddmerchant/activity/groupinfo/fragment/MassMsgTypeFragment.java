/*
 * Shows how many users fall into each of two audience groups for a mass message, and routes a tap
 * on either group to the next step. initTrendsView shows the loading state and asks
 * MassMsgViewModel for the counts. On success it fills both count labels and installs the row
 * click handlers; on failure it shows the error state, whose retry button reruns initTrendsView. A
 * tap stores the group code ("1" for the fans row, "2" for the consumer row) on the hosting
 * MassMsgManagerActivity. It then either pushes a MassMsgListFragment for that code or, when the
 * host carries a coupon or activity id, opens MassMsgEditCreateActivity directly.
 */
package com.belrelor.mddmerchant.activity.groupinfo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgEditCreateActivity;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgManagerActivity;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserTypeCount;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgTypeBinding;
import com.belrelor.mddmerchant.model.viewmodel.MassMsgViewModel;

import java.util.Locale;

public class MassMsgTypeFragment extends BaseDataBindingFragment<FragmentMassMsgTypeBinding, MassMsgViewModel> {

    /**
     * Takes no parameters and attaches an empty argument bundle, so the fragment reads nothing
     * from its arguments.
     */
    public static MassMsgTypeFragment newInstance() {
        MassMsgTypeFragment fragment = new MassMsgTypeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<MassMsgViewModel> getViewModelClass() {
        return MassMsgViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mass_msg_type;
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Retry reruns the whole load, so the view goes back through loading to content or error.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // The loading state stays visible until the observer below replaces it with content or
        // error.
        mBinding.multipleStatusView.showLoading();
        // Observing with the fragment as lifecycle owner means LiveData delivers the response only
        // while the fragment is started, and drops the observer when it is destroyed.
        mViewModel.getUserTypeCount(getContext()).observe(this, new Observer<Response<UserTypeCount>>() {
            @Override
            public void onChanged(Response<UserTypeCount> response) {
                if (response.isSuccess()) {
                    mBinding.multipleStatusView.showContent();
                    // Both labels share one format resource; the first row gets the focus count
                    // and the second the consumer count from the same response.
                    mBinding.tvUserCount.setText(String.format(Locale.getDefault(), getString(R.string.label_group_info_type_users_format), response.getData().getFocusNum()));
                    mBinding.tvConsumerCount.setText(String.format(Locale.getDefault(), getString(R.string.label_group_info_type_users_format), response.getData().getConsumerNum()));
                    // The row handlers are set only after a successful load, so this code gives
                    // the rows no tap behaviour before the counts arrive.
                    mBinding.llMassFans.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // When the fragment sits in any other activity, the tap does nothing.
                            if (getActivity() instanceof MassMsgManagerActivity) {
                                ((MassMsgManagerActivity) getActivity()).setSelectType("1");
                                // StringUtils.isEmpty treats null and "" alike. Only when both ids
                                // are empty does the tap push the list fragment; for example
                                // couponId "" with activityId "12" goes to the editor instead.
                                if (StringUtils.isEmpty(((MassMsgManagerActivity) getActivity()).getCouponId()) && StringUtils.isEmpty(((MassMsgManagerActivity) getActivity()).getActivityId())) {
                                    ((BaseDataBindingActivity) getActivity()).addFragment(MassMsgListFragment.newInstance("1"));
                                } else {
                                    // The editor receives group "1" together with the host's
                                    // coupon id, activity id and content.
                                    MassMsgEditCreateActivity.start(getContext(), null, "1", ((MassMsgManagerActivity) getActivity()).getCouponId(), ((MassMsgManagerActivity) getActivity()).getActivityId(), ((MassMsgManagerActivity) getActivity()).getContent());
                                }
                            }
                        }
                    });
                    // Same routing as the fans row, but with group code "2".
                    mBinding.llMassConsumer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (getActivity() instanceof MassMsgManagerActivity) {
                                ((MassMsgManagerActivity) getActivity()).setSelectType("2");
                                if (StringUtils.isEmpty(((MassMsgManagerActivity) getActivity()).getCouponId()) && StringUtils.isEmpty(((MassMsgManagerActivity) getActivity()).getActivityId())) {
                                    ((BaseDataBindingActivity) getActivity()).addFragment(MassMsgListFragment.newInstance("2"));
                                } else {
                                    MassMsgEditCreateActivity.start(getContext(), null, "2", ((MassMsgManagerActivity) getActivity()).getCouponId(), ((MassMsgManagerActivity) getActivity()).getActivityId(), ((MassMsgManagerActivity) getActivity()).getContent());
                                }
                            }
                        }
                    });
                } else {
                    // The error state's retry button reruns this method.
                    mBinding.multipleStatusView.showError();
                }
            }
        });

    }
}
