/*
 * Shows release labels as plain text rows in the item_list_tips_simple layout, the same layout
 * ShopTipsListAdapter uses. Only the label name is bound.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ReleaseLabel;

import java.util.List;

public class ReleaseLabelListAdapter extends BaseQuickAdapter<ReleaseLabel, BaseViewHolder> {

    public ReleaseLabelListAdapter(List<ReleaseLabel> data) {
        super(R.layout.item_list_tips_simple,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseLabel item) {
        helper.setText(R.id.tv, item.getLabelName());
    }
}
