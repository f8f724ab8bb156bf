/*
 * Adapter for the equipment rows, showing each name and marking iv_choose as selected from
 * isChoose. A bind carrying the "choose" payload updates only that selected state.
 */
package com.belrelor.mddmerchant.machine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.machine.MachineEquipmentBean

class MachineAdGetEquipmentListAdapter(data: List<MachineEquipmentBean>?) : BaseQuickAdapter<MachineEquipmentBean, BaseViewHolder>(
        R.layout.item_list_machine_ad_get_equipment, data
) {
    override fun convert(helper: BaseViewHolder, item: MachineEquipmentBean) {
        helper.setText(R.id.tv_name, item.equipmentName)
        helper.getView<View>(R.id.iv_choose).isSelected = item.isChoose
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the normal full bind runs, which ends in convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Payloads other than "choose" are ignored.
            payloads.forEach {
                when (it.toString()) {
                    "choose" -> {
                        holder.getView<View>(R.id.iv_choose).isSelected = getItem(position)!!.isChoose
                    }
                }
            }
        }
    }
}
