/*
 * Maps the load response onto the view model. On success it posts appName, appFace and appInfo
 * from the data object into name, logo and intro, then shows content. A failure or an exception
 * shows the error status.
 */
package com.belrelor.mddmerchant.collection.fragment

import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback

internal class RefreshDataCallback(
    private val viewModel: CollectionMiniFragViewModel
) : SimpleHandleResultCallback() {
    override fun onSuccess(msg: String?) {
        val jsonObject = result.getJSONObject("data")
        viewModel.mName.postValue(jsonObject.getString("appName"))
        viewModel.mLogoUrl.postValue(jsonObject.getString("appFace"))
        viewModel.mIntro.postValue(jsonObject.getString("appInfo"))
        viewModel.showContentStatus()
    }

    override fun onFailOrCatchException() {
        viewModel.showErrorStatus()
    }

    // no extra handling on failure
    override fun onFail(status: String?, msg: String?) {}
}
