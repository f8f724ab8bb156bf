/*
 * Binds channel records into a strip of small tiles, each showing a channel sign, a shortened
 * vendor name and a logo loaded from the record's URL. The channel number chooses both the sign
 * and the placeholder.
 */
package com.belrelor.mddmerchant.adapter

import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.ChannelBean

class HomeAccessHListAdapter(data: List<ChannelBean>?)
    : BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_h_list_home_access, data) {

    override fun convert(helper: BaseViewHolder, item: ChannelBean) {
        var nameStr = ""
        // Channels 1 and 2 each get their own sign; any other value, including 0, gets the third.
        when(item.channel) {
            1 -> R.mipmap.ic_home_access_1
            2 -> R.mipmap.ic_home_access_2
            else -> R.mipmap.ic_home_access_3
        }.also {
            helper.setImageResource(R.id.iv_sign, it)
        }
        // Names longer than three characters are cut to three plus "...", so "ABCDEF" becomes
        // "ABC..." while "ABC" is kept; null or empty gives an empty label.
        nameStr = when {
            item.vendorName.isNullOrEmpty() -> ""
            item.vendorName.length > 3 -> item.vendorName.substring(0, 3) + "..."
            else -> item.vendorName
        }
        helper.setText(R.id.tv, nameStr)
        // The options are built even when withNull yields null; only the load is skipped then.
        GlideLoad.withNull(mContext).apply {
            val options = RequestOptions().placeholder(
                    when(item.channel) {
                        1 -> R.mipmap.ic_channel_mini_logo
                        2 -> R.mipmap.ic_channel_mdd_logo
                        else -> R.mipmap.ic_channel_machine_logo
                    })
            this?.load(item.loginUrl)
                    ?.apply(options)
                    ?.into(helper.getView<ImageView>(R.id.iv))
        }
    }
}
