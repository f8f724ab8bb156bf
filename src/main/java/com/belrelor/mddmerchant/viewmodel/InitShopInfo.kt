/*
 * Fills ShopInfoViewModel from the business-info endpoint when run as a suspend function with a
 * coroutine scope. It records the business id, shows the progress dialog and sends the request
 * with that id. The callback's onSuccess copies the reply's "data" fields into the view model, and
 * onFinally closes the dialog whatever the outcome.
 */
package com.belrelor.mddmerchant.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the current shop's editable info into [viewModel] for ShopInfoActivity. The name stays
 * editable unless the reply says it was changed in the last half year (canUpdateName 0).
 */
class InitShopInfo(
    val viewModel: ShopInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        // Stored first because it is also the request parameter below, and SaveShopInfo reuses it
        // unless it is 0.
        vm.businessId = DataUtil.getBusinessId().toInt()
        vm.showProgressDialog()
        vm.handleResultWithException(GET_BUSINESS_INFO_URL, object : SimpleHandleResultCallback() {
            override fun onSuccess(msg: String?) {
                // A reply without a "data" object leaves every field unchanged, and onFinally
                // still dismisses the dialog.
                val data = result.optJSONObject("data") ?: return
                vm.mLogoUrl.postValue(data.optString("logoUrl"))
                vm.mName.postValue(data.optString("vendorName"))
                vm.mProvince.postValue(data.optString("addrProvince"))
                vm.mCity.postValue(data.optString("addrCity"))
                vm.mDistrict.postValue(data.optString("addrDistrict"))
                vm.mAddress.postValue(data.optString("addrDetails"))
                vm.mTypeName.postValue(data.optString("typeName"))
                vm.mLabelName.postValue(data.optString("label"))
                vm.mContactName.postValue(data.optString("contactName"))
                vm.mContactPhone.postValue(data.optString("phone"))
                // Ids and times are plain fields that SaveShopInfo reads later; missing keys give
                // 0.
                vm.mTypeId = data.optInt("typeId")
                vm.mLabelId = data.optInt("labelId")
                vm.mStartTime = data.optLong("startTime")
                vm.mEndTime = data.optLong("endTime")
                // optString turns a JSON null into the text "null", hence that check. With no
                // hours text, times whose clock values are 9:00 and 18:00 give "09:00-18:00", and
                // both times 0 give an empty string.
                val hours = data.optString("businessHours")
                vm.mTimeStr.postValue(
                    if (hours.isNotEmpty() && hours != "null") hours
                    else if (vm.mStartTime != 0L || vm.mEndTime != 0L)
                        TimeUtils.millis2String(vm.mStartTime, "HH:mm") + "-" + TimeUtils.millis2String(vm.mEndTime, "HH:mm")
                    else ""
                )
                // A missing canUpdateName counts as 1, so the name stays editable.
                vm.isNameEnable.postValue(data.optInt("canUpdateName", 1) == 1)
            }

            override fun onFinally() {
                vm.dismissProgressDialog()
            }
        }, hashMapOf("businessId" to vm.businessId.toString()))
    }

    companion object {
        val GET_BUSINESS_INFO_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getBusinessInfo"
    }
}
