/*
 * Shows each service entry in the item_mine_my_service layout by handing the whole entry to that
 * layout's data binding, so the layout's binding expressions decide what appears in the row.
 */
package com.belrelor.mddmerchant.adapter;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemMineMyServiceBinding;
import com.belrelor.mddmerchant.entity.MyService;

public class MyServiceRecycAdapter extends BaseBindingAdapter<MyService> {

    public MyServiceRecycAdapter() {
        super(R.layout.item_mine_my_service);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, MyService item) {
        ((ItemMineMyServiceBinding)holder.getBinding()).setData(item);
    }
}
