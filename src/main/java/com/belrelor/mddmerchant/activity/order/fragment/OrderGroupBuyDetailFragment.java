/*
 * Shows one group-buy use as a picture header plus a column of label/value rows built in code.
 * newInstance stores ids and display flags in the arguments, and initStaticData reads them back.
 * initStaticView sets the title, inflates the header into flHead and wires retry to reload.
 * initTrendsView asks OrderViewModel for the detail and switches the status view between loading,
 * content and error. showDetail rebuilds every row on each response, and the two flags only add
 * rows, both only when the detail carries an order.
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
import com.belrelor.mddmerchant.activity.groupbuy.adapter.GroupBuyPreviewPageAdapter;
import com.belrelor.mddmerchant.activity.order.entity.OrderDetail;
import com.belrelor.mddmerchant.databinding.FragmentOrderGroupBuyDetailBinding;
import com.belrelor.mddmerchant.databinding.LayoutOrderDetailHeadGroupBuyBinding;
import com.belrelor.mddmerchant.gallery.GalleryBean;
import com.belrelor.mddmerchant.model.viewmodel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a group-buy order (one group-buy use): the group buy with its pictures, then the
 * write-off record (code, count, way, time, clerk) and the amounts. Opened from the order list,
 * the shop notices and the data statistics.
 */
public class OrderGroupBuyDetailFragment extends BaseDataBindingFragment<FragmentOrderGroupBuyDetailBinding, OrderViewModel> {

    /**
     * Argument keys; the same constants must be used in newInstance and initStaticData.
     */
    private static final String ARG_ORDER_ID = "orderId";
    private static final String ARG_GROUP_BUY_USE_ID = "groupBuyUseId";
    private static final String ARG_SHOW_PAY_INFO = "showPayInfo";
    private static final String ARG_TITLE = "title";
    private static final String ARG_FROM_DATA_STATISTICS = "fromDataStatistics";

    /**
     * Filled from the arguments in initStaticData; without arguments they stay 0, false and null.
     */
    private int orderId;
    private int groupBuyUseId;
    private boolean showPayInfo;
    private String title;
    private boolean fromDataStatistics;
    /**
     * Inflated once in initStaticView; showDetail binds the data and pictures into it on every
     * response.
     */
    private LayoutOrderDetailHeadGroupBuyBinding headBinding;

    /**
     * @param showPayInfo        also list what the user paid (order list)
     * @param title              header title, e.g. "订单详情" or "消费详情"
     * @param fromDataStatistics opened from the data statistics, where the order number is listed
     *                           too
     */
    public static OrderGroupBuyDetailFragment newInstance(int orderId, int groupBuyUseId, boolean showPayInfo, String title, boolean fromDataStatistics) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_ID, orderId);
        args.putInt(ARG_GROUP_BUY_USE_ID, groupBuyUseId);
        args.putBoolean(ARG_SHOW_PAY_INFO, showPayInfo);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_FROM_DATA_STATISTICS, fromDataStatistics);
        OrderGroupBuyDetailFragment fragment = new OrderGroupBuyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_group_buy_detail;
    }

    @Override
    protected Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    protected void initStaticData() {
        Bundle args = getArguments();
        // Without arguments the ids stay 0 and the request is still sent with them.
        if (args != null) {
            orderId = args.getInt(ARG_ORDER_ID);
            groupBuyUseId = args.getInt(ARG_GROUP_BUY_USE_ID);
            showPayInfo = args.getBoolean(ARG_SHOW_PAY_INFO);
            title = args.getString(ARG_TITLE);
            fromDataStatistics = args.getBoolean(ARG_FROM_DATA_STATISTICS);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // A null title keeps whatever the layout's header shows.
        if (title != null) {
            mBinding.header.setCenterText(title);
        }
        // attachToRoot true adds the header to flHead at once, so later responses only toggle
        // flHead's visibility.
        headBinding = LayoutOrderDetailHeadGroupBuyBinding.inflate(getLayoutInflater(), mBinding.flHead, true);
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the whole load, which shows the loading state again.
                initTrendsView();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed even while the fragment stays on the back stack.
        mViewModel.getOrderDetail(getContext(), orderId, groupBuyUseId).observe(getViewLifecycleOwner(), new Observer<Response<OrderDetail>>() {
            @Override
            public void onChanged(Response<OrderDetail> response) {
                // A null response, a failure flag or missing data all lead to the error state with
                // its retry button.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    showDetail(response.getData());
                    mBinding.multipleStatusView.showContent();
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    private void showDetail(OrderDetail detail) {
        LinearLayout rows = mBinding.llRows;
        // Clearing first keeps a retry or repeated emission from stacking a second copy of the
        // rows.
        rows.removeAllViews();
        // Without an order the header has nothing to bind and is hidden, and the rows that need
        // the order are skipped.
        boolean hasOrder = detail.getBmsDxOrder() != null;
        if (hasOrder) {
            headBinding.setData(detail);
            setupPictures(detail.getBmsDxOrder().getBmsDxGroupBuy().getGroupPhotos());
            mBinding.flHead.setVisibility(View.VISIBLE);
        } else {
            mBinding.flHead.setVisibility(View.GONE);
        }
        // With both flags set and an order present there are nine rows; with neither flag there
        // are seven.
        if (fromDataStatistics && hasOrder) {
            addRow(rows, "订单号", detail.getBmsDxOrder().getOrderNo());
        }
        addRow(rows, "验证码", detail.getGroupBuyCode());
        addRow(rows, "核销数量", detail.getUseNumStr());
        addRow(rows, "核销方式", detail.getUseWayStr());
        addRow(rows, "核销时间", detail.getUseTimeStr());
        addRow(rows, "核销人", detail.getWriteOffManStr());
        if (showPayInfo && hasOrder) {
            addRow(rows, "用户实付", detail.getUserConsume());
        }
        addRow(rows, "优惠金额", detail.getDiscountMoneyStr());
        addRow(rows, "商家实收", detail.getShopConsume());
    }

    /** The photos as GroupBuyPreviewActivity shows them: GroupBuyPreviewPageAdapter and the tab indicator. */
    private void setupPictures(final List<String> photos) {
        ArrayList<GalleryBean> galleryBeans = new ArrayList<>();
        // Photos are wrapped in list order, so page i of the pager shows photos[i].
        for (String photoUrl : photos) {
            galleryBeans.add(new GalleryBean(1, photoUrl));
        }
        headBinding.viewPager.setAdapter(new GroupBuyPreviewPageAdapter(getContext(), galleryBeans));
        // The tab indicator is attached after the adapter is set, so it is built for the new
        // pages.
        headBinding.customTabLayout.setupWithViewPager(headBinding.viewPager, R.layout.item_tab_group_buy_top_view_pager);
    }

    private void addRow(LinearLayout parent, String label, String value) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 10 dp converted to pixels and rounded, e.g. 30 px at density 3.0 or 28 px at 2.75 (27.5
        // rounded up).
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        TextView labelView = new TextView(parent.getContext());
        labelView.setText(label);
        labelView.setTextColor(Color.parseColor("#999999"));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextView valueView = new TextView(parent.getContext());
        // A null value becomes an empty cell, so the label still appears.
        valueView.setText(value == null ? "" : value);
        valueView.setTextColor(Color.parseColor("#333333"));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueView.setGravity(Gravity.END);
        row.addView(labelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the value all the space left after the label, and END
        // gravity pushes its text to the right edge.
        row.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        parent.addView(row);
    }
}
