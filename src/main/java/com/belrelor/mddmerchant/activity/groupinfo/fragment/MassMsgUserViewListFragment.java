/*
 * Lists the users tied to a mass message in a pull-to-refresh list. The message id and a type
 * string come from the argument bundle; the type goes to the adapter and the id picks the data
 * source. An id of 0 builds the list locally from the view model's selectIdMapLiveData values, and
 * any other id loads pages through getMsgUserInfoPage. Load-more is disabled, and both the refresh
 * gesture and the retry button end in getData with page 1.
 */
package com.belrelor.mddmerchant.activity.groupinfo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.adapter.MassMsgUserViewListAdapter;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgUserViewListBinding;
import com.belrelor.mddmerchant.model.viewmodel.MassMsgViewModel;

import java.util.ArrayList;

/**
 * Use the {@link MassMsgUserViewListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MassMsgUserViewListFragment extends BaseDataBindingFragment<FragmentMassMsgUserViewListBinding, MassMsgViewModel> {

    /**
     * newInstance and initStaticData must use the same key to pass the message id.
     */
    private static final String ARG_MSG_ID = "param1";
    private static final String ARG_TYPE = "type";
    private MassMsgUserViewListAdapter adapter;
    private int msgId;
    private String type;


    /**
     * Stores the id as an int and the type as a string, which initStaticData reads back.
     */
    public static MassMsgUserViewListFragment newInstance(int msgId, String type) {
        MassMsgUserViewListFragment fragment = new MassMsgUserViewListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MSG_ID, msgId);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public MassMsgUserViewListFragment() {
        // Required empty public constructor
    }

    @Override
    protected Class<MassMsgViewModel> getViewModelClass() {
        return MassMsgViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mass_msg_user_view_list;
    }

    @Override
    protected void initStaticData() {
        // Without arguments, msgId stays 0 and type stays null, so getData takes the
        // local-selection branch.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            msgId = getArguments().getInt(ARG_MSG_ID);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));
        // The type must already be read from the arguments here; otherwise the adapter receives
        // null.
        adapter = new MassMsgUserViewListAdapter(type);
        mBinding.refreshLayout.setAdapter(adapter);
        // With load-more off, the list is loaded only through refresh.
        mBinding.refreshLayout.enableLoadMore(false);
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.multipleStatusView.showLoading();
                // autoRefresh fires the listener installed in initTrendsView, which calls getData
                // with page 1.
                mBinding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // Refresh always asks for page 1; load-more passes the page number the view supplies.
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh customRefresh) {
                getData(customRefresh, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh customRefresh, int pageNum) {
                getData(customRefresh, pageNum);
            }
        });
    }

    private void getData(CustomPullToRefresh refresh, int pageNum) {

        // An id of 0 serves the users kept in the view model's selection map instead of asking the
        // server.
        if (msgId == 0) {
            mBinding.multipleStatusView.showContent();
            // new ArrayList copies the map's values into a fresh list, so later changes to the map
            // do not alter this page.
            mBinding.refreshLayout.setPage(Page.success(pageNum, 500, new ArrayList<>(mViewModel.selectIdMapLiveData.getValue().values())));
        } else {
            // Each call observes a new LiveData. The page is handed to the refresh view first,
            // then the overlay switches to error or content according to page.isSuccess().
            mViewModel.getMsgUserInfoPage(getContext(), pageNum, msgId).observe(this, new Observer<Page<UserInfo>>() {
                @Override
                public void onChanged(Page<UserInfo> page) {
                    refresh.setPage(page);
                    if (!page.isSuccess()) {
                        mBinding.multipleStatusView.showError();
                    } else {
                        mBinding.multipleStatusView.showContent();
                    }
                }
            });
        }

    }
}
