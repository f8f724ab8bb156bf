/*
 * Binds Food entries to rows that show name, price and count, and registers the minus and add
 * buttons for the host's child click handling. After the item's own count is set, a JSON list
 * saved under a preference key is parsed and can override that count.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.britetix.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupContentArg;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;

import java.util.List;

public class ListOfDishesViewPageAdapter  extends BaseQuickAdapter<Food, BaseViewHolder> {
    public ListOfDishesViewPageAdapter(List<Food> dishesList) {
        super(R.layout.view_page_adapter_item_dishes_list, dishesList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Food item) {
        // The price uses two decimals in the default locale, so 12.5 shows as "12.50" inside the
        // food_price string.
        helper.setText(R.id.name, item.getFoodName())
                .setText(R.id.price, mContext.getString(R.string.food_price, String.format("%.2f", item.getFoodPrice())))
                .setText(R.id.dishes_num_et,String.valueOf(item.getNum()))
                .addOnClickListener(R.id.min)
                .addOnClickListener(R.id.add);
        // The preference is read and parsed again on every bind; an empty value leaves the item's
        // own count in place.
        String str = SPUtils.getString("KEY_VEGETABLE_LIST_DATA");
        Log.e("AdapterString",str);
        if (!TextUtils.isEmpty(str)){
            // restore the saved count of this dish from the stored list
            List<GroupContentArg> dishesList = new Gson().fromJson(str, new TypeToken<List<GroupContentArg>>() {}.getType());
            for (GroupContentArg dishes : dishesList) {
                // Only groups with two or more sub-items are searched, so a group holding a single
                // sub-item never changes the count.
                if (dishes.getSubData() !=null && dishes.getSubData().size() >1){
                    for (GroupContentArg.SubDataBean subDataBean :dishes.getSubData()){
                        // A saved count is used only when it is positive; if several sub-items
                        // match the id, the last one checked wins.
                        if (subDataBean.getSubId() == item.getId() && subDataBean.getNum() > 0){
                            helper.setText(R.id.dishes_num_et,String.valueOf(subDataBean.getNum()));
                        }
                    }
                }
            }
        }
    }
}
