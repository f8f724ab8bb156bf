/*
 * Shows all-channel orders as rows of item_order_all_channel and shapes each row's background so
 * the rows read as one rounded card.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.content.res.ColorStateList;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemOrderAllChannelBinding;
import com.belrelor.mddmerchant.entity.AllChannelOrder;

public class OrderDataListAdapter extends BaseBindingAdapter<AllChannelOrder> {
    public OrderDataListAdapter() {
        super(R.layout.item_order_all_channel);
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, AllChannelOrder item) {
        // The cast holds because the holder's binding comes from item_order_all_channel passed to
        // super.
        ItemOrderAllChannelBinding binding = (ItemOrderAllChannelBinding) helper.getBinding();
        binding.setData(item);
        //设置背景和 圆角
        if (getData().indexOf(item) == 0) {
            if (getData().size() == 1) {
                binding.consLayoutParent.setBackgroundResource(R.drawable.bg_white_corners_8dp);
            } else {
                binding.consLayoutParent.setBackgroundResource(R.drawable.bg_white_corners_tl_tr_8dp);
            }
        } else if (getData().indexOf(item) == getData().size() - 1) {
            binding.consLayoutParent.setBackgroundResource(R.drawable.bg_white_corners_bl_br_8dp);
        } else {
            binding.consLayoutParent.setBackgroundResource(R.color.white);
        }
        // getStatusBgColor is used directly as a color int to tint the status label.
        binding.tvStatus.setBackgroundTintList(ColorStateList.valueOf(item.getStatusBgColor()));
    }
}
