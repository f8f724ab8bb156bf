/*
 * Binds each ad placement to a list row showing a fixed rounded placeholder image, template name,
 * status, date range, equipment name and income. onStatus drives several parts of the row: which
 * of four status strings shows, whether the income label reads actual (status 3) or anticipated,
 * and whether an amount or a dash is shown. The cancel button's click is registered with the
 * adapter, so the host handles it through the adapter's child click listener.
 */
package com.belrelor.mddmerchant.machine

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.machine.MachineAdBean

class MachineAdListAdapter(data: List<MachineAdBean>?) :
    BaseQuickAdapter<MachineAdBean, BaseViewHolder>(R.layout.item_list_machine_ad, data) {

    override fun convert(helper: BaseViewHolder, item: MachineAdBean) {
        // If the helper returns null, the safe calls skip the whole image request and the
        // ImageView keeps its current content.
        GlideLoad.withNull(mContext)?.load(R.mipmap.ic_launcher)
            ?.apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(mContext.resources.getDimensionPixelSize(R.dimen.xxhdpi_4dp))
                )
            )
            ?.into(helper.getView<ImageView>(R.id.iv))
        // The cancel button's visibility depends only on whether onStatus is 0.
        helper.setText(R.id.tv_trade, item.templateName)
            .setText(R.id.tv_status, when (item.onStatus) {
                0 -> mContext.getString(R.string.text_machine_ad_item_status_0)
                1 -> mContext.getString(R.string.text_machine_ad_item_status_1)
                2 -> mContext.getString(R.string.text_machine_ad_item_status_2)
                3 -> mContext.getString(R.string.text_machine_ad_item_status_3)
                else -> ""
            })
            .setText(R.id.tv_date, "${item.startTime} - ${item.endTime}")
            .setText(R.id.tv_equipment, item.equipment.equipmentName)
            .setText(R.id.tv_label_income, if (item.onStatus == 3) mContext.getString(R.string.text_machine_ad_item_actual_income) else mContext.getString(R.string.text_machine_ad_item_anticipated_income))
            .setText(R.id.tv_income, when(item.onStatus) {
                // Only statuses 1 and 3 show an amount, formatted with two decimals. For example,
                // an account of 12.5 shows as 12.50元, and every other status shows a dash.
                1, 3 -> "%.2f元".format(item.account)
                else -> "-"
            })
            .setGone(R.id.btn_cancel, item.onStatus == 0)
            .addOnClickListener(R.id.btn_cancel)
    }

}
