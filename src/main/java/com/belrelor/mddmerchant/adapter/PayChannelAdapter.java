/*
 * Builds one payment-channel row per item inside a LinearLayout, using a single item type (-1) and
 * one layout, and binds each row to its item.
 */
package com.belrelor.mddmerchant.adapter;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemMinePayBinding;
import com.belrelor.mddmerchant.entity.PayItem;

public class PayChannelAdapter extends BaseViewGroupAdapter<PayItem, LinearLayout> {

    {
        addItemType(-1, R.layout.item_mine_pay);
    }

    @Override
    public void onItemViewCreate(ViewDataBinding viewDataBinding, PayItem  item) {
        ItemMinePayBinding binding = (ItemMinePayBinding) viewDataBinding;
        binding.setData(item);


        // The icon follows the channel: WECHAT and ALI each get their own image, and any other
        // channel keeps whatever icon the layout defines.
        switch (item.getChannel()) {
            case WECHAT:
                binding.iv.setImageResource(R.mipmap.icon_mine_pay_wechat);
                break;
            case ALI:
                binding.iv.setImageResource(R.mipmap.icon_mine_pay_ali);
                break;
        }
    }


}
