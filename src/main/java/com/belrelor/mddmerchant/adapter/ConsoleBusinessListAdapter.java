/*
 * Binds each Business to item_list_console_business, setting only tv_name to the vendor name; it
 * differs from the second console adapter only in its layout and target view id.
 */
package com.belrelor.mddmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Business;

import java.util.List;

public class ConsoleBusinessListAdapter extends BaseQuickAdapter<Business, BaseViewHolder> {
    public ConsoleBusinessListAdapter(@Nullable List<Business> data) {
        super(R.layout.item_list_console_business, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Business business) {
        helper.setText(R.id.tv_name, business.getVendorName());
    }
}
