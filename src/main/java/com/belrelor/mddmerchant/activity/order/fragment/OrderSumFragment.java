/*
 * Shows the business's order income summary and opens the group-buy or pay order lists. On each
 * view creation, initTrendsView shows a loading state, observes the view model's summary request,
 * and then binds the result or shows an error; the retry button runs the same load again. The two
 * list entries build an OrderViewPagerFragment for their order type and hand it to the host
 * through mListener. That field is set only when the attaching context implements
 * OnActivityInteract.
 */
package com.belrelor.mddmerchant.activity.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.entity.OrderSum;
import com.belrelor.mddmerchant.databinding.FragmentOrderSumBinding;
import com.belrelor.mddmerchant.model.viewmodel.OrderViewModel;

/**
 * 订单中心首页: total, group-buy and online-pay income of the business, and the entries to the
 * group-buy and online-pay order lists. The host pushes the lists through OnActivityInteract.
 */
public class OrderSumFragment extends BaseDataBindingFragment<FragmentOrderSumBinding, OrderViewModel> {

    /**
     * Host callback. It is null before attach, after detach, or when the host does not implement
     * the interface, and in those cases the entry clicks do nothing.
     */
    private OnActivityInteract mListener;

    /**
     * The arguments are an empty bundle because the fragment takes no parameters.
     */
    public static OrderSumFragment newInstance() {
        Bundle args = new Bundle();
        OrderSumFragment fragment = new OrderSumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnActivityInteract) {
            mListener = (OnActivityInteract) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_sum;
    }

    @Override
    protected Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    protected void initStaticData() {
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Clicks are debounced, so a second tap within 1000 ms is ignored and the same list page
        // is not stacked twice.
        mBinding.lytGroupBuy.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(View v) {
                if (mListener != null) {
                    mListener.addFragment(OrderViewPagerFragment.newInstance(OrderViewModel.ORDER_TYPE_GROUP_BUY));
                }
            }
        });
        mBinding.lytOnlinePay.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(View v) {
                if (mListener != null) {
                    mListener.addFragment(OrderViewPagerFragment.newInstance(OrderViewModel.ORDER_TYPE_PAY));
                }
            }
        });
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        // Observed with the view lifecycle owner, so the callback stops when the view is
        // destroyed. Each retry observes the LiveData returned by a new getOrderSum call.
        mViewModel.getOrderSum(getContext()).observe(getViewLifecycleOwner(), new Observer<Response<OrderSum>>() {
            @Override
            public void onChanged(Response<OrderSum> response) {
                // Anything other than a successful response carrying data, including a null
                // response, ends in the error state with its retry button.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    mBinding.setData(response.getData());
                    mBinding.multipleStatusView.showContent();
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    /**
     * Implemented by the host, which stacks the next page over this one.
     */
    public interface OnActivityInteract {
        void addFragment(BaseDataBindingFragment fragment);
    }
}
