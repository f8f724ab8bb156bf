/*
 * Lists the mass messages of one audience, fans or consumers, in a pull-to-refresh list paged
 * through the view model. The type comes from the arguments and picks the title, the adapter's
 * mode and the pages requested. The send button opens the compose screen and takes coupon,
 * activity and content from the host when it is MassMsgManagerActivity. A post on
 * LiveDataBus.massMsgSuccessLiveData refreshes the list.
 */
package com.belrelor.mddmerchant.activity.groupinfo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgEditCreateActivity;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgManagerActivity;
import com.belrelor.mddmerchant.activity.groupinfo.adapter.MassMsgListBindingAdapter;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgListBinding;
import com.belrelor.mddmerchant.model.viewmodel.MassMsgViewModel;
import com.belrelor.mddmerchant.util.LiveDataBus;

/**
 * Messages already sent (or scheduled) to fans (type "1") or consumers (type "2"), newest first,
 * with the button that composes a new one. A successful send reloads the list.
 */
public class MassMsgListFragment extends BaseDataBindingFragment<FragmentMassMsgListBinding, MassMsgViewModel> {
    private static final String ARG_TYPE = "type";
    private String type;

    /**
     * The type travels in the arguments, so it is read again if the fragment is recreated.
     */
    public static MassMsgListFragment newInstance(String type) {
        MassMsgListFragment fragment = new MassMsgListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<MassMsgViewModel> getViewModelClass() {
        return MassMsgViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mass_msg_list;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
        // Missing arguments or a missing type fall back to fans.
        if (type == null) {
            type = MassMsgViewModel.TYPE_FANS;
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // The title is for consumers only when the type equals TYPE_CONSUMER; anything else gets
        // the fans title.
        mBinding.header.setCenterText(getString(MassMsgViewModel.TYPE_CONSUMER.equals(type) ? R.string.title_group_info_consumer : R.string.title_group_info_focus));
        mBinding.header.setOnLeftImgCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        MassMsgListBindingAdapter adapter = new MassMsgListBindingAdapter(type);
        adapter.setClickHelper(new MassMsgListBindingAdapter.IOnClickHelper() {
            @Override
            public void addFragment(BaseDataBindingFragment fragment) {
                // Pages from the adapter are pushed only when the host is a
                // BaseDataBindingActivity; otherwise the click does nothing.
                if (getActivity() instanceof BaseDataBindingActivity) {
                    ((BaseDataBindingActivity) getActivity()).addFragment(fragment);
                }
            }
        });
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows loading and reloads from page 1 through the refresh listener.
                mBinding.multipleStatusView.showLoading();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        mBinding.tvGroupSend.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                // Empty values are used when the host is not MassMsgManagerActivity.
                String couponId = "";
                String activityId = "";
                String content = "";
                if (getActivity() instanceof MassMsgManagerActivity) {
                    MassMsgManagerActivity host = (MassMsgManagerActivity) getActivity();
                    couponId = host.getCouponId();
                    activityId = host.getActivityId();
                    content = host.getContent();
                }
                // Passing a null message opens the composer for a new one; the cast picks the
                // start overload that takes GroupInfoData.
                MassMsgEditCreateActivity.start(getContext(), (GroupInfoData) null, type, couponId, activityId, content);
            }
        });
        // Observes with the fragment's lifecycle, not the view's, so the binding may be gone when
        // this fires; the null check covers that.
        LiveDataBus.massMsgSuccessLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (mBinding != null) {
                    mBinding.refreshLayout.autoRefresh();
                }
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // Stays on loading until the first page answers.
        mBinding.multipleStatusView.showLoading();
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh layout) {
                // A refresh always asks for page 1; load-more passes the index the layout
                // supplies.
                getPage(layout, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh layout, int pageIndex) {
                getPage(layout, pageIndex);
            }
        });
    }

    private void getPage(final CustomPullToRefresh layout, int pageIndex) {
        // Each call adds a new observer on the LiveData returned for that request.
        mViewModel.getMassMsgPage(getContext(), pageIndex, type).observe(this, new Observer<Page<GroupInfoData>>() {
            @Override
            public void onChanged(Page<GroupInfoData> page) {
                if (page.isSuccess()) {
                    mBinding.multipleStatusView.showContent();
                    layout.setPage(page);
                } else {
                    // A failed page switches the whole view to the error state, whose retry
                    // reloads from page 1.
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }
}
