package com.belrelor.mddmerchant.activity

import android.view.View

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.belrelor.mddmerchant.R

import java.util.Date

/**
 * Second step of picking the opening hours in ShopInfoActivity: with the end time picked, the
 * start ([start]) and end are stored in the view model together and shown as "HH:mm-HH:mm", the
 * end prefixed with "next day" when it is earlier than the start.
 */
internal class EndTimeListener(private val activity: ShopInfoActivity, private val start: Date) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        val vm = activity.mViewModel
        vm.mStartTime = start.time
        vm.mEndTime = date.time
        val startStr = TimeUtils.date2String(start, "HH:mm")
        val endStr = TimeUtils.date2String(date, "HH:mm")
        vm.mTimeStr.postValue("$startStr-${if (vm.mStartTime > vm.mEndTime) activity.getString(R.string.morrow) + endStr else endStr}")
    }
}
