/*
 * Renders the sub items of one group inside the nested list: name, quantity through a string
 * resource, and line total, with the check view reported as a child click.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupContentArg;

import java.util.List;

public class CheckFragmentListItemAdapter extends BaseQuickAdapter<GroupContentArg.SubDataBean, BaseViewHolder> {

    public CheckFragmentListItemAdapter(List<GroupContentArg.SubDataBean> data) {
        super(R.layout.view_adapter_check_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupContentArg.SubDataBean item) {
        // Line total is num times price at two decimals, e.g. 3 × 12.5 gives "¥37.50"; mContext
        // here is inherited from BaseQuickAdapter.
        helper.setText(R.id.item_name, item.getSubName())
                .setText(R.id.item_num, mContext.getString(R.string.item_num, item.getNum()))
                .setText(R.id.item_price, "¥" + String.format("%.2f", (item.getNum()*item.getPrice())))
                .addOnClickListener(R.id.check);
    }
}
