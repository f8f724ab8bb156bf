/*
 * Shows a paged list of coupons for one business id and status, both read from the fragment
 * arguments. Pull-to-refresh and load-more both go through getData, which asks ChatViewModel for a
 * page of 10. It wraps the result as a Page for the refresh widget and reports the total count to
 * the host activity if the host implements ICouponManaActivityInteract. setCouponStopStatus lets
 * outside code swap one row and posts that work to the main thread. newInstance must be used so
 * that initStaticData finds the arguments; otherwise businessId and status stay null.
 */
package com.belrelor.mddmerchant.chat.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.PageUserData;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.chatlib.core.model.bean.Coupon;
import com.belrelor.common.adapter.LinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.view.adapter.CouponAdapter;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.FragmentCouponListBinding;

public class CouponListFragment extends BaseDataBindingFragment<FragmentCouponListBinding, ChatViewModel> {
 
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_STATUS = "status";

    private String status;
    private String businessId;

    private CouponAdapter adapter;

    public CouponListFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is stored as the business id. status must parse as an integer, because getData passes
     * it through Integer.valueOf.
     */
    public static CouponListFragment newInstance(String param1, String status) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            businessId = getArguments().getString(ARG_PARAM1);
            status = getArguments().getString(ARG_STATUS);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // The child fragment manager makes this fragment the owner of the dialogs the rows open.
        adapter = new CouponAdapter(R.layout.item_mcoupon, getChildFragmentManager());
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.refreshLayout.setItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp), true));
    }

    @Override
    protected void initTrendsView() {
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh view) {
                // A refresh always restarts at page 1, while load-more uses the page number the
                // widget supplies.
                getData(view, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh view, int pageNo) {
                getData(view, pageNo);
            }
        });
    }
    
    private void getData(CustomPullToRefresh view, int pageNo) {
        // Observed with the view lifecycle owner, so LiveData stops calling back once this
        // fragment's view is destroyed.
        mViewModel.getMCouponList(businessId, status, getContext(), pageNo, 10).observe(getViewLifecycleOwner(),
                new Observer<PageUserData<Coupon, Page.Counter>>() {
                    @Override
                    public void onChanged(PageUserData<Coupon, Page.Counter> data) {
                        // The page is rebuilt with the requested pageNo and the same size 10 sent
                        // in the request, so the two sizes must be changed together.
                        Page<Coupon> pageData = new Page<>(pageNo);
                        pageData.setData(data.getData());
                        pageData.setPageSize(10);
                        pageData.setMsg(data.getMsg());
                        view.setPage(pageData);
                        // The count is reported only when the host implements the callback.
                        // Integer.valueOf throws NumberFormatException if status is null or not
                        // numeric.
                        if(getActivity() != null
                                && getActivity() instanceof ICouponManaActivityInteract){
                            ((ICouponManaActivityInteract) getActivity()).onSetCount(data.getUserData().getCount(), Integer.valueOf(status));
                        }
                    }
        });
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    /**
     * Replaces the coupon at index and redraws only that row; removing and then adding keeps the
     * list length the same. The work is posted to the main looper so any thread may call this, but
     * index must still be a valid position when the post runs.
     */
    public void setCouponStopStatus(final int index, final Coupon coupon){
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update if the call comes before initStaticView has created the
                        // adapter.
                        if(adapter != null){
                            adapter.getData().remove(index);
                            adapter.getData().add(index, coupon);
                            adapter.notifyItemChanged(index);
                        }
                    }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }
    
    /**
     * The host activity implements this to receive the total coupon count for a given status
     * value.
     */
    public interface ICouponManaActivityInteract{
        void onSetCount(int count, int status);
    }
}
