/*
 * Binds each added Food to a row showing its name and its price formatted through a string
 * resource, and registers the delete button so taps on it reach the adapter's item-child click
 * listener instead of the row click.
 */
package com.belrelor.mddmerchant.activity.vegetable.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;

import java.util.List;

/**
 * 拍菜选择商品页的已添加列表数据的 adapter
 */
public class ListOfDishesAdapter extends BaseQuickAdapter<Food, BaseViewHolder> {
    public ListOfDishesAdapter(List<Food> data) {
        super(R.layout.view_adapter_item_dishes_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Food item) {
        helper.setText(R.id.name, item.getFoodName())
                .setText(R.id.price, mContext.getString(R.string.vegetable_price, item.getFoodPrice()))
                .addOnClickListener(R.id.group_bug_delete);
    }
}
