/*
 * Loads one device's detail by its id and publishes the status and release type as LiveData for a
 * screen to observe. The caller sets mId and then calls refreshData, which sends the request
 * through handleResultWithException. On success the callback reads the data object, posts the
 * values and switches the page to content; on failure it switches to the error state.
 */
package com.belrelor.mddmerchant.machine

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.NetUtil

// 设备详情 ViewModel
class MachineEquipmentDetailViewModel : BaseKtxViewModel() {

    /**
     * Must be set before refreshData; if left at 0, the request sends equipmentId "0".
     */
    var mId: Int = 0
    val mStatus = MutableLiveData<Int>()
    val mReleaseType = MutableLiveData<Int>()
    val mWorksList = MutableLiveData<MutableList<MacMyWorksItem>>()

   fun refreshData() {
       launchIO {
           val paramMap = HashMap<String, String>()
           paramMap["equipmentId"] = mId.toString()
           val callback = object : SimpleHandleResultCallback() {
               override fun onSuccess(msg: String?) {
                   result.getJSONObject("data").let {
                        // postValue hands each value to the main thread, so observers update there
                        // whichever thread this callback runs on.
                        mStatus.postValue(it.getInt("status"))
                       mReleaseType.postValue(it.getInt("releaseType"))
                       val tempWorksList = mutableListOf<MacMyWorksItem>()
                       tempWorksList.add(MacMyWorksItem())
                       tempWorksList.add(MacMyWorksItem())
                       tempWorksList.add(MacMyWorksItem())
                       mWorksList.postValue(tempWorksList)
                       showContentStatus()
                   }
               }

               override fun onFailOrCatchException() {
                   showErrorStatus()
               }
           }
           handleResultWithException(NetUtil.EQUIPMENT_DETAIL_URL, callback, paramMap)
       }
   }
}
