/*
 * Binds each sub-food of a group into a row that shows its name, portion count and price.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.UserVerCard;

import java.util.List;

public class WriteOffGroupBuyListDetailContentItemAdapter extends BaseQuickAdapter<UserVerCard.BmsDxGroupBuyBean.GroupContentRpDtoBean.BmsDxSubFoodsBean, BaseViewHolder> {
    public WriteOffGroupBuyListDetailContentItemAdapter(List<UserVerCard.BmsDxGroupBuyBean.GroupContentRpDtoBean.BmsDxSubFoodsBean> data) {
        super(R.layout.view_adapter_card_content_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVerCard.BmsDxGroupBuyBean.GroupContentRpDtoBean.BmsDxSubFoodsBean item) {
        // The count is wrapped as "(2份)", and the price is fixed to two decimals and rounded, so
        // 12.5 shows as "¥12.50" and 3.456 as "¥3.46".
        helper.setText(R.id.item_name, item.getFoodName())
                .setText(R.id.item_num, "(" + item.getFoodNum() + "份)")
                .setText(R.id.item_price, "¥" + String.format("%.2f", item.getFoodPrice()));
    }
}
