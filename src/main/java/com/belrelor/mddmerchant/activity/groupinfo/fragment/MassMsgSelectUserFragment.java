/*
 * Shows a paged list of users of one type and lets the merchant tick recipients. The picks live in
 * the view model's selectIdMapLiveData map, which is handed to the adapter and observed here for
 * the counter. CustomPullToRefresh callbacks call getPage, which re-ticks users already in the map
 * before passing the page to the layout. "Next" refuses an empty selection; otherwise it asks the
 * host activity, through OnFragmentInteractionListener, to push the editor with the same type. The
 * host must implement that interface, or attaching throws.
 */
package com.belrelor.mddmerchant.activity.groupinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.adapter.MassMsgSelectUserAdapter;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgSelectUserBinding;
import com.belrelor.mddmerchant.model.viewmodel.MassMsgViewModel;

import java.util.Map;

/**
 * First step of a new mass message: pick the recipients among the fans (type "1") or consumers
 * (type "2"). The picks are kept in the shared view model; "next" opens the editor.
 */
public class MassMsgSelectUserFragment extends BaseDataBindingFragment<FragmentMassMsgSelectUserBinding, MassMsgViewModel> {
    /**
     * Bundle key that newInstance writes the user type under and initStaticData reads it back
     * from.
     */
    private static final String ARG_TYPE = "type";
    /**
     * Sent with every page request and passed to the adapter and the editor. It falls back to
     * MassMsgViewModel.TYPE_FANS when the argument is missing.
     */
    private String type;
    /**
     * Set in onAttach and cleared in onDetach, so it is null only while the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Puts the type in the arguments bundle rather than a field, so it survives recreation of the
     * fragment.
     */
    public static MassMsgSelectUserFragment newInstance(String type) {
        MassMsgSelectUserFragment fragment = new MassMsgSelectUserFragment();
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
        return R.layout.fragment_mass_msg_select_user;
    }

    /**
     * initStaticView reads type when it builds the adapter, so it relies on this having run first.
     */
    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
        // Covers both a missing arguments bundle and a bundle without the key.
        if (type == null) {
            type = MassMsgViewModel.TYPE_FANS;
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mBinding.header.setCenterText(getString(R.string.group_info_rec_chosen));
        mBinding.header.setOnLeftImgCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        // The adapter gets the same selection LiveData the counter observes, so ticks in the list
        // and the count below read one map.
        MassMsgSelectUserAdapter adapter = new MassMsgSelectUserAdapter(type, mViewModel.selectIdMapLiveData);
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.multipleStatusView.showLoading();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        // Keeps the count label in step with the selection; a null map shows 0.
        mViewModel.selectIdMapLiveData.observe(this, new Observer<Map<String, UserInfo>>() {
            @Override
            public void onChanged(Map<String, UserInfo> map) {
                int count = map == null ? 0 : map.size();
                mBinding.tvSelectCount.setText(getString(R.string.group_info_rec_number, count));
            }
        });
        // Debounced for 1000 ms, so a quick double tap cannot push two editor fragments.
        mBinding.tvNext.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                Map<String, UserInfo> map = mViewModel.selectIdMapLiveData.getValue();
                // Both a null map and an empty map count as no recipients and stop here with a
                // warning dialog.
                if (map == null || map.isEmpty()) {
                    CommonDialogUtil.showWarningInfoDialog(getChildFragmentManager(), "请选择收件人～");
                    return;
                }
                if (mListener != null) {
                    mListener.addFragment(MassMsgEditCreateFragment.newInstance(type, null));
                }
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // Loading stays up until the observer in getPage switches to content or error.
        mBinding.multipleStatusView.showLoading();
        // Refresh always asks for page 1, while load-more passes the page index the layout tracks.
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh layout) {
                getPage(layout, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh layout, int pageIndex) {
                getPage(layout, pageIndex);
            }
        });
    }

    /**
     * Each call observes a fresh LiveData from getUserInfoPage with this fragment as owner. On
     * success the page goes to layout.setPage; on failure the whole status view switches to error,
     * even for a load-more.
     */
    private void getPage(final CustomPullToRefresh layout, int pageIndex) {
        mViewModel.getUserInfoPage(getContext(), pageIndex, type).observe(this, new Observer<Page<UserInfo>>() {
            @Override
            public void onChanged(Page<UserInfo> page) {
                if (page.isSuccess()) {
                    // users picked before keep their tick when their page is loaded again
                    Map<String, UserInfo> picked = mViewModel.selectIdMapLiveData.getValue();
                    if (picked != null && page.getData() != null) {
                        for (UserInfo userInfo : page.getData()) {
                            // Map keys are the string form of bms_user_id, so a user with id 42
                            // matches the key "42".
                            if (picked.containsKey(String.valueOf(userInfo.getBms_user_id()))) {
                                userInfo.setCheck(true);
                            }
                        }
                    }
                    mBinding.multipleStatusView.showContent();
                    layout.setPage(page);
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    /**
     * Fails fast with a RuntimeException when the host activity does not implement the listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the fragment holds no activity after it is detached.
        mListener = null;
    }

    /**
     * Implemented by the host activity to push the next step of the flow.
     */
    public interface OnFragmentInteractionListener {
        void addFragment(BaseDataBindingFragment fragment);
    }
}
