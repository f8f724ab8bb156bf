/*
 * Screen for choosing a date range and a set of equipment, then submitting the chosen equipment
 * ids through MachineAdGetViewModel. The start and end date pickers write into the view model's
 * mStartTime and mEndTime LiveData as epoch milliseconds. Each change reruns calDay, and once both
 * dates are set it calls refreshEquipment, whose mEquipmentList result refills the adapter.
 * Tapping a row flips its isChoose flag. Submit gathers the ids of the chosen rows, and on the
 * view model's callback posts a MessageEvent with code 13 and closes the screen.
 */
package com.belrelor.mddmerchant.machine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.entity.machine.MachineEquipmentBean
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.util.DialogUtil
import kotlinx.android.synthetic.main.activity_machine_ad_get.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class MachineAdGetActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MachineAdGetActivity::class.java)
            context.startActivity(intent)
        }
    }

    val mViewModel by lazy {
        genViewModel(MachineAdGetViewModel::class.java)
    }

    val mEquipmentAdapter by lazy {
        MachineAdGetEquipmentListAdapter(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(android.R.color.white)
        setContentView(R.layout.activity_machine_ad_get)
        initView()
        initData()
    }

    fun initView() {
        // The layout manager refuses vertical scrolling and nested scrolling is switched off
        // below, so the list itself never scrolls.
        recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val padding = recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)
        recyclerView.addItemDecoration(
                CommonLinearItemDecoration.create()
                        .setSpacing(recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_1dp))
                        .setColor(recyclerView.resources.getColor(R.color.color_divider))
                        .setLeft(padding)
                        .setRight(padding)
        )
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mEquipmentAdapter
        // The three views share one global debounce, so a quick double tap fires only the first
        // click and avoids submitting twice.
        ClickUtils.applyGlobalDebouncing(
                arrayOf(lyt_start_time, lyt_end_time, tv_submit),
                View.OnClickListener { v ->
                        when (v.id) {
                            R.id.tv_submit -> {
                                // Runs in lifecycleScope, so the work is cancelled if the activity
                                // is destroyed before it finishes.
                                lifecycleScope.launch {
                                    val equipmentData = JSONArray()
                                    mEquipmentAdapter.data.forEach {
                                        if (it.isChoose) {
                                            // Only ticked rows are sent, each id as a string; with
                                            // nothing ticked, an empty JSONArray is submitted.
                                            equipmentData.put(it.id.toString())
                                        }
                                    }
                                    mViewModel.submit(equipmentData) {
                                        // Posted before finish() so that listeners hear about the
                                        // new submission while this screen closes.
                                        EventBus.getDefault().post(MessageEvent(13, "submitAd", mapOf<String, Any>()))
                                        finish()
                                    }
                                }
                            }
                            R.id.lyt_start_time -> {
                                // The picker opens on the saved start date, or on today if none is
                                // set.
                                val calendar = Calendar.getInstance()
                                mViewModel.mStartTime.value?.let {
                                    calendar.time = Date(it)
                                }
                                // The initial date is cut to midnight, for example 14:35 becomes
                                // 00:00 of the same day.
                                calendar.set(Calendar.HOUR_OF_DAY, 0)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                                calendar.set(Calendar.MILLISECOND, 0)
                                DialogUtil.showTimePicker(
                                        this@MachineAdGetActivity,
                                        object : OnTimeSelectListener {
                                            override fun onTimeSelect(date: Date, v: View?) {
                                                // A start on or after the current end clears the
                                                // end, so the range never has start >= end. With end
                                                // = June 10 00:00, picking June 10 clears the end.
                                                if (mViewModel.mEndTime.value != null) {
                                                    if (date.time >= mViewModel.mEndTime.value!!) {
                                                        mViewModel.mEndTime.postValue(null)
                                                    }
                                                }
                                                // postValue delivers on the main thread later; the
                                                // end clear is posted first, so it is applied first.
                                                mViewModel.mStartTime.postValue(date.time)
                                            }
                                        },
                                        booleanArrayOf(true, true, true, false, false, false)
                                        ,
                                        calendar,
                                        null,
                                        null
                                )
                            }
                            R.id.lyt_end_time -> {
                                // The end picker opens on the saved end date, falls back to the
                                // saved start date, and falls back to today if neither is set.
                                val calendar = Calendar.getInstance()
                                mViewModel.mEndTime.value?.let {
                                    calendar.time = Date(it)
                                } ?: run {
                                    if (mViewModel.mStartTime.value != null) {
                                        calendar.time = Date(mViewModel.mStartTime.value as Long)
                                    }
                                }
                                calendar.set(Calendar.HOUR_OF_DAY, 0)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                                calendar.set(Calendar.MILLISECOND, 0)
                                DialogUtil.showTimePicker(
                                        this@MachineAdGetActivity,
                                        object : OnTimeSelectListener {
                                            override fun onTimeSelect(date: Date, v: View?) {
                                                if (mViewModel.mStartTime.value != null) {
                                                    // This mirrors the start picker: an end on or before
                                                    // the current start clears the start.
                                                    if (mViewModel.mStartTime.value!! >= date.time) {
                                                        mViewModel.mStartTime.postValue(null)
                                                    }
                                                }
                                                mViewModel.mEndTime.postValue(date.time)
                                            }
                                        },
                                        booleanArrayOf(true, true, true, false, false, false),
                                        calendar,
                                        null,
                                        null
                                )
                            }
                        }
                }
        )
    }

    fun initData() {
        // The toggle mutates the bean in place and notifies with the "choose" payload, so only the
        // tick view is rebound and not the whole row.
        mEquipmentAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    (mEquipmentAdapter.getItem(position) as MachineEquipmentBean).isChoose =
                            !(mEquipmentAdapter.getItem(position) as MachineEquipmentBean).isChoose
                    mEquipmentAdapter.notifyItemChanged(position, "choose")
                }
        mViewModel.run {
            // The day count from the view model is formatted into the day label.
            mDays.observe(this@MachineAdGetActivity, Observer {
                run {
                    tv_day.text = getString(R.string.text_machine_ad_get_day_format, it)
                }
            })
            mStartTime.observe(this@MachineAdGetActivity, Observer {
                run {
                    // calDay runs on every change, including a cleared (null) start.
                    calDay()
                    // A null start shows an empty label. The equipment list is refreshed only when
                    // the end is also set, so one pick alone never triggers a reload.
                    tv_start_time.text = it?.let {
                        if (mEndTime.value != null) {
                            refreshEquipment()
                        }
                        TimeUtils.millis2String(it, "yyyy-MM-dd")
                    } ?: ""
                }
            })
            mEndTime.observe(this@MachineAdGetActivity, Observer {
                run {
                    calDay()
                    // Same as the start observer: an empty label for null, and a refresh only when
                    // both dates exist.
                    tv_end_time.text = it?.let {
                        if (mStartTime.value != null) {
                            refreshEquipment()
                        }
                        TimeUtils.millis2String(it, "yyyy-MM-dd")
                    } ?: ""
                }
            })
            mEquipmentList.observe(this@MachineAdGetActivity, Observer {
                run {
                    // setNewData replaces every row, so the tick states shown come from the newly
                    // loaded beans.
                    mEquipmentAdapter.setNewData(it)
                }
            })
        }
    }
}
