/*
 * Shows an online payment's received amount at the top and its bill breakdown as label/value rows
 * built in code. The three public factories differ only in the title and in whether a group-buy
 * use id is passed; the order-list entry passes 0. initTrendsView requests the detail through
 * OrderViewModel and shows it only when it carries an order, because showDetail reads the order
 * number from it. Anything else shows the error state, whose retry reruns the request. showDetail
 * clears the rows before adding them, so a reload does not stack them.
 */
package com.belrelor.mddmerchant.activity.order.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.entity.OrderDetail;
import com.belrelor.mddmerchant.databinding.FragmentOrderOnlinePayDetailBinding;
import com.belrelor.mddmerchant.model.viewmodel.OrderViewModel;

/**
 * Detail of an online (or discount) payment: what the business received and how the bill was
 * made up. Opened from the order list, the shop notices and the data statistics.
 */
public class OrderOnlinePayDetailFragment extends BaseDataBindingFragment<FragmentOrderOnlinePayDetailBinding, OrderViewModel> {

    /**
     * Argument keys shared by newInstance and initStaticData.
     */
    private static final String ARG_ORDER_ID = "orderId";
    private static final String ARG_GROUP_BUY_USE_ID = "groupBuyUseId";
    private static final String ARG_TITLE = "title";

    private int orderId;
    private int groupBuyUseId;
    private String title;

    public static OrderOnlinePayDetailFragment newInstanceFromOrderList(int orderId) {
        // The order list has no use id, so 0 is sent to getOrderDetail.
        return newInstance(orderId, 0, "订单详情");
    }

    public static OrderOnlinePayDetailFragment newInstanceFromDataStatistics(int orderId, int groupBuyUseId) {
        return newInstance(orderId, groupBuyUseId, "订单详情");
    }

    public static OrderOnlinePayDetailFragment newInstanceFromNotice(int orderId, int groupBuyUseId) {
        // Same page as the other entries, with a different title.
        return newInstance(orderId, groupBuyUseId, "消费详情");
    }

    /**
     * Private, so callers must choose one of the three entry points.
     */
    private static OrderOnlinePayDetailFragment newInstance(int orderId, int groupBuyUseId, String title) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_ID, orderId);
        args.putInt(ARG_GROUP_BUY_USE_ID, groupBuyUseId);
        args.putString(ARG_TITLE, title);
        OrderOnlinePayDetailFragment fragment = new OrderOnlinePayDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_online_pay_detail;
    }

    @Override
    protected Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    protected void initStaticData() {
        Bundle args = getArguments();
        // Without arguments orderId and groupBuyUseId stay 0 and title stays null.
        if (args != null) {
            orderId = args.getInt(ARG_ORDER_ID);
            groupBuyUseId = args.getInt(ARG_GROUP_BUY_USE_ID);
            title = args.getString(ARG_TITLE);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // A null title keeps the layout's header text.
        if (title != null) {
            mBinding.header.setCenterText(title);
        }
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
        // Observed with the view lifecycle owner, so the observer goes away with the view.
        mViewModel.getOrderDetail(getContext(), orderId, groupBuyUseId).observe(getViewLifecycleOwner(), new Observer<Response<OrderDetail>>() {
            @Override
            public void onChanged(Response<OrderDetail> response) {
                // The order check also protects showDetail, which reads the order number without
                // checking.
                if (response != null && response.isSuccess() && response.getData() != null
                        && response.getData().getBmsDxOrder() != null) {
                    showDetail(response.getData());
                    mBinding.multipleStatusView.showContent();
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    private void showDetail(OrderDetail detail) {
        // The label is set in code on every load, next to the amount it describes.
        mBinding.tvTitle.setText("商家实收");
        mBinding.tvAmount.setText(detail.getShopConsumeOnlinePay());
        LinearLayout rows = mBinding.llRows;
        // Cleared so a retry or repeated emission replaces the rows instead of adding to them.
        rows.removeAllViews();
        // This cannot be null here, because initTrendsView only calls showDetail when
        // getBmsDxOrder is non-null.
        addRow(rows, "订单号", detail.getBmsDxOrder().getOrderNo());
        addRow(rows, "消费总额", detail.getConsumeSumStr());
        addRow(rows, "不参与优惠金额", detail.getNoJoinMoney());
        addRow(rows, "优惠金额", detail.getPayDiscountMoneyStr());
        addRow(rows, "会员卡抵扣", detail.useCardMoneyStr());
        addRow(rows, "优惠券抵扣", detail.useCouponMoneyStr());
        // Every row is added even when its value is null, so the list always has eight rows.
        addRow(rows, "用户实付", detail.getUserConsume());
        addRow(rows, "支付时间", detail.getPayTimeStr());
    }

    private void addRow(LinearLayout parent, String label, String value) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 10 dp converted to pixels and rounded, e.g. 30 px at density 3.0.
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        TextView labelView = new TextView(parent.getContext());
        labelView.setText(label);
        labelView.setTextColor(Color.parseColor("#999999"));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextView valueView = new TextView(parent.getContext());
        // A null value becomes an empty cell, so the label still shows.
        valueView.setText(value == null ? "" : value);
        valueView.setTextColor(Color.parseColor("#333333"));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueView.setGravity(Gravity.END);
        row.addView(labelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the value the rest of the row, and END gravity aligns its
        // text to the right edge.
        row.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        parent.addView(row);
    }
}
