/*
 * Binds each business to a single text row that holds only its vendor name.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Business;

import java.util.List;

public class ShopTipsListAdapter extends BaseQuickAdapter<Business, BaseViewHolder> {

    public ShopTipsListAdapter(List<Business> data) {
        super(R.layout.item_list_tips_simple,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Business item) {
        helper.setText(R.id.tv,item.getVendorName());
    }
}
