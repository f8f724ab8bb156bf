/*
 * Lists the sub-foods of one group-buy content group, each shown as a bulleted name, a formatted
 * quantity and a line total.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyList;

import java.util.List;

public class GroupBuyListDetailContentItemAdapter extends BaseQuickAdapter<GroupBuyList.GroupContentRpDtoBean.BmsDxSubFoodsBean, BaseViewHolder> {

    public GroupBuyListDetailContentItemAdapter(List<GroupBuyList.GroupContentRpDtoBean.BmsDxSubFoodsBean> data) {
        super(R.layout.view_adapter_card_content_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyList.GroupContentRpDtoBean.BmsDxSubFoodsBean item) {
        // The price is the line total, quantity times unit price with two decimals: a quantity of
        // 3 at 2.5 gives "¥7.50".
        helper.setText(R.id.item_name, "• " + item.getFoodName())
                .setText(R.id.item_num, mContext.getString(R.string.item_num, item.getFoodNum()))
                .setText(R.id.item_price, "¥" + String.format("%.2f", (item.getFoodNum() * item.getFoodPrice())));
    }
}
