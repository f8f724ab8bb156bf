/*
 * Shows one paged list of coupons for a business id and status, both read from the arguments set
 * by newInstance. The pull-to-refresh widget calls getData for page 1 on refresh and for later
 * pages on load more. getData observes CouponViewModel, wraps each result in a Page of size 10 for
 * the widget, and switches the status view between content and error. On success it reports the
 * total count to the host if the host implements ICouponManaActivityInteract. Tapping an item
 * opens a view-only preview, and setCouponStopStatus lets the host replace one row.
 */
package com.belrelor.mddmerchant.activity.coupon.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.PageUserData;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.coupon.adapter.CouponLibListAdapter;
import com.belrelor.mddmerchant.databinding.FragmentCouponListBinding;
import com.belrelor.mddmerchant.entity.CountUserData;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.entity.coupon.BmsCoupon;
import com.belrelor.mddmerchant.model.viewmodel.CouponViewModel;

public class CouponListFragment extends BaseDataBindingFragment<FragmentCouponListBinding, CouponViewModel> {

    /**
     * Carries the business id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_STATUS = "status";

    private String businessId;
    private String status;

    private CouponLibListAdapter adapter;

    public CouponListFragment() {
        // Required empty public constructor
    }

    public static CouponListFragment newInstance(String param1, String status) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticData() {
        // Without arguments, both businessId and status stay null.
        if (getArguments() != null) {
            businessId = getArguments().getString(ARG_PARAM1);
            status = getArguments().getString(ARG_STATUS);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        adapter = new CouponLibListAdapter(getChildFragmentManager());
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp), true));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Converts the tapped BmsCoupon into a CouponCreateBody so the preview screen can
                // bind it.
                CouponPreviewActivity.startViewOnly(getContext(), CouponCreateBody.fromBmsCoupon((BmsCoupon) adapter.getData().get(position)));
            }
        });
        // Retry shows the loading state and triggers autoRefresh, which reaches onRefresh and
        // reloads page 1.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.multipleStatusView.showLoading();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh view) {
                getData(view, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh view, int page) {
                getData(view, page);
            }
        });
        mBinding.multipleStatusView.showLoading();
    }

    private void getData(final CustomPullToRefresh view, final int page) {
        // Each call observes a new LiveData tied to the view's lifecycle, so the observer is
        // dropped when the fragment's view is destroyed; 10 is the page size and is repeated in
        // setPageSize below.
        mViewModel.getMCouponList(businessId, status, getContext(), page, 10).observe(getViewLifecycleOwner(), new Observer<PageUserData<BmsCoupon, CountUserData>>() {
            @Override
            public void onChanged(PageUserData<BmsCoupon, CountUserData> pageData) {

                // Both branches hand the widget a Page built the same way and differ only in the
                // status view and the count report.
                if(pageData.isSuccess()) {
                    Page<BmsCoupon> result = new Page<>(page);
                    result.setData(pageData.getData());
                    result.setPageSize(10);
                    result.setMsg(pageData.getMsg());
                    result.setStatus(pageData.getStatus());
                    view.setPage(result);
                    mBinding.multipleStatusView.showContent();
                    // The instanceof check also covers a null activity, so the count is only sent
                    // to hosts that implement the interface.
                    if(getActivity() != null && getActivity() instanceof ICouponManaActivityInteract) {
                        if(pageData.getUserData() != null) {
                            ((ICouponManaActivityInteract) getActivity()).onSetCount(pageData.getUserData().getCount(), Integer.valueOf(status));
                        }
                    }
                } else {
                    Page<BmsCoupon> result = new Page<>(page);
                    result.setData(pageData.getData());
                    result.setPageSize(10);
                    result.setMsg(pageData.getMsg());
                    result.setStatus(pageData.getStatus());
                    view.setPage(result);
                    mBinding.multipleStatusView.showError();
                }

            }
        });
    }

    @Override
    protected Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
    }

    public void setCouponStopStatus(final int index, final BmsCoupon bmsCoupon) {
        // Posting to the main looper lets callers use this from any thread, since the adapter must
        // be touched on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(adapter != null) {
                    // Removing and re-inserting at the same index keeps the row's position; index
                    // must be within the current list.
                    adapter.getData().remove(index);
                    adapter.getData().add(index, bmsCoupon);
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    /**
     * Implemented by the host activity to receive each list's total count together with its
     * numeric status.
     */
    public interface ICouponManaActivityInteract {
        void onSetCount(int count, int type);
    }
}
