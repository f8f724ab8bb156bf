/*
 * Binds channel records into a multi-type list where each record's item type picks one of three
 * row layouts. convert first applies the parts every row shares: a logo loaded from the record's
 * URL with a type-specific placeholder, the vendor name and a coloured industry tag. It then hands
 * type 1 and type 2 rows to the record's status check, whose callback decides which views are
 * visible and what text they carry. Type 3 rows get fixed text instead.
 */
package com.belrelor.mddmerchant.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.ChannelBean

/**
 * The base multi-item adapter asks each record for its item type, and layouts are registered only
 * for types 1, 2 and 3.
 */
class ChannelListAdapter(data: List<ChannelBean>?)
    : BaseMultiItemQuickAdapter<ChannelBean, BaseViewHolder>(data) {

    /**
     * convert switches on these same numbers for placeholders and status handling, so a new type
     * needs a layout here and a branch in both places.
     */
    init {
        addItemType(1, R.layout.item_list_channel_mini)
        addItemType(2, R.layout.item_list_channel_mdd)
        addItemType(3, R.layout.item_list_channel)
    }

    /**
     * This runs on every bind, including a recycled row, so each status branch sets the visibility
     * of every view it manages instead of relying on layout defaults.
     */
    override fun convert(helper: BaseViewHolder, item: ChannelBean) {
        // icon
        GlideLoad.withNull(mContext)
                ?.load(item.loginUrl)
                ?.apply(RequestOptions().placeholder(
                        when(helper.itemViewType) {
                            // For example, a type 2 row shows the mdd logo while its URL loads,
                            // and any type other than 1 or 2 shows the machine logo.
                            1 -> R.mipmap.ic_channel_mini_logo
                            2 -> R.mipmap.ic_channel_mdd_logo
                            else -> R.mipmap.ic_channel_machine_logo
                        }))
                ?.into(helper.getView<ImageView>(R.id.iv))

        // name
        helper.setText(R.id.tv_name, item.vendorName)

        // sign
        with(helper.getView<TextView>(R.id.tv_type)) {
            text = item.industryName
            // A non-empty colour must be a string Color.parseColor accepts, such as #FF8800, or
            // binding throws IllegalArgumentException; a null or empty value leaves the text
            // colour as it is.
            if (!item.fontColor.isNullOrEmpty()) setTextColor(Color.parseColor(item.fontColor))
            // When no background colour is given, the tint is reset to null, so a recycled row
            // does not keep another record's tag colour.
            backgroundTintList = if (item.backColor.isNullOrEmpty()) null else ColorStateList.valueOf(Color.parseColor(item.backColor))
        }

        // status
        when(helper.itemViewType) {
            // checkMiniStatus picks the state and invokes the matching callback. Each callback in
            // both listeners sets the same six views, with true meaning VISIBLE and false meaning
            // GONE in this adapter library, so a row that changes state on rebind gets every
            // toggle reapplied.
            1 ->
                item.checkMiniStatus(object : ChannelBean.SimpleMiniStatusListener() {
                    // Before a mini channel exists, only the prompt and the create link show; the
                    // name, tag and status icon are hidden.
                    override fun toCreate() {
                        helper
                                .setGone(R.id.iv_status, false)
                                .setGone(R.id.tv_name, false)
                                .setGone(R.id.tv_type, false)
                                .setText(R.id.tv_content_1, mContext.getString(R.string.text_channel_mini_content_1_to_create))
                                .setGone(R.id.tv_content_2, false)
                                .setGone(R.id.lyt_modify, true)
                                .setText(R.id.tv_to, mContext.getString(R.string.text_channel_mini_to_create))
                                .setGone(R.id.ic_arrow, false)
                    }

                    // Success is the only state that shows the second content line and the arrow,
                    // which it fills with orderNum and turnover through format strings.
                    override fun onSuccess() {
                        helper
                                .setImageResource(R.id.iv_status, R.mipmap.ic_channel_list_status_success)
                                .setGone(R.id.iv_status, true)
                                .setGone(R.id.tv_name, true)
                                .setGone(R.id.tv_type, true)
                                .setText(R.id.tv_content_1, mContext.getString(R.string.text_channel_mini_content_1_format, item.orderNum))
                                .setGone(R.id.tv_content_2, true)
                                .setText(R.id.tv_content_2, mContext.getString(R.string.text_channel_mini_content_2_format, item.turnover))
                                .setGone(R.id.lyt_modify, false)
                                .setGone(R.id.ic_arrow, true)
                    }

                    override fun onReviewing() {
                        helper
                                .setImageResource(R.id.iv_status, R.mipmap.ic_channel_list_status_reviewing)
                                .setGone(R.id.iv_status, true)
                                .setGone(R.id.tv_name, true)
                                .setGone(R.id.tv_type, true)
                                .setText(R.id.tv_content_1, mContext.getString(R.string.text_channel_mini_content_1_reviewing))
                                .setGone(R.id.tv_content_2, false)
                                .setGone(R.id.lyt_modify, false)
                                .setGone(R.id.ic_arrow, false)
                    }

                    // Failure reuses the link from the create state but relabels it with the
                    // modify text.
                    override fun onFailure() {
                        helper
                                .setImageResource(R.id.iv_status, R.mipmap.ic_channel_list_status_failure)
                                .setGone(R.id.iv_status, true)
                                .setGone(R.id.tv_name, true)
                                .setGone(R.id.tv_type, true)
                                .setText(R.id.tv_content_1, mContext.getString(R.string.text_channel_mini_content_1_failure))
                                .setGone(R.id.tv_content_2, false)
                                .setGone(R.id.lyt_modify, true)
                                .setText(R.id.tv_to, mContext.getString(R.string.text_channel_mini_to_modify))
                                .setGone(R.id.ic_arrow, false)
                    }
                })
            // Mdd rows follow the same four states through checkMddStatus. In the create state the
            // name and tag stay visible, and success shows groupBuyNum and verNum.
            2 ->
                item.checkMddStatus(object : ChannelBean.SimpleMddStatusListener() {
                    override fun toCreate() {
                        // The create and modify link labels are the mini string resources, shared
                        // by both types.
                        helper
                                .setGone(R.id.iv_status, false)
                                .setGone(R.id.tv_name, true)
                                .setGone(R.id.tv_type, true)
                                .setText(R.id.tv_content_1, mContext.getString(R.string.text_channel_mdd_content_1_to_create))
                                .setGone(R.id.tv_content_2, false)
                                .setGone(R.id.lyt_modify, true)
                                .setText(R.id.tv_to, mContext.getString(R.string.text_channel_mini_to_create))
                                .setGone(R.id.ic_arrow, false)
                    }

                    override fun onSuccess() {
                        helper
                                .setImageResource(R.id.iv_status, R.mipmap.ic_channel_list_status_success)
                                .setGone(R.id.iv_status, true)
                                .setGone(R.id.tv_name, true)
                                .setGone(R.id.tv_type, true)
                                .setText(R.id.tv_content_1, mContext.getString(R.string.text_channel_mdd_content_1_format, item.groupBuyNum))
                                .setGone(R.id.tv_content_2, true)
                                .setText(R.id.tv_content_2, mContext.getString(R.string.text_channel_mdd_content_2_format, item.verNum))
                                .setGone(R.id.lyt_modify, false)
                                .setGone(R.id.ic_arrow, true)
                    }

                    override fun onReviewing() {
                        helper
                                .setImageResource(R.id.iv_status, R.mipmap.ic_channel_list_status_reviewing)
                                .setGone(R.id.iv_status, true)
                                .setGone(R.id.tv_name, true)
                                .setGone(R.id.tv_type, true)
                                .setText(R.id.tv_content_1, mContext.getString(R.string.text_channel_mdd_content_1_reviewing))
                                .setGone(R.id.tv_content_2, false)
                                .setGone(R.id.lyt_modify, false)
                                .setGone(R.id.ic_arrow, false)
                    }

                    override fun onFailure() {
                        helper
                                .setImageResource(R.id.iv_status, R.mipmap.ic_channel_list_status_failure)
                                .setGone(R.id.iv_status, true)
                                .setGone(R.id.tv_name, true)
                                .setGone(R.id.tv_type, true)
                                .setText(R.id.tv_content_1, mContext.getString(R.string.text_channel_mdd_content_1_failure))
                                .setGone(R.id.tv_content_2, false)
                                .setGone(R.id.lyt_modify, true)
                                .setText(R.id.tv_to, mContext.getString(R.string.text_channel_mini_to_modify))
                                .setGone(R.id.ic_arrow, false)
                    }
                })
            // Machine rows have no status callback; they show a fixed label and content lines
            // formatted with 0 and 0.0, whatever the record holds.
            3 -> {
                val content1 = mContext.getString(R.string.text_channel_machine_content_1_format, 0)
                val content2 = mContext.getString(R.string.text_channel_machine_content_2_format, 0.0)
                helper
                        .setText(R.id.tv, "智能硬件")
                        .setText(R.id.tv_content_1, content1)
                        .setText(R.id.tv_content_2, content2)
            }
            else -> {}
        }
    }
}
