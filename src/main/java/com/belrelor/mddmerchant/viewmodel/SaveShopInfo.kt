package com.belrelor.mddmerchant.viewmodel

import com.britetix.util.SPUtils
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * Saves logo, name, label and opening hours of [viewModel] (the progress dialog was shown by
 * [ShopInfoViewModel.save]). On success the stored business is updated, the console header is
 * told to refresh (MessageEvent 1) and [block] gets the server message; the dialog is dismissed
 * either way.
 */
class SaveShopInfo(
    val viewModel: ShopInfoViewModel,
    val block: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val name = (vm.mName.value ?: "").trim()
        val logo = vm.mLogoUrl.value ?: ""
        val params = hashMapOf<String, Any>(
            "businessId" to (if (vm.businessId != 0) vm.businessId else DataUtil.getBusinessId().toInt()).toString(),
            "logoUrl" to logo,
            "vendorName" to name,
            "labelId" to vm.mLabelId.toString(),
            "startTime" to vm.mStartTime.toString(),
            "endTime" to vm.mEndTime.toString(),
            "businessHours" to (vm.mTimeStr.value ?: "")
        )
        var message: String? = null
        vm.handleResultWithException(UPDATE_BUSINESS_INFO_URL, object : SimpleHandleResultCallback() {
            override fun onSuccess(msg: String?) {
                message = result.optString("msg")
                updateStoredBusiness(name, logo, vm.mLabelName.value, vm.mTimeStr.value)
            }

            override fun onFinally() {
                vm.dismissProgressDialog()
            }
        }, params)
        message?.let {
            EventBus.getDefault().postSticky(MessageEvent(1))
            block(it)
        }
    }

    /**
     * The "business" preference holds the shop JSON that DataUtil reads (name, logo in the
     * console header).
     */
    private fun updateStoredBusiness(name: String, logo: String, label: String?, hours: String?) {
        val json = SPUtils.getString("business")
        if (json.isNullOrEmpty()) return
        try {
            val obj = org.json.JSONObject(json)
            obj.put("vendorName", name)
            obj.put("logoUrl", logo)
            if (label != null) obj.put("label", label)
            if (hours != null) obj.put("businessHours", hours)
            DataUtil.updateBusiness(obj.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val UPDATE_BUSINESS_INFO_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/updateBusinessInfo"
    }
}
