/*
 * Binds payment channels to rows that show a channel icon and name and mark a single selected row.
 * mIndex holds the selection, and choose moves it by sending a "choose" payload to the old and new
 * rows. The payload path updates only the selection views, while a plain bind draws the whole row.
 */
package com.belrelor.mddmerchant

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.entity.PayItem
import com.belrelor.shareandpay.entity.PayChannel

class PayListAdapter(data: List<PayItem>?) :
        BaseQuickAdapter<PayItem, BaseViewHolder>(R.layout.item_list_pay, data) {
    /**
     * Starts at 0, so the first row is selected before any click.
     */
    var mIndex = 0
    override fun convert(helper: BaseViewHolder, item: PayItem) {
        helper.setImageResource(R.id.iv,
                when (item.channel) {
                    PayChannel.WECHAT -> R.mipmap.icon_mine_pay_wechat
                    PayChannel.ALI -> R.mipmap.icon_mine_pay_ali
                    else -> android.R.color.transparent
                })
                .setText(R.id.tv, item.channelName)
                .setVisible(R.id.iv_choice, mIndex == helper.adapterPosition)
        helper.getView<View>(R.id.tv).isSelected = mIndex == helper.adapterPosition
    }

    // The "choose" payload only refreshes the selection state instead of rebinding the whole item
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else
            for (payload in payloads) {
                // Payloads other than "choose" are ignored, so such an item is not redrawn.
                when (payload.toString()) {
                    "choose" -> {
                        holder.getView<View>(R.id.tv).isSelected = mIndex == position
                        holder.getView<View>(R.id.iv_choice).visibility =
                                if (mIndex == position) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
    }

    fun choose(index: Int) {
        // Choosing the row that is already selected sends no updates.
        if (this.mIndex == index)
            return
        // For example, with mIndex 0, choose(2) marks rows 0 and 2; the rebind runs on a later
        // layout pass, so both rows compare against the new mIndex of 2.
        notifyItemChanged(this.mIndex, "choose")
        this.mIndex = index
        notifyItemChanged(index, "choose")
    }
}
