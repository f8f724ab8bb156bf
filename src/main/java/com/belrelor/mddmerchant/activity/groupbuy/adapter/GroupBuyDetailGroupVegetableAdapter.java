/*
 * Shows each content group of a group-buy detail as a card. The card holds the food type name,
 * followed by the choice rule unless choose is "1", and a nested list of the group's sub-foods
 * drawn by GroupBuyListDetailContentItemAdapter.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyList;

import java.util.List;

public class GroupBuyDetailGroupVegetableAdapter extends BaseQuickAdapter<GroupBuyList.GroupContentRpDtoBean, BaseViewHolder> {

    public GroupBuyDetailGroupVegetableAdapter(List<GroupBuyList.GroupContentRpDtoBean> data) {
        super(R.layout.view_adapter_card_content_list, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GroupBuyList.GroupContentRpDtoBean item) {
        // A choose value of "1" shows the name alone. Otherwise each underscore is swapped for the
        // chosen string, so "5_2" reads as 5, that string, then 2.
        if ("1".equals(item.getChoose())) {
            helper.setText(R.id.food_type_name, item.getFoodTypeName());
        }else {
            helper.setText(R.id.food_type_name, item.getFoodTypeName() + "   " + item.getChoose().replace("_", mContext.getString(R.string.chosen)));
        }

        // 内部列表
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.adapter_rv);
        // A new layout manager and sub-adapter are made on every bind, so a recycled card always
        // shows this item's sub-foods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GroupBuyListDetailContentItemAdapter subAdapter = new GroupBuyListDetailContentItemAdapter(item.getBmsDxSubFoods());
        recyclerView.setAdapter(subAdapter);
        subAdapter.notifyDataSetChanged();
    }


}
