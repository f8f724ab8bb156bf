/*
 * When a start time is picked, opens a second hour-and-minute picker for the end time, preset to
 * that start time, and hands the chosen start date to EndTimeListener.
 */
package com.belrelor.mddmerchant.activity

import android.view.View

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.util.DialogUtil

import java.util.Calendar
import java.util.Date

internal class SetTimeListener(private val activity: ShopInfoActivity) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        DialogUtil.showTimePicker(activity, EndTimeListener(activity, date),
                booleanArrayOf(false, false, false, true, true, false),
                activity.getString(R.string.label_create_shop_end_time),
                Calendar.getInstance().apply { time = date },
                null, null)
    }
}
