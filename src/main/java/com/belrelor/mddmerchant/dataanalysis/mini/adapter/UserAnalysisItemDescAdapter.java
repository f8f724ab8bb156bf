/*
 * Fills a LinearLayout with description rows for a customer detail record. Each
 * UserAnalysisItemDetailDesc.Item is bound to item_uad_desc through its data variable.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc;
import com.belrelor.mddmerchant.databinding.ItemUadDescBinding;

/**
 * description: 数据分析客户详情流水记录说明适配器
 */
public class UserAnalysisItemDescAdapter extends BaseViewGroupAdapter<UserAnalysisItemDetailDesc.Item, LinearLayout> {

    public UserAnalysisItemDescAdapter() {
        // Registers the single row layout under key -1 in the constructor, so it is known before
        // any row is created.
        addItemType(-1, R.layout.item_uad_desc);
    }

    @Override
    public void onItemViewCreate(ViewDataBinding binding, UserAnalysisItemDetailDesc.Item data) {
        // The cast relies on item_uad_desc being the only registered layout.
        ItemUadDescBinding dataBinding = (ItemUadDescBinding) binding;
        dataBinding.setData(data);
    }

}
