/*
 * Binds each revenue breakdown detail to a list row, showing the amount with a plus sign in front,
 * the equipment name and the date text.
 */
package com.belrelor.mddmerchant.machine

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.machine.MachineAdIncomeBean

class MachineAdIncomeItemListAdapter(data: MutableList<MachineAdIncomeBean.RevenueBreakdownDetailRpVo>?) :
    BaseQuickAdapter<MachineAdIncomeBean.RevenueBreakdownDetailRpVo, BaseViewHolder>(R.layout.item_list_machine_ad_income_item, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MachineAdIncomeBean.RevenueBreakdownDetailRpVo) {
        // The tv_name id comes from the chat library's R class, not from this module's R.
        helper.setText(R.id.tv_price, "+${item.account}")
            .setText(com.belrelor.chatlib.R.id.tv_name, item.maEquipment.equipmentName)
            .setText(R.id.tv_date, item.date)
    }
}
