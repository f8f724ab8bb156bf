/*
 * Binds MacMyWorksItem entries to a horizontal list item layout by loading each item's media as a
 * bitmap into the row's image view, which is found by an id from the chat library's resources.
 */
package com.belrelor.mddmerchant.machine

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.chatlib.R as ChatR
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem

class MachineWorksHListAdapter(data: List<MacMyWorksItem>?)
    : BaseQuickAdapter<MacMyWorksItem, BaseViewHolder>(R.layout.item_h_list_machine_works, data) {
    override fun convert(helper: BaseViewHolder, item: MacMyWorksItem) {
        // When withNull gives null, the load is skipped and a reused row keeps the image it had
        // before.
        GlideLoad.withNull(mContext)?.let {
            // Center-crop runs before rounding, so the image first fills the view and then gets
            // corners sized by the xxhdpi_4dp dimension.
            it.asBitmap().load(item.media).apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(mContext.resources.getDimensionPixelSize(R.dimen.xxhdpi_4dp)))).into(helper.getView<ImageView>(ChatR.id.iv))
        }
    }
}
