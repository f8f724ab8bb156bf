/*
 * Shows commodities as rows of item_data_statistics_commodity by handing each Commodity to its row
 * binding through a numeric variable id rather than a generated setter.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Commodity;

public class CommodityListAdapter extends BaseBindingAdapter<Commodity> {
    public CommodityListAdapter() {
        super(R.layout.item_data_statistics_commodity);
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, Commodity item) {
        // data-binding variable id of the commodity
        helper.getBinding().setVariable(10, item);
    }
}
