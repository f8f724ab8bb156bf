/*
 * Builds the machine home screen: an image banner, horizontal equipment and works lists, a grid of
 * entry tiles, and a bottom popup for adding things. onCreate sets the layout, then initView wires
 * the lists, banner autoplay and one shared debounced click handler, and initData attaches empty
 * views, footers and ViewModel observers before asking for data. LiveData lists from
 * MachineViewModel feed the adapters, and each banner emission re-configures the banner. An
 * EventBus message of type 13 with key "addEquipment" prepends a blank equipment item.
 */
package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.activity.machine.MyPosterActivity
import com.belrelor.mddmerchant.activity.machine.PosterTemplateLibActivity
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem
import com.belrelor.mddmerchant.adapter.banner.BannerIndicator
import com.belrelor.mddmerchant.adapter.banner.BannerViewHolder
import com.belrelor.mddmerchant.adapter.banner.CustomBannerAdapter
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.entity.machine.MachineBannerBean
import com.belrelor.mddmerchant.entity.machine.MachineEquipmentBean
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.machine.MachineAdActivity
import com.belrelor.mddmerchant.machine.MachineEquipmentAddActivity
import com.belrelor.mddmerchant.machine.MachineEquipmentDetailActivity
import com.belrelor.mddmerchant.machine.MachineEquipmentHListAdapter
import com.belrelor.mddmerchant.machine.MachineEquipmentMoreActivity
import com.belrelor.mddmerchant.machine.MachineViewModel
import com.belrelor.mddmerchant.machine.MachineWorksHListAdapter
import com.belrelor.mddmerchant.widget.UIHeader
import com.youth.banner.Banner as YouthBanner

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

/**
 * Alias for the fully typed banner, so findViewById calls can name it in one word.
 */
private typealias Banner = YouthBanner<MachineBannerBean, CustomBannerAdapter<MachineBannerBean>>

class MachineActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MachineActivity::class.java))
        }
    }

    // Lazy, so genViewModel first runs when initView's click handler or initData touches it, after
    // setContentView has run.
    val mViewModel: MachineViewModel by lazy {
        genViewModel(MachineViewModel::class.java)
    }

    // Built on the first tap of the header's right icon and reused afterwards. The trailing true
    // on each withClick dismisses the popup after the click. Item 1 opens the add-equipment
    // screen, and items 2 and 3 show a toast.
    val mAddPopup: QuickPopup by lazy {
        QuickPopupBuilder.with(this@MachineActivity)
            .contentView(R.layout.view_popup_machine_add)
            .config(QuickPopupConfig().gravity(Gravity.BOTTOM)
                .backgroundColor(ContextCompat.getColor(this@MachineActivity, android.R.color.transparent))
                .withClick(R.id.lyt_item_1, View.OnClickListener { MachineEquipmentAddActivity.start(this@MachineActivity) }, true)
                .withClick(R.id.lyt_item_2, { CommonMsgToast.showShort("创建作品") }, true)
                .withClick(R.id.lyt_item_3, { CommonMsgToast.showShort("我的钱包") }, true)).build()
    }

    // Loads each entry's imgUrl into the holder's image view. If withNull returns null, the
    // safe-call chain skips the load for that item.
    val mBannerAdapter: CustomBannerAdapter<MachineBannerBean> by lazy {
        object : CustomBannerAdapter<MachineBannerBean>() {
            override fun onBindView(holder: BannerViewHolder, data: MachineBannerBean, position: Int, size: Int) {
                GlideLoad.withNull(holder.itemView)?.load(data.imgUrl)?.into(holder.iv)
            }
        }
    }

    // Starts with no data; the mEquipmentList observer fills it.
    val mEquipmentAdapter by lazy { MachineEquipmentHListAdapter(null) }
    // Inflated against rv_equipment only to get matching layout params, and not attached (false).
    // The generated id lets the shared click handler tell this footer apart. It is first created
    // when initView builds the debounce array, before initData adds it to the adapter.
    val mEquipmentFooterView: View by lazy {
        layoutInflater.inflate(R.layout.view_footer_machine_equipment, findViewById<RecyclerView>(R.id.rv_equipment), false).apply {
            id = View.generateViewId()
        }
    }
    // Starts with no data; the mWorksList observer fills it.
    val mWorksAdapter by lazy { MachineWorksHListAdapter(null) }
    // Same pattern as the equipment footer, inflated against rv_works.
    val mWorksFooterView: View by lazy {
        layoutInflater.inflate(R.layout.view_footer_machine_works, findViewById<RecyclerView>(R.id.rv_works), false).apply {
            id = View.generateViewId()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(android.R.color.white)
        // Must come before initView and initData, since both look views up with findViewById.
        setContentView(R.layout.activity_machine)

        initView()
        initData()
    }

    fun initView() {

        // Ties banner autoplay to the screen being in front: it starts on resume and stops on
        // pause. Adding the observer in onCreate means it still receives the first ON_RESUME.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                findViewById<Banner>(R.id.banner).start()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                findViewById<Banner>(R.id.banner).stop()
            }
        })

        // Horizontal list; HLinearItemDecoration adds the gap before the first item and around the
        // footer.
        findViewById<RecyclerView>(R.id.rv_equipment).apply {
            layoutManager = LinearLayoutManager(this@MachineActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HLinearItemDecoration())
            adapter = mEquipmentAdapter
        }

        findViewById<RecyclerView>(R.id.rv_works).apply {
            layoutManager = LinearLayoutManager(this@MachineActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HLinearItemDecoration())
            adapter = mWorksAdapter
        }

        // click
        ClickUtils.applyGlobalDebouncing(arrayOf(
            findViewById<UIHeader>(R.id.header).rightIv,
            findViewById<TextView>(R.id.tv_template),
            findViewById<LinearLayout>(R.id.lyt_type_1_1),
            findViewById<LinearLayout>(R.id.lyt_type_1_2),
            findViewById<LinearLayout>(R.id.lyt_type_1_3),
            findViewById<LinearLayout>(R.id.lyt_type_1_4),
            findViewById<LinearLayout>(R.id.lyt_type_1_5),
            findViewById<LinearLayout>(R.id.lyt_type_1_6),
            findViewById<ConstraintLayout>(R.id.lyt_type_2_1),
            findViewById<ConstraintLayout>(R.id.lyt_type_2_2),
            findViewById<ConstraintLayout>(R.id.lyt_type_2_3),
            findViewById<LinearLayout>(R.id.lyt_type_3_1),
            findViewById<LinearLayout>(R.id.lyt_type_3_2),
            findViewById<LinearLayout>(R.id.lyt_type_3_3),
            findViewById<TextView>(R.id.tv_equipment_more),
            findViewById<TextView>(R.id.tv_works_more),
            mEquipmentFooterView,
            mWorksFooterView
        ), View.OnClickListener {
            // Dispatch is by view id. The header icon is matched by R.id.rightIv, and the two
            // footers by their ids generated at runtime.
            when (it.id) {
                R.id.rightIv -> {
                    // The popup only opens while the ViewModel reports isContentStatus as true;
                    // otherwise the tap does nothing.
                    if (mViewModel.isContentStatus) {
                        mAddPopup.showPopupWindow(findViewById<UIHeader>(R.id.header).rightIv)
                    }
                }
                R.id.tv_template -> PosterTemplateLibActivity.start(this)
                R.id.lyt_type_1_1 -> {
                    CommonMsgToast.showShort(getString(R.string.text_machine_type_1_1))
                    // Shows the tile's toast, then opens WebActivity with an empty first argument
                    // and a fixed page address.
                    WebActivity.start(this@MachineActivity, "", "https://v3.rabbitpre.com/m2/aUe1ZjBfdi")
                }
                R.id.lyt_type_1_2 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_1_2))
                R.id.lyt_type_1_3 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_1_3))
                R.id.lyt_type_1_4 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_1_4))
                R.id.lyt_type_1_5 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_1_5))
                R.id.lyt_type_1_6 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_1_6))
                R.id.lyt_type_2_1 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_2_1))
                R.id.lyt_type_2_2 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_2_2))
                R.id.lyt_type_2_3 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_2_3))
                R.id.lyt_type_3_1 -> MachineAdActivity.start(this@MachineActivity)
                R.id.lyt_type_3_2 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_3_2))
                R.id.lyt_type_3_3 -> CommonMsgToast.showShort(getString(R.string.text_machine_type_3_3))
                R.id.tv_equipment_more -> MachineEquipmentMoreActivity.start(this@MachineActivity)
                R.id.tv_works_more -> MyPosterActivity.start(this)
                // Footer tap does the same as popup item 1.
                mEquipmentFooterView.id -> MachineEquipmentAddActivity.start(this@MachineActivity)
                mWorksFooterView.id -> {
                    // Inserts a blank work at the head of the adapter only. The next mWorksList
                    // emission replaces it, because that observer calls setNewData.
                    mWorksAdapter.addData(0, MacMyWorksItem())
                }
            }
        })
    }

    fun initData() {
        mEquipmentAdapter.apply {
            // Opens the detail screen with the tapped item's id. The non-null assertion throws if
            // the adapter has no item at that position.
            setOnItemClickListener { _, _, i ->
                MachineEquipmentDetailActivity.start(this@MachineActivity, getItem(i)!!.id)
            }
            // Shown when the list has no data. setHeaderFooterEmpty(true, true) keeps the footer
            // visible beside the empty view, so the add footer stays tappable with zero equipment.
            setEmptyView(R.layout.view_empty_machine_equipment, findViewById(R.id.rv_equipment))
            // Index 0 with horizontal orientation places the footer as the list's last cell.
            addFooterView(mEquipmentFooterView, 0, LinearLayout.HORIZONTAL)
            setHeaderFooterEmpty(true, true)
        }

        mWorksAdapter.apply {
            setOnItemClickListener { _, _, _ ->
                CommonMsgToast.showShort("作品")
            }
            setEmptyView(R.layout.view_empty_machine_works, findViewById(R.id.rv_works))
            addFooterView(mWorksFooterView, 0, LinearLayout.HORIZONTAL)
            setHeaderFooterEmpty(true, true)
        }

        with(mViewModel) {
            // Binds the multiple-status view to the ViewModel's state. Its retry callback calls
            // refreshData again.
            observeMultipleStatus(this@MachineActivity, findViewById(R.id.multipleStatusView)) {
                mViewModel.refreshData()
            }

            // Each emission resets the banner data, then sets the adapter, click listener and a
            // new indicator again.
            mBannerList.observe(this@MachineActivity, Observer<List<MachineBannerBean>> {
                mBannerAdapter.setDatas(it)
                findViewById<Banner>(R.id.banner).apply {
                    setAdapter(mBannerAdapter)
                    // Casts the clicked entry back to MachineBannerBean and opens its clickUrl in
                    // WebActivity.
                    setOnBannerListener { data, _ ->
                        WebActivity.start(this@MachineActivity, "", (data as MachineBannerBean).clickUrl)
                    }
                    setIndicator(BannerIndicator(this@MachineActivity))
                }
            })
            mEquipmentList.observe(this@MachineActivity, Observer<List<MachineEquipmentBean>> {
                // setNewData replaces the whole list, dropping any blank items that onMessageEvent
                // prepended.
                mEquipmentAdapter.setNewData(it)
            })
            mWorksList.observe(this@MachineActivity, Observer<List<MacMyWorksItem>> {
                mWorksAdapter.setNewData(it)
            })

            // Called after every observer is attached, so the first results go straight to the
            // adapters.
            refreshData()
        }
    }

    // Runs on the main thread because it changes adapter contents. Only type 13 is handled; any
    // other type or key is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            13 -> {
                when (event.key) {
                    "addEquipment" -> mEquipmentAdapter.addData(0, MachineEquipmentBean())
                    else -> {
                    }
                }
            }
        }
    }

    // Inner class so the default offsets can read this activity's resources; they are resolved
    // once per decoration instance.
    inner class HLinearItemDecoration(
        val left: Int = resources.getDimensionPixelSize(R.dimen.xxhdpi_10dp),
        val footerLeft: Int = resources.getDimensionPixelSize(R.dimen.xxhdpi_6dp),
        val footerRight: Int = resources.getDimensionPixelSize(R.dimen.xxhdpi_16dp)
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Casts the parent's adapter to BaseQuickAdapter so the footer view type can be
            // checked.
            val adapter = parent.adapter as BaseQuickAdapter<*, *>
            // Adapter position includes the footer. Example: three items plus footer gives
            // positions 0 to 2 for items and 3 for the footer. Position 0 gets left = 10dp,
            // positions 1 and 2 keep zero offsets, and position 3 gets 6dp left and 16dp right.
            val pos = parent.getChildAdapterPosition(view)
            if (adapter.getItemViewType(pos) != BaseQuickAdapter.FOOTER_VIEW) {
                // 第一个item
                if (pos == 0) outRect.left = left
            } else {
                // footer
                outRect.left = footerLeft
                outRect.right = footerRight
            }
        }
    }

    // Returning true opts this screen into EventBus registration, so onMessageEvent receives
    // posted MessageEvents.
    override fun isRegisterEventBus(): Boolean = true
}
