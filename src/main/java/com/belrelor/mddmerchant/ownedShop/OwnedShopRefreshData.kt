package com.belrelor.mddmerchant.ownedShop

import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.entity.BusinessAuth
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import kotlinx.coroutines.CoroutineScope

/**
 * The work of [OwnedShopDialogFragment.OwnedShopFragViewModel.refreshData]: loads the shops the
 * user already owns for the channel viewModel.fromType (isSearchCert 1 asks for their
 * certification state as well) and hands the list to [block]. The status view shows loading, then
 * content, or the error view on failure.
 */
internal fun refreshDataBlock(
    viewModel: OwnedShopDialogFragment.OwnedShopFragViewModel,
    block: (List<BusinessAuth>) -> Unit
): suspend CoroutineScope.() -> Unit = {
    viewModel.showLoadingStatus()
    val params = hashMapOf(
        "channel" to viewModel.fromType.toString(),
        "isSearchCert" to viewModel.isSearchCert.toString()
    )
    viewModel.handleResultWithException(RegisterApi.SEARCH_ALREADY_BUSINESS_URL, object : SimpleHandleResultCallback() {
        override fun onSuccess(msg: String?) {
            val list: List<BusinessAuth> = getDataList(BusinessAuth::class.java)
            block(list)
            viewModel.showContentStatus()
        }

        override fun onFailOrCatchException() {
            viewModel.showErrorStatus()
        }
    }, params)
}
