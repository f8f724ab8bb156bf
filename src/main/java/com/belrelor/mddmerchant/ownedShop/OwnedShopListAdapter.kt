/*
 * Binds each BusinessAuth row to an icon chosen by typeId, the vendor name and a tips view, and
 * marks one row as selected through mIndex. choose() redraws only the old and new rows with a
 * "choose" payload, so only the check-mark visibility changes.
 */
package com.belrelor.mddmerchant.ownedShop

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.claim.ClaimViewModel
import com.belrelor.mddmerchant.entity.BusinessAuth

class OwnedShopListAdapter(data: MutableList<BusinessAuth>): BaseQuickAdapter<BusinessAuth, BaseViewHolder>(R.layout.item_list_owned_shop, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessAuth) {
        helper.setImageResource(R.id.ivAvatar, ClaimViewModel.getTagsIconRes(item.typeId))
                .setText(R.id.tv, item.vendorName)
                .setGone(R.id.tv_tips, item.isFinished != 1)
                .setVisible(R.id.iv_choice, mIndex == helper.adapterPosition)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload the whole row is rebound via convert; the "choose" payload toggles
        // iv_choice alone.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { item ->
                when (item.toString()) {
                    "choose" -> holder.getView<View>(R.id.iv_choice).visibility = if (mIndex == position) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * Starts at 0, so the first row is preselected once data arrives.
     */
    var mIndex: Int = 0
    /**
     * Example: with mIndex 0, choose(2) rebinds row 0, which hides its mark, and row 2, which
     * shows it. Choosing the current row again does nothing.
     */
    fun choose(index: Int) {
        if (mIndex == index) {
            return
        }
        val lastIndex = mIndex
        notifyItemChanged(lastIndex, "choose")
        mIndex = index
        notifyItemChanged(index, "choose")
    }
}
