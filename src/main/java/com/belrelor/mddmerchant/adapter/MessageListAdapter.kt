/*
 * Binds message records into cards whose icon depends on the message type and whose border depends
 * on dxshMessageId. Types 1 and 2 load a remote icon with a placeholder, type 3 shows a fixed
 * machine logo, and type 4 hides the icon. Title and description are set on every row.
 */
package com.belrelor.mddmerchant.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.MessageBean

class MessageListAdapter(data: List<MessageBean>?)
    : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_list_message, data) {

    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        when(item.type) {
            1 -> {
                helper
                        .setImageResource(R.id.iv_sign, R.mipmap.ic_message_mini_sign)
                        .setGone(R.id.iv, true)
                GlideLoad.withNull(mContext)
                        ?.load(item.icon)
                        ?.placeholder(R.mipmap.ic_channel_mini_logo)
                        ?.into(helper.getView<ImageView>(R.id.iv))
            }
            2 -> {
                helper
                        .setImageResource(R.id.iv_sign, R.mipmap.ic_message_mdd_sign)
                        .setGone(R.id.iv, true)
                GlideLoad.withNull(mContext)
                        ?.load(item.icon)
                        ?.placeholder(R.mipmap.ic_channel_mdd_logo)
                        ?.into(helper.getView<ImageView>(R.id.iv))
            }
            // Clearing first cancels any Glide request still aimed at this recycled view, so a
            // late load from an earlier type 1 or 2 binding cannot replace the static logo set
            // below.
            3 -> {
                GlideLoad.withNull(mContext)
                        ?.clear(helper.getView<ImageView>(R.id.iv))
                helper
                        .setImageResource(R.id.iv_sign, R.mipmap.ic_message_machine_sign)
                        .setGone(R.id.iv, true)
                        .setImageResource(R.id.iv, R.mipmap.ic_channel_machine_logo)
            }
            // System messages hide the icon view and show only the sign.
            4 -> {
                helper
                        .setImageResource(R.id.iv_sign, R.mipmap.ic_message_system_sign)
                        .setGone(R.id.iv, false)
            }
        }
        helper
                .setBackgroundRes(R.id.lyt,
                        when(item.dxshMessageId) {
                            0 -> R.drawable.bg_white_corners_8dp
                            else -> R.drawable.bg_white_stroke_primary2_corners_8dp
                        })
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_desc, item.describes)
    }
}
