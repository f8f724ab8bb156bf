/*
 * Shows one row per notice kind, filled by getLatestNotices. Each returned notice is routed by
 * parentType 0, 1 or 2 to the system, interaction or consumption row, which gets its text, time
 * and unread dot. Each dot follows a boolean stored through SPUtils under one key per kind.
 * Tapping a row clears that flag, hides the dot and asks the host activity to push
 * NoticeListFragment for that kind. Retry reruns the whole load.
 */
package com.belrelor.mddmerchant.activity.notice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.britetix.util.SPUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.FragmentNoticeTypeBinding;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.model.viewmodel.NoticeViewModel;
import com.belrelor.mddmerchant.util.NoticeContentUtils;

import java.util.List;

/**
 * The three kinds of shop notices (system, interaction, consumption) with the newest notice of
 * each and a dot for unread ones. A row opens the list of its kind.
 */
public class NoticeTypeFragment extends BaseDataBindingFragment<FragmentNoticeTypeBinding, NoticeViewModel> {
    /**
     * SPUtils keys of the unread flags, one per kind. A flag is cleared to false when its row is
     * tapped and read when the latest notices arrive.
     */
    private static final String SP_SYSTEM = "systemNotice";
    private static final String SP_INTERACT = "interactNotice";
    private static final String SP_CONSUMPTION = "consumptionNotice";

    @Override
    protected Class<NoticeViewModel> getViewModelClass() {
        return NoticeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_type;
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mBinding.header.setCenterText(getString(R.string.label_main_func_system_msg));
        mBinding.header.setOnLeftImgCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        // Calls initTrendsView again, which shows loading and starts a new observation of
        // getLatestNotices.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
        mBinding.lytSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the list opens, so the dot stays hidden when the rows
                // are refilled later.
                SPUtils.put(SP_SYSTEM, false);
                mBinding.ivDotSystem.setVisibility(View.GONE);
                openList(0);
            }
        });
        mBinding.lytInteract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(SP_INTERACT, false);
                mBinding.ivDotInteract.setVisibility(View.GONE);
                openList(1);
            }
        });
        mBinding.lytConsumption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(SP_CONSUMPTION, false);
                mBinding.ivDotConsumption.setVisibility(View.GONE);
                openList(2);
            }
        });
    }

    /**
     * type is 0, 1 or 2, matching the parentType values used below. The list is pushed only when
     * the host is a BaseDataBindingActivity; otherwise nothing happens.
     */
    private void openList(int type) {
        if (getActivity() instanceof BaseDataBindingActivity) {
            ((BaseDataBindingActivity) getActivity()).addFragment(NoticeListFragment.newInstance(type));
        }
    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        // Every call creates a new observation with this fragment as lifecycle owner.
        mViewModel.getLatestNotices(getContext()).observe(this, new Observer<Response<List<Notice>>>() {
            @Override
            public void onChanged(Response<List<Notice>> response) {
                // A null response and a failed one are treated alike: the status view shows error.
                if (response == null || !response.isSuccess()) {
                    mBinding.multipleStatusView.showError();
                    return;
                }
                mBinding.multipleStatusView.showContent();
                // With no data, the rows keep whatever text they had and the content stays
                // visible.
                if (response.getData() == null) {
                    return;
                }
                // Each notice overwrites its row, so if two notices share a parentType the later
                // one in the list is shown. Other parent types are ignored.
                for (Notice notice : response.getData()) {
                    switch (notice.getParentType()) {
                        case 0:
                            mBinding.tvContentSystem.setText(NoticeContentUtils.handleSysContent(getContext(), notice));
                            // Uses updateTime when it is non-zero and falls back to newTime
                            // otherwise.
                            mBinding.tvTimeSystem.setText(BeanHelper.handleTime(notice.getUpdateTime() != 0 ? notice.getUpdateTime() : notice.getNewTime()));
                            // Visibility is re-read from the stored flag on every load, so a row
                            // tapped earlier stays without a dot.
                            mBinding.ivDotSystem.setVisibility(SPUtils.getBoolean(SP_SYSTEM) ? View.VISIBLE : View.GONE);
                            break;
                        case 1:
                            mBinding.tvContentInteract.setText(NoticeContentUtils.handleInteractContent(getContext(), notice));
                            mBinding.tvTimeInteract.setText(BeanHelper.handleTime(notice.getUpdateTime() != 0 ? notice.getUpdateTime() : notice.getNewTime()));
                            mBinding.ivDotInteract.setVisibility(SPUtils.getBoolean(SP_INTERACT) ? View.VISIBLE : View.GONE);
                            break;
                        case 2:
                            mBinding.tvContentConsumption.setText(NoticeContentUtils.handleConsumeContent(getContext(), notice));
                            mBinding.tvTimeConsumption.setText(BeanHelper.handleTime(notice.getUpdateTime() != 0 ? notice.getUpdateTime() : notice.getNewTime()));
                            mBinding.ivDotConsumption.setVisibility(SPUtils.getBoolean(SP_CONSUMPTION) ? View.VISIBLE : View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
}
