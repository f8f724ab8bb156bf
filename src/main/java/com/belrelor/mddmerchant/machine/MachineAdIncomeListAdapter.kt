/*
 * Shows one card per month of ad income, and each card holds its own nested list of breakdown
 * rows. onCreateViewHolder sets up the nested RecyclerView once per holder: a linear layout that
 * cannot scroll vertically, inset dividers and an empty MachineAdIncomeItemListAdapter. convert
 * then fills only the month, count and total texts and swaps that month's breakdown list into the
 * adapter already attached. convert relies on that setup, because it casts the nested list's
 * adapter to this exact type.
 */
package com.belrelor.mddmerchant.machine

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.machine.MachineAdIncomeBean

class MachineAdIncomeListAdapter(data: List<MachineAdIncomeBean>?) :
    BaseQuickAdapter<MachineAdIncomeBean, BaseViewHolder>(R.layout.item_list_machine_ad_income, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Header, loading, footer and empty views have no nested list to set up
        when (viewType) {
            273,
            546,
            819,
            1365 -> {
            }
            else -> {
                // Any other view type is a data row, whose layout is expected to contain the
                // nested list.
                val rvList = holder.itemView.findViewById<RecyclerView>(R.id.recyclerView)
                // Vertical scrolling is turned off for the inner list, so scroll gestures go to
                // the outer list instead.
                val layoutManager = object : LinearLayoutManager(parent.context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                rvList.layoutManager = layoutManager
                // One inset value is used as both the left and the right margin of every divider.
                val dividerLeft = parent.context.resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)
                val decoration = CommonLinearItemDecoration.create()
                    .setSpacing(parent.context.resources.getDimensionPixelSize(R.dimen.xxhdpi_1dp))
                    .setColor(parent.context.resources.getColor(R.color.color_divider))
                    .setLeft(dividerLeft)
                    .setRight(dividerLeft)
                rvList.addItemDecoration(decoration)
                rvList.isNestedScrollingEnabled = false
                // The adapter starts empty and is reused when the holder is recycled. Each bind
                // only replaces its data rather than creating a new adapter.
                rvList.adapter = MachineAdIncomeItemListAdapter(null)
            }
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: MachineAdIncomeBean) {
        helper.setText(R.id.tv_date, item.month)
            .setText(R.id.tv_count, mContext.getString(R.string.text_machine_ad_income_count_format, item.count))
            .setText(R.id.tv_income, mContext.getString(R.string.text_machine_ad_income_total_format, item.totalMoney))
        val rvList: RecyclerView = helper.getView(R.id.recyclerView)
        // The cast holds because every data-row holder got this adapter type in
        // onCreateViewHolder.
        val adapter = rvList.adapter as MachineAdIncomeItemListAdapter
        adapter.setNewData(item.revenueBreakdownDetailRpVoList)
    }

}
