/*
 * Shows the sub-items of a user-analysis order block, binding each one to the item_uad_order
 * layout.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailOrder;
import com.belrelor.mddmerchant.databinding.ItemUadOrderBinding;

/**
 * 用户分析详情-订单适配器
 */
public class UserAnalysisItemOrderAdapter extends BaseViewGroupAdapter<UserAnalysisItemDetailOrder.Item, LinearLayout> {

    /**
     * Registers the only layout under type -1. The bind below casts to ItemUadOrderBinding without
     * checking the type.
     */
    public UserAnalysisItemOrderAdapter() {
        addItemType(-1, R.layout.item_uad_order);
    }

    @Override
    public void onItemViewCreate(ViewDataBinding binding, UserAnalysisItemDetailOrder.Item item) {
        ((ItemUadOrderBinding) binding).setData(item);
    }

}
