/*
 * Fetches the machine home screen in one request, asking for three banners, three equipment items
 * and three works for the current business. Each section is parsed from the same "data" object and
 * posted to its own LiveData, and then the content status is shown. Any failure shows the error
 * status.
 */
package com.belrelor.mddmerchant.machine

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.machine.MachineBannerBean
import com.belrelor.mddmerchant.entity.machine.MachineEquipmentBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil

class MachineViewModel : BaseKtxViewModel() {

    val mBannerList = MutableLiveData<List<MachineBannerBean>>()

    val mEquipmentList = MutableLiveData<List<MachineEquipmentBean>>()

    val mWorksList = MutableLiveData<List<MacMyWorksItem>>()


    /**
     * This method takes no paging argument, so each call asks for all three sections again and
     * replaces every list.
     */
    fun refreshData() {
        launchIO {
            val hashMap = hashMapOf<String, String>()
            hashMap["businessId"] = "${DataUtil.getBusinessId()}"
            hashMap["bannerNum"] = "3"
            hashMap["equipmentNum"] = "3"
            hashMap["workNum"] = "3"
            handleResultWithException(NetUtil.EQUIPMENT_URL, (object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String) {
                    // The three lists come from keys of this one object, so a single response
                    // fills all the observers.
                    val jsonObject = result.getJSONObject("data")
                    mBannerList.postValue(
                        NetUtil.analyzeList(jsonObject.getString("banners"), MachineBannerBean::class.java))
                    mEquipmentList.postValue(NetUtil.analyzeList(
                        jsonObject.getString("equipments"), MachineEquipmentBean::class.java))
                    mWorksList.postValue(
                        NetUtil.analyzeList(jsonObject.getString("works"), MacMyWorksItem::class.java))
                    showContentStatus()
                }

                override fun onFailOrCatchException() {
                    // There is no per-section failure path, so the whole screen shows the error
                    // status and the three lists keep their earlier values.
                    showErrorStatus()
                }
            }), hashMap)
        }

    }
}
