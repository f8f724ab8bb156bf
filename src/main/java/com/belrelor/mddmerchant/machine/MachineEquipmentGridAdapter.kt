/*
 * Binds device beans into a two-state grid cell and makes the header take a whole row when the
 * list uses a grid layout. convert sets the name, then picks the label, badge background and icon
 * from the status. The span lookup is installed when the adapter attaches, so the RecyclerView's
 * layout manager must already be set by then.
 */
package com.belrelor.mddmerchant.machine

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.machine.MachineEquipmentBean

// 设备列表适配器 网格布局
class MachineEquipmentGridAdapter(data: MutableList<MachineEquipmentBean>?) : BaseQuickAdapter<MachineEquipmentBean, BaseViewHolder>(R.layout.item_grid_machine_equipment, data) {
    override fun convert(helper: BaseViewHolder, item: MachineEquipmentBean) {
        helper.setText(R.id.tv_name, item.equipmentName)
        // Only statuses 0 and 1 set the label, background and icon.
        when (item.status) {
            0 -> {
                helper.setText(R.id.tv_status_desc, mContext.getString(R.string.text_machine_equipment_status_0))
                        .setBackgroundRes(R.id.tv_status_desc, R.drawable.bg_f27676_corners_4dp)
                        .setImageResource(R.id.iv_status, R.mipmap.ic_machine_equipment_status_start)
            }
            1 -> {
                helper.setText(R.id.tv_status_desc, mContext.getString(R.string.text_machine_equipment_status_1))
                        .setBackgroundRes(R.id.tv_status_desc, R.drawable.bg_4caf50_corners_4dp)
                        .setImageResource(R.id.iv_status, R.mipmap.ic_machine_equipment_status_shutdown)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This is read once at attach time, so a layout manager set after the adapter is never
        // seen here.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // only the header spans the full row; the footer sits in the grid like an item
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (BaseQuickAdapter.HEADER_VIEW == getItemViewType(position)) {
                        // With the activity's spanCount of 2, the header returns 2 and fills the
                        // row, while every other view type returns 1.
                        layoutManager.spanCount
                    } else 1
                }
            }
        }
    }
}
