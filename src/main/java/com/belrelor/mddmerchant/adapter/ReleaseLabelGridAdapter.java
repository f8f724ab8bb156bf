/*
 * Binds each release label to a grid cell that shows only its label name; no click listeners are
 * attached here.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ReleaseLabel;

import java.util.List;

public class ReleaseLabelGridAdapter extends BaseQuickAdapter<ReleaseLabel, BaseViewHolder> {

    public ReleaseLabelGridAdapter(List<ReleaseLabel> data) {
        super(R.layout.item_grid_release_label,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseLabel item) {
        helper.setText(R.id.tv, item.getLabelName());
    }
}
