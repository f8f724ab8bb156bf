/*
 * Lists the food groups of a group-buy card. Each row shows the group name and a nested list of
 * that group's sub-foods.
 */
package com.belrelor.mddmerchant.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.UserVerCard;

import java.util.List;

public class WriteOffDetailGroupVegetableAdapter extends BaseQuickAdapter<UserVerCard.BmsDxGroupBuyBean.GroupContentRpDtoBean, BaseViewHolder> {
    private Context mContext;
    public WriteOffDetailGroupVegetableAdapter(List<UserVerCard.BmsDxGroupBuyBean.GroupContentRpDtoBean> data, Context context) {
        super(R.layout.view_adapter_card_content_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVerCard.BmsDxGroupBuyBean.GroupContentRpDtoBean item) {

        // A choose value of "1" shows the name alone. Any other value is appended after three
        // spaces, with each underscore replaced by 选, so "3_2" shows as "3选2".
        if ("1".equals(item.getChoose())) {
            helper.setText(R.id.food_type_name, item.getFoodTypeName());
        } else {
            helper.setText(R.id.food_type_name, item.getFoodTypeName() + "   " + item.getChoose().replace("_", "选"));
        }
        RecyclerView recyclerView = (RecyclerView) helper.itemView.findViewById(R.id.adapter_rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's foods.
        WriteOffGroupBuyListDetailContentItemAdapter adapter = new WriteOffGroupBuyListDetailContentItemAdapter(item.getBmsDxSubFoods());
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }
}
