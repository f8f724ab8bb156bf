/*
 * Shows the detail screen for one machine, chosen by the integer id in the launching intent.
 * onCreate stores that id in the view model and only then runs initView, which wires clicks to
 * view-model LiveData, and initData, which registers observers and triggers the first load. Data
 * flows one way: clicks post values to mStatus and mReleaseType, and the observers redraw the
 * status badge, the radio group and the section visibility. The works list fills a looping pager
 * adapter.
 */
package com.belrelor.mddmerchant.machine

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.ext.genViewModel
import kotlinx.android.synthetic.main.activity_machine_equipment_detail.*
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class MachineEquipmentDetailActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            // The extra key must match the "id" read in onCreate, where a missing extra falls back
            // to 0.
            context.startActivity(Intent(context, MachineEquipmentDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    val mViewModel by lazy { genViewModel(this, MachineEquipmentDetailViewModel::class.java) }

    val mMorePopup by lazy {
        QuickPopupBuilder.with(this)
            .contentView(R.layout.view_popup_machine_equipment_mroe)
            .config(
                QuickPopupConfig().gravity(Gravity.BOTTOM)
                    .backgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                    .withClick(R.id.lyt_item_1, View.OnClickListener { CommonMsgToast.showShort("关于设备") }, true)
                    .withClick(R.id.lyt_item_2, View.OnClickListener { CommonMsgToast.showShort("删除设备") }, true)
            ).build()
    }

    /**
     * Created with null data and filled only through setNewData from the mWorksList observer.
     * convert labels each page with its raw adapter position, not the folded data index, so with
     * three items the page at position 7 shows "7".
     */
    val mBannerAdapter by lazy {
        object : BaseQuickAdapter<MacMyWorksItem, BaseViewHolder>(
            R.layout.view_pager_machine_equipment_detail_works, null) {

            override fun convert(helper: BaseViewHolder, item: MacMyWorksItem) {
                helper.setText(R.id.tv, helper.adapterPosition.toString())
            }

            override fun getItem(position: Int): MacMyWorksItem? {
                // Folds the looping position back onto the data, so with three items position 7
                // reads the item at index 1; this keeps reads within the loaded entries.
                return if (data.isEmpty()) null else super.getItem(position % data.size)
            }

            // With more than one item the pager loops endlessly.
            override fun getItemCount(): Int = if (data.size > 1) Int.MAX_VALUE else data.size
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        setContentView(R.layout.activity_machine_equipment_detail)

        // Assigned before initData so that the refreshData call at the end of initData sees the
        // id.
        mViewModel.mId = intent.getIntExtra("id", 0)

        initView()
        initData()
    }

    fun initView() {
        // Keeps two pages on each side of the current one built and attached.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = mBannerAdapter

        // postValue delivers asynchronously. The mReleaseType observer then calls check with the
        // already-checked id, which RadioGroup ignores, so there is no feedback loop.
        rg_type.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_type_0 -> mViewModel.mReleaseType.postValue(0)
                R.id.rb_type_1 -> mViewModel.mReleaseType.postValue(1)
                R.id.rb_type_2 -> mViewModel.mReleaseType.postValue(2)
            }
        }

        // The three radio buttons get the same icon, forced to a 15dp square with 6dp padding.
        // setCompoundDrawables draws using the bounds it is given, so setBounds must run first or
        // the icon would have empty bounds.
        rb_type_0.apply {
            val drawable = ContextCompat.getDrawable(this@MachineEquipmentDetailActivity, R.drawable.ic_machine_choice_2)!!.apply {
                setBounds(0, 0, resources.getDimensionPixelSize(com.belrelor.mddmerchant.R.dimen.xxhdpi_15dp), resources.getDimensionPixelSize(com.belrelor.mddmerchant.R.dimen.xxhdpi_15dp))
            }
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = resources.getDimensionPixelSize(com.belrelor.mddmerchant.R.dimen.xxhdpi_6dp)
        }

        rb_type_1.apply {
            val drawable = ContextCompat.getDrawable(this@MachineEquipmentDetailActivity, R.drawable.ic_machine_choice_2)!!.apply {
                setBounds(0, 0, resources.getDimensionPixelSize(R.dimen.xxhdpi_15dp), resources.getDimensionPixelSize(R.dimen.xxhdpi_15dp))
            }
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.xxhdpi_6dp)
        }

        rb_type_2.apply {
            val drawable = ContextCompat.getDrawable(this@MachineEquipmentDetailActivity, R.drawable.ic_machine_choice_2)!!.apply {
                setBounds(0, 0, resources.getDimensionPixelSize(R.dimen.xxhdpi_15dp), resources.getDimensionPixelSize(R.dimen.xxhdpi_15dp))
            }
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.xxhdpi_6dp)
        }

        // The listed views share one debouncer, so a burst of taps across any of them is handled
        // only once.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(header.rightIv, lyt_name, lyt_content, lyt_timing, lyt_start, lyt_restart)) { v ->
            when (v.id) {
                R.id.lyt_name -> {
                    CommonMsgToast.showShort("name")
                }
                R.id.lyt_content -> {
                    CommonMsgToast.showShort("content")
                }
                R.id.lyt_timing -> {
                    CommonMsgToast.showShort("timing")
                }
                R.id.lyt_start -> {
                    CommonMsgToast.showShort("start")
                    // Toggle: 1 becomes 0, and anything else, including null before the first
                    // value arrives, becomes 1.
                    when (mViewModel.mStatus.value) {
                        1 -> mViewModel.mStatus.postValue(0)
                        else -> mViewModel.mStatus.postValue(1)
                    }
                }
                R.id.lyt_restart -> {
                    CommonMsgToast.showShort("restart")
                }
                R.id.rightIv -> {
                    // The popup is built lazily on first use and shown only while the view model
                    // reports the content state.
                    if (mViewModel.isContentStatus()) mMorePopup.showPopupWindow(header.rightIv)
                }
            }
        }
    }

    fun initData() {
        mViewModel.let {
            // Passes a callback that calls refreshData again, so the status view can repeat the
            // load.
            it.observeMultipleStatus(this, multipleStatusView) { it.refreshData() }

            it.mStatus.observe(this, Observer { status ->
                if (status != 1) {
                    tv_status.text = getString(R.string.text_machine_equipment_status_0)
                    tv_status.setBackgroundResource(R.drawable.bg_f27676_corners_4dp)
                    iv_start.setImageResource(R.mipmap.ic_machine_equipment_status_start)
                    tv_start.text = getString(R.string.text_machine_equipment_detail_start)
                } else {
                    tv_status.text = getString(R.string.text_machine_equipment_status_1)
                    tv_status.setBackgroundResource(R.drawable.bg_4caf50_corners_4dp)
                    iv_start.setImageResource(R.mipmap.ic_machine_equipment_status_shutdown)
                    tv_start.text = getString(R.string.text_machine_equipment_detail_shutdown)
                }
            })

            it.mReleaseType.observe(this, Observer { type ->
                rg_type.check(when (type) {
                    1 -> R.id.rb_type_1
                    2 -> R.id.rb_type_2
                    else -> R.id.rb_type_0
                })

                lyt_works_type_0.visibility = if (type == 0) View.VISIBLE else View.GONE
                lyt_works_type_1.visibility = if (type == 1) View.VISIBLE else View.GONE
                viewPager.visibility = if (type == 2) View.VISIBLE else View.GONE
            })
            // setNewData replaces the whole list. getItemCount then switches between the real size
            // and Int.MAX_VALUE depending on whether more than one item arrived.
            it.mWorksList.observe(this, Observer<List<MacMyWorksItem>> { data -> mBannerAdapter.setNewData(data) })

            // Called after every observer is registered, so the first results are delivered to
            // live observers.
            it.refreshData()
        }
    }

    /**
     * Adds bottom spacing to every item except the last. With the looping adapter, itemCount is
     * Int.MAX_VALUE, so every reachable page gets spacing. A view with no adapter position reports
     * -1, which also passes the check.
     */
    inner class PagerItemDecoration(val spacing: Int = resources.getDimensionPixelSize(R.dimen.xxhdpi_10dp)) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter as RecyclerView.Adapter<*>
            val position = parent.getChildAdapterPosition(view)
            if (position < adapter.itemCount - 1) {
                outRect.bottom = spacing
            }
        }
    }
}
