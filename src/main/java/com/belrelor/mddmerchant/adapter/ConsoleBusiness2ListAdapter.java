/*
 * Binds each Business to item_list_console_business2, writing only its vendor name into
 * tv_business_name; the adapter keeps no state beyond the list it is given.
 */
package com.belrelor.mddmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Business;

import java.util.List;

public class ConsoleBusiness2ListAdapter extends BaseQuickAdapter<Business, BaseViewHolder> {
    public ConsoleBusiness2ListAdapter(@Nullable List<Business> data) {
        super(R.layout.item_list_console_business2, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Business business) {
        helper.setText(R.id.tv_business_name, business.getVendorName());
    }
}
