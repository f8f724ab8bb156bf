/*
 * Binds device beans into a horizontal list cell that shows the name and one status icon.
 */
package com.belrelor.mddmerchant.machine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.machine.MachineEquipmentBean

// 设备列表适配器 横向列表
class MachineEquipmentHListAdapter(data: MutableList<MachineEquipmentBean>?) : BaseQuickAdapter<MachineEquipmentBean, BaseViewHolder>(R.layout.item_h_list_machine_equipment, data) {
    override fun convert(helper: BaseViewHolder, item: MachineEquipmentBean) {
        helper.setText(R.id.tv_name, item.equipmentName)
                .setImageResource(R.id.iv_status, if (item.status != 1) R.mipmap.ic_machine_equipment_item_status_0 else R.mipmap.ic_machine_equipment_item_status_1)
    }
}
