/*
 * Holds a chosen time window for placing machine ads and runs three actions on it: counting its
 * whole days, fetching the equipment list for that window, and submitting chosen equipment. Each
 * action reads the start and end millis from LiveData on entry and stops early if either is unset.
 * Both requests send the business id plus both times formatted as yyyy-MM-dd HH:mm:ss, and results
 * reach observers through postValue.
 */
package com.belrelor.mddmerchant.machine

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.machine.MachineEquipmentBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil
import org.json.JSONArray

class MachineAdGetViewModel : BaseKtxViewModel() {

    /**
     * Whole days between start and end as set by calDay; starts at 0 and drops back to 0 when
     * either time is unset.
     */
    val mDays = MutableLiveData(0)

    val mStartTime = MutableLiveData<Long>()
    val mEndTime = MutableLiveData<Long>()

    val mEquipmentList = MutableLiveData<List<MachineEquipmentBean>>()

    fun refreshEquipment() {
        launchIO {
            val startTime = mStartTime.value
            val endTime = mEndTime.value
            if (startTime == null || endTime == null) {
                CommonMsgToast.showShort("请选择时段")
                return@launchIO
            }
            val map = hashMapOf<String, String>()
            map["businessId"] = DataUtil.getBusinessId().toString()
            map["startTime"] = TimeUtils.millis2String(startTime, "yyyy-MM-dd HH:mm:ss")
            map["endTime"] = TimeUtils.millis2String(endTime, "yyyy-MM-dd HH:mm:ss")
            // On success the callback result's data field is parsed into equipment beans; on
            // failure or exception an empty list is posted, so observers drop any list from an
            // earlier window.
            handleResultWithException(NetUtil.MACHINE_GET_RECEIVE_EQUIPMENT_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String) {
                    val equipmentList = NetUtil.analyzeList(result.getString("data"), MachineEquipmentBean::class.java)
                    mEquipmentList.postValue(equipmentList)
                }

                override fun onFailOrCatchException() {
                    mEquipmentList.postValue(ArrayList())
                }
            }, params = map)
        }
    }

    fun calDay() {
        val startTime = mStartTime.value
        val endTime = mEndTime.value
        if (startTime == null || endTime == null) {
            // Also empties the equipment list, so no list from an earlier window remains once a
            // time is unset.
            mDays.postValue(0)
            mEquipmentList.postValue(ArrayList())
        } else {
            LogUtils.v("start = ${TimeUtils.millis2String(startTime)}")
            LogUtils.v("end = ${TimeUtils.millis2String(endTime)}")
            LogUtils.v("time span = ${TimeUtils.getTimeSpan(endTime, startTime, TimeConstants.DAY)}")
            // getTimeSpan(end, start, DAY) gives (end - start) divided by one day and truncated,
            // so a 36-hour window yields 1 and an end before the start yields a negative count.
            mDays.postValue(TimeUtils.getTimeSpan(endTime, startTime, TimeConstants.DAY).toInt())
        }
    }

    fun submit(ids: JSONArray, successCallback: () -> Unit) {
        launchIO {
            val startTime = mStartTime.value
            val endTime = mEndTime.value
            if (startTime == null || endTime == null) {
                CommonMsgToast.showShort("请选择时段")
                return@launchIO
            }
            if (ids.length() == 0) {
                CommonMsgToast.showShort("请选择设备")
                return@launchIO
            }
            val params = hashMapOf<String, String>()
            params["businessId"] = DataUtil.getBusinessId().toString()
            params["startTime"] = TimeUtils.millis2String(startTime, "yyyy-MM-dd HH:mm:ss")
            params["endTime"] = TimeUtils.millis2String(endTime, "yyyy-MM-dd HH:mm:ss")
            // Ids are sent as the JSON array's text, such as [3,7]; successCallback runs only from
            // onSuccess.
            params["equipmentIds"] = ids.toString()
            handleResultWithException(NetUtil.MACHINE_AD_SUBMIT_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    successCallback.invoke()
                }
            }, params = params)
        }
    }
}
