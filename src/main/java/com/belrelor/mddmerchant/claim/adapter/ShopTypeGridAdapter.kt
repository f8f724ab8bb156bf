/*
 * Shows shop types in a grid where at most one cell is selected. mIndex holds the selected
 * position, and convert draws a cell's full state from it. choose sends a "choose" payload to the
 * old and new positions, so onBindViewHolder redraws only the selected flag and text weight of
 * those two cells.
 */
package com.belrelor.mddmerchant.claim.adapter

import androidx.core.content.res.ResourcesCompat
import com.britetix.util.widget.CustomTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.shop.ShopTypeBean

class ShopTypeGridAdapter(
        data: List<ShopTypeBean> = ArrayList()
) : BaseQuickAdapter<ShopTypeBean, BaseViewHolder>(R.layout.item_grid_shop_type, data) {

    /**
     * Selected adapter position; -1 means none, so the first choose call has no old cell to clear.
     */
    var mIndex: Int = -1

    override fun convert(helper: BaseViewHolder, item: ShopTypeBean) {
        val tvName = helper.getView<CustomTextView>(R.id.tv)
        tvName.text = item.typeName
        val pos = helper.adapterPosition
        tvName.isSelected = pos == mIndex
        val f = if (pos == mIndex) {
            ResourcesCompat.getFloat(tvName.context.resources, R.dimen.font_weight_semibold)
        } else {
            0f
        }
        tvName.setBoldWidth(f)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which goes through convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // 局部刷新选中状态
            payloads.forEach {
                when (it.toString()) {
                    "choose" -> {
                        val tvName = holder.getView<CustomTextView>(R.id.tv)
                        tvName.isSelected = position == mIndex
                        val f = if (position == mIndex) {
                            ResourcesCompat.getFloat(tvName.context.resources, R.dimen.font_weight_semibold)
                        } else {
                            0f
                        }
                        tvName.setBoldWidth(f)
                    }
                }
            }
        }
    }

    fun choose(index: Int) {
        // Choosing the index that is already selected does nothing, which avoids a needless
        // redraw.
        if (mIndex == index) return
        if (mIndex >= 0) {
            notifyItemChanged(mIndex, "choose")
        }
        mIndex = index
        this.notifyItemChanged(mIndex, "choose")
    }
}
