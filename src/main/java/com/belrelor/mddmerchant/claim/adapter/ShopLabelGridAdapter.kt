/*
 * Shows each ShopLabelBean as one grid cell that holds only its label name; when no list is given,
 * the adapter starts empty and gets its data later.
 */
package com.belrelor.mddmerchant.claim.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.shop.ShopLabelBean

class ShopLabelGridAdapter(
    data: List<ShopLabelBean> = ArrayList()
) : BaseQuickAdapter<ShopLabelBean, BaseViewHolder>(R.layout.item_grid_shop_label, data) {

    override fun convert(helper: BaseViewHolder, item: ShopLabelBean) {
        helper.setText(R.id.tv, item.labelName)
    }
}
