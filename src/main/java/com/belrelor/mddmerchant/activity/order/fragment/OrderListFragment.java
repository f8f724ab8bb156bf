/*
 * Lists orders page by page in a RecyclerView and opens a detail page on tap. initTrendsView shows
 * loading and requests page 1, and the adapter's load-more callback requests currentPage + 1.
 * loadPage's observer refreshes the summary numbers, replaces the list for page 1 or appends to it
 * for later pages, then ends or completes load-more by the size of the page. A tap picks the
 * group-buy or online-pay detail by the item's order type and hands it to the host.
 */
package com.belrelor.mddmerchant.activity.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.adapter.OrderListAdapter;
import com.belrelor.mddmerchant.activity.order.entity.OrderListData;
import com.belrelor.mddmerchant.databinding.FragmentOrderListBinding;
import com.belrelor.mddmerchant.model.viewmodel.OrderViewModel;

import java.util.List;

/**
 * Orders of one type (arguments "orderType": 1 group buy, 2 online pay) for one period, a page of
 * OrderViewPagerFragment (arguments "timeNode": 1 today, 2 last 7 days, 3 last 30 days, 4 all), 20 per page.
 * "查看详情" pushes the matching detail page on the host.
 */
public class OrderListFragment extends BaseDataBindingFragment<FragmentOrderListBinding, OrderViewModel> {

    private static final String ARG_ORDER_TYPE = "orderType";
    private static final String ARG_TIME_NODE = "timeNode";

    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    private OnActivityInteract mListener;
    private OrderListAdapter mAdapter;
    /**
     * Defaults used when no arguments were given.
     */
    private int orderType = OrderViewModel.ORDER_TYPE_GROUP_BUY;
    private int timeNode = OrderViewModel.TIME_NODE_TODAY;
    /**
     * Last page that loaded successfully; it changes only after a good response, so a failed
     * load-more asks for the same page number again.
     */
    private int currentPage = 1;

    public OrderListFragment() {
    }

    public static OrderListFragment newInstance(int orderType, int timeNode) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_TYPE, orderType);
        args.putInt(ARG_TIME_NODE, timeNode);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, and pushFragment
        // then falls back to the activity.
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
        return R.layout.fragment_order_list;
    }

    @Override
    protected Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            orderType = getArguments().getInt(ARG_ORDER_TYPE, OrderViewModel.ORDER_TYPE_GROUP_BUY);
            timeNode = getArguments().getInt(ARG_TIME_NODE, OrderViewModel.TIME_NODE_TODAY);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mAdapter = new OrderListAdapter();
        mBinding.orderListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.orderListRecycler.setAdapter(mAdapter);
        // Requests the page after the last successful one.
        mAdapter.setOnLoadMoreListener(() -> loadPage(currentPage + 1), mBinding.orderListRecycler);
        mAdapter.setClickHelper(new OrderListAdapter.OnItemClickHelper() {
            @Override
            public void onClick(OrderListData.OrderManagerListsBean item) {
                BaseDataBindingFragment detail;
                // Both group-buy kinds open the group-buy detail; every other type opens the
                // online-pay detail.
                if (item.getOrderType() == OrderListData.OrderManagerListsBean.ORDER_TYPE_GROUP_BUY
                        || item.getOrderType() == OrderListData.OrderManagerListsBean.ORDER_TYPE_GROUP_BUY_SELL) {
                    // showPayInfo true and fromDataStatistics false, so the user's payment row
                    // appears but the order number row does not.
                    detail = OrderGroupBuyDetailFragment.newInstance(item.getOrderId(), item.getGroupBuyUseId(), true, "订单详情", false);
                } else {
                    detail = OrderOnlinePayDetailFragment.newInstanceFromOrderList(item.getOrderId());
                }
                pushFragment(detail);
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
        // Every start and every retry begins again at page 1.
        loadPage(1);
    }

    private void loadPage(final int page) {
        mViewModel.getOrderList(getContext(), orderType, timeNode, page).observe(getViewLifecycleOwner(), new Observer<Response<OrderListData>>() {
            @Override
            public void onChanged(Response<OrderListData> response) {
                if (response == null || !response.isSuccess() || response.getData() == null) {
                    // A failed first page shows the full-screen error with retry; a failed later
                    // page keeps the list and only marks load-more as failed.
                    if (page == 1) {
                        mBinding.multipleStatusView.showError();
                    } else {
                        mAdapter.loadMoreFail();
                    }
                    return;
                }
                OrderListData data = response.getData();
                // Maps the list's order type to the summary type: group buy gives 1, anything else
                // gives 2.
                int detailType = orderType == OrderViewModel.ORDER_TYPE_GROUP_BUY ? 1 : 2;
                mBinding.tvPayNum.setText(data.getPayNumStr(detailType));
                mBinding.tvDealAmount.setText(data.getDealAmountStr(detailType));
                List<OrderListData.OrderManagerListsBean> list = data.getOrderManagerLists();
                currentPage = page;
                if (page == 1) {
                    mAdapter.setNewData(list);
                    // A null or empty first page shows the empty state.
                    if (list == null || list.isEmpty()) {
                        mBinding.multipleStatusView.showEmpty();
                    } else {
                        mBinding.multipleStatusView.showContent();
                    }
                } else if (list != null) {
                    mAdapter.addData(list);
                }
                // A short page means there is no more data: with a page size of 20, a page of 13
                // ends load-more, while a full page of 20 allows another request, which may come
                // back empty.
                if (list == null || list.size() < OrderViewModel.PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    private void pushFragment(BaseDataBindingFragment fragment) {
        // The listener is preferred, then a BaseDataBindingActivity host; with neither, the tap
        // does nothing.
        if (mListener != null) {
            mListener.addFragment(fragment);
        } else if (getActivity() instanceof BaseDataBindingActivity) {
            ((BaseDataBindingActivity) getActivity()).addFragment(fragment);
        }
    }

    /**
     * Implemented by the host, which stacks the detail page over the list.
     */
    public interface OnActivityInteract {
        /**
         * Receives each detail page that a tap creates.
         */
        void addFragment(BaseDataBindingFragment fragment);
    }
}
