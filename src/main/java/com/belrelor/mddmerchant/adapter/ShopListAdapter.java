/*
 * Lists businesses with their name, tags and address, and sends taps on the claim button to the
 * item-child click listener.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Business;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<Business, BaseViewHolder> {

    public ShopListAdapter(List<Business> data) {
        super(R.layout.item_list_shop,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Business item) {
        // The last data row sits at itemCount minus the load-more views, footers and one. With no
        // header, 10 items, one load-more view and no footer, that is 11 - (1 + 0 + 1) = 9, the
        // tenth item, which gets the rounded bottom corners while the others stay plain white.
        helper.setBackgroundRes(R.id.lyt_item,helper.getAdapterPosition() == (getItemCount() - (getLoadMoreViewCount() + getFooterLayoutCount() + 1)) ? R.drawable.bg_white_corners_bl_br_4dp : android.R.color.white)
                .setText(R.id.tv_name,item.getVendorName())
                .setText(R.id.tv_tag,item.getTags())
                .setText(R.id.tv_address,item.getAddrDetails())
                .addOnClickListener(R.id.tv_claim);
    }
}
