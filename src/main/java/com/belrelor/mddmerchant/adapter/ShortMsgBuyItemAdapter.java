/*
 * Lays out short-message purchase options as check items inside a FlexboxLayout. The single item
 * type 0 uses one layout, and each item is bound to its sales item.
 */
package com.belrelor.mddmerchant.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemMineShortMsgBuyCheckBinding;
import com.belrelor.mddmerchant.entity.ShortMsgSalesItem;

public class ShortMsgBuyItemAdapter extends BaseViewGroupAdapter<ShortMsgSalesItem, FlexboxLayout> {

    {
        addItemType(0, R.layout.item_mine_short_msg_buy_check);
    }

    @Override
    public void onItemViewCreate(ViewDataBinding viewDataBinding, ShortMsgSalesItem item) {
        ItemMineShortMsgBuyCheckBinding binding = (ItemMineShortMsgBuyCheckBinding) viewDataBinding;
        binding.setData(item);
    }

    @Override
    protected ViewGroup.LayoutParams generalChildViewLayoutParams(View child, ShortMsgSalesItem item) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A flex basis of 30% of the parent width fits three items on a line (3 × 0.3 = 0.9),
        // while a fourth (1.2) wraps to the next line. The basis takes precedence over the
        // MATCH_PARENT width.
        layoutParams.setFlexBasisPercent(0.3f);
        return layoutParams;
    }
}
