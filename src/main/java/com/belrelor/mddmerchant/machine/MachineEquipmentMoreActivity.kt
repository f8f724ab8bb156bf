/*
 * Shows devices in a two-column grid with a count header and an add-device footer, and opens a
 * device's detail on tap. onCreate sets the layout and then runs initView and initData in that
 * order. The grid, decoration and adapter are wired first; then the header, empty view and footer
 * are added, and the view model's LiveData is observed before the first load. Results arrive
 * through mCount and mPageBean, and an EventBus message sent after a device is added triggers a
 * fresh load.
 */
package com.belrelor.mddmerchant.machine

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.ext.genViewModel
import kotlinx.android.synthetic.main.activity_machine_equipment_more.*
import kotlinx.android.synthetic.main.view_header_machine_equipment_grid.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 设备列表页
class MachineEquipmentMoreActivity : BaseActivity() {

    val mViewModel by lazy { genViewModel(MachineEquipmentMoreViewModel::class.java) }
    /**
     * Inflated with recyclerView as parent only for its layout params and not attached. It needs
     * the content view set, so the first access comes after setContentView.
     */
    val mHeaderView: View by lazy { layoutInflater.inflate(R.layout.view_header_machine_equipment_grid, recyclerView, false) }
    val mNumTv: TextView by lazy { mHeaderView.tv_num }
    /**
     * A generated id lets the debounced click handler tell the footer apart from the header's
     * lyt_check.
     */
    val mFooterView: View by lazy { layoutInflater.inflate(R.layout.view_footer_machine_equipment_grid, recyclerView, false).apply { id = View.generateViewId() } }
    val mAdapter: MachineEquipmentGridAdapter by lazy { MachineEquipmentGridAdapter(null) }

    override fun isRegisterEventBus(): Boolean = true

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MachineEquipmentMoreActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = resources.getColor(android.R.color.white)
        setContentView(R.layout.activity_machine_equipment_more)
        initView()
        initData()
    }

    fun initView() {
        // The layout manager is set before the adapter so the adapter's attach hook finds the
        // GridLayoutManager and installs its span lookup.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(GridItemDecoration())
        recyclerView.adapter = mAdapter

        ClickUtils.applyGlobalDebouncing(arrayOf(mHeaderView.lyt_check, mFooterView)) {
            when (it.id) {
                R.id.lyt_check -> {
                    CommonMsgToast.showShort("check")
                }
                mFooterView.id -> {
                    MachineEquipmentAddActivity.start(this)
                }
            }
        }
    }

    fun initData() {
        mAdapter.apply {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                MachineEquipmentDetailActivity.start(this@MachineEquipmentMoreActivity, getItem(position)!!.id)
            }
            addHeaderView(mHeaderView)
            setEmptyView(R.layout.view_empty_machine_equipment_grid, recyclerView)
            addFooterView(mFooterView)
            // Keeps the header and footer visible alongside the empty view, so the add-device
            // footer can still be tapped when there are no devices.
            setHeaderFooterEmpty(true, true)
        }

        mViewModel.apply {
            // The block passed here calls refreshData(true), the same call as the first load at
            // the end of this block.
            observeMultipleStatus(this@MachineEquipmentMoreActivity, multipleStatusView) {
                refreshData(true)
            }

            mCount.observe(this@MachineEquipmentMoreActivity, Observer {
                mNumTv.text = getString(R.string.text_format_machine_equipment_list_num, it)
            })

            mPageBean.observe(this@MachineEquipmentMoreActivity, Observer {
                it.simpleHandle(adapter = mAdapter)
            })
            refreshData(true)
        }

    }

    inner class GridItemDecoration(val edge: Int = resources.getDimensionPixelSize(R.dimen.xxhdpi_8dp)) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter as BaseQuickAdapter<*, *>
            val position = parent.getChildAdapterPosition(view)
            if (adapter.getItemViewType(position) == BaseQuickAdapter.HEADER_VIEW) return
            // Worked example with one header and spanCount 2: adapter position 1 gives
            // realPosition 0, a left-column cell that gets a left edge. Position 2 gives 1, where
            // (1+1)%2 is 0, so it gets a right edge. Inner sides stay 0, and the footer is offset
            // like an item.
            val realPosition = position - adapter.headerLayoutCount
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            if (realPosition % spanCount == 0) {
                outRect.left = edge
            } else if ((realPosition + 1) % spanCount == 0) {
                outRect.right = edge
            }
        }
    }

    /**
     * Runs on the main thread, so refreshData is started from there whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            13 -> {
                when (event.key) {
                    "addEquipment" -> {
                        // Reloads the list and the header count so the new device shows with its real data.
                        mViewModel.refreshData(true)
                    }
                }
            }
        }
    }


}
