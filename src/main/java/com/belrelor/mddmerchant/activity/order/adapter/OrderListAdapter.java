/*
 * Fills each item_order row from one order list entry. Based on the order's type, it picks an
 * icon, a title, an amount and a time with its label, then renders the amount and time lines with
 * SpanUtils. The view-detail view forwards the row's item to whatever listener was last set
 * through setClickHelper.
 */
package com.belrelor.mddmerchant.activity.order.adapter;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.entity.OrderListData;
import com.belrelor.mddmerchant.databinding.ItemOrderBinding;

/**
 * 订单列表 RecyclerView 的 Adapter
 *
 */
public class OrderListAdapter extends BaseBindingAdapter<OrderListData.OrderManagerListsBean> {
    /**
     * Read when the click happens, not when the row is bound, so a listener set after binding
     * still receives clicks.
     */
    private OnItemClickHelper clickHelper;

    public OrderListAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, OrderListData.OrderManagerListsBean item) {
        ItemOrderBinding binding = (ItemOrderBinding) helper.getBinding();
        // Stays 0 for an unrecognised order type, and the check further down then leaves the icon
        // as it was.
        int drawableId = 0;

        // Default amount, label and time, used as they stand for online-pay orders. The group-buy
        // branch overrides all three.
        String platformStrColor = "#333333";
        String consumeStr = CommonUtils.formatMoney(item.getShopConsum());   // 实收
        long time = item.getPayTime();       // 时间
        String timeChar = "买单时间：";
        // For types 3 and 8 (both group buy), the amount is shopConsum times alreadyCancelNum. For
        // example, 20.0 × 3 gives formatMoney(60.0). The time comes from useTime under the 核销时间
        // label. Any other type sets no title and no icon.
        switch (item.getOrderType()) {
            case OrderListData.OrderManagerListsBean.ORDER_TYPE_ONLINE_PAY:
                drawableId = R.mipmap.icon_order_item_online_pay;
                binding.tvTitle.setText("线上买单");
                break;
            case OrderListData.OrderManagerListsBean.ORDER_TYPE_DISCOUNT_PAY:
                drawableId = R.mipmap.icon_order_item_discount_pay;
                // SpanUtils applies setForegroundColor to the span appended just before it, so
                // only the discount part turns red. For example, a payContent of 8.5 shows 优惠买单
                // followed by a red （8.5折）. This branch needs orderManagerDetail to be present.
                SpanUtils.with(binding.tvTitle)
                        .append("优惠买单")
                        .append("（" + item.getOrderManagerDetail().getPayContent() + "折）")
                        .setForegroundColor(Color.parseColor("#FF6562"))
                        .create();
                break;
            case OrderListData.OrderManagerListsBean.ORDER_TYPE_GROUP_BUY:
            case OrderListData.OrderManagerListsBean.ORDER_TYPE_GROUP_BUY_SELL: {
                drawableId = R.mipmap.icon_order_item_group_buy;
                binding.tvTitle.setText(item.getGroupName());
                consumeStr = CommonUtils.formatMoney(item.getShopConsum() * item.getAlreadyCancelNum());
                time = item.getUseTime();
                timeChar = "核销时间：";
                break;
            }
        }

        // Only the amount span after the plain label receives the #333333 colour.
        SpanUtils.with(binding.tvPrice)
                .append("实收金额：")
                .append("¥" + consumeStr)
                .setForegroundColor(Color.parseColor(platformStrColor))
                .create();

        // The chosen time in milliseconds is formatted as yyyy-MM-dd HH:mm after the label picked
        // in the switch.
        SpanUtils.with(binding.tvDate)
                .append(timeChar)
                .append(TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm"))
                .setForegroundColor(Color.parseColor(platformStrColor))
                .create();

        if (drawableId != 0) {
            binding.iv.setImageResource(drawableId);
        }

        // A new listener is set on every bind, so a recycled row always captures its current item
        // rather than the one it showed before.
        binding.tvViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickHelper != null) {
                    clickHelper.onClick(item);
                }
            }
        });
    }

    public interface OnItemClickHelper {
        void onClick(OrderListData.OrderManagerListsBean item);
    }

    public void setClickHelper(OnItemClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }
}
