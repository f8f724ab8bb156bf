/*
 * Sends one request that binds the given equipment code to the current business, and on success
 * broadcasts that code over EventBus and closes MachineEquipmentAddActivity.
 */
package com.belrelor.mddmerchant.machine

import com.blankj.utilcode.util.ActivityUtils
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil
import org.greenrobot.eventbus.EventBus

class MachineEquipmentAddViewModel : BaseKtxViewModel() {


    fun bindEquipment(code: String) {
        launchIO {
            showProgressDialog()
            // The request map holds the business id, converted to a string, and the code exactly
            // as passed in.
            val map = hashMapOf<String, String>()
            map["businessId"] =
                DataUtil.getBusinessId().toString()
            map["equipmentId"] = code
            handleResultWithException(NetUtil.BIND_EQUIPMENT_URL, object :
                SimpleHandleResultCallback() {
                override fun onSuccess(msg: String) {
                    // Subscribers find the bound code in the event's map under "code"; the event
                    // is posted before the activity is finished.
                    EventBus.getDefault()
                        .post(MessageEvent(13, "addEquipment",
                            mapOf("code" to code)))
                    ActivityUtils.finishActivity(
                        MachineEquipmentAddActivity::class.java, true)
                }

                // Pairs with showProgressDialog, so the dialog is dismissed in the finally
                // callback, not only on success.
                override fun onFinally() {
                    dismissProgressDialog()
                }
            }, map)
        }
    }

}
