package com.belrelor.mddmerchant.claim

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.Business
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the new-shop form of [CreateShopViewModel.createShop] (already checked there). On
 * success the created business, when the reply carries one, goes to [successBlock] on the main
 * thread; the progress dialog shown by createShop is dismissed either way.
 */
class CreateShopTask(
    val viewModel: CreateShopViewModel,
    val successBlock: (business: Business?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val params = hashMapOf(
            "logoUrl" to (vm.mLogoUrl.value ?: ""),
            "vendorName" to (vm.mName.value ?: "").trim(),
            "typeId" to vm.mTypeId.toString(),
            "labelId" to vm.mLabelId.toString(),
            "addrProvince" to (vm.mProvince.value ?: ""),
            "addrCity" to (vm.mCity.value ?: ""),
            "addrDistrict" to (vm.mDistrict.value ?: ""),
            "addrDetails" to (vm.mAddress.value ?: "").trim(),
            "contactName" to (vm.mContactName.value ?: "").trim(),
            "phone" to (vm.mContactPhone.value ?: "").trim(),
            "startTime" to (vm.mStartTime ?: 0L).toString(),
            "endTime" to (vm.mEndTime ?: 0L).toString()
        )
        // No point means the address could not be located; the shop is still created without it.
        vm.mLatLng.value?.let {
            params["latitude"] = it.latitude.toString()
            params["longitude"] = it.longitude.toString()
        }
        var success = false
        var business: Business? = null
        vm.handleResultWithException(RegisterApi.CREATE_BUSINESS_URL, object : SimpleHandleResultCallback() {
            override fun onSuccess(msg: String?) {
                success = true
                // The reply's data is the business itself or an object holding it under
                // "business"; anything else leaves it null.
                val data = result.optJSONObject("data")
                val json = data?.optJSONObject("business") ?: data
                if (json != null && json.length() > 0) {
                    business = GsonUtils.fromJson(json.toString(), Business::class.java)
                }
            }

            override fun onFinally() {
                vm.dismissProgressDialog()
            }
        }, params)
        if (success) {
            withContext(Dispatchers.Main) {
                successBlock(business)
            }
        }
    }
}

/**
 * The application, for the AMap searches of [CreateShopViewModel] (the view models extend the plain
 * ViewModel, not AndroidViewModel).
 */
internal fun BaseKtxViewModel.getApplication(): Application = Utils.getApp()
