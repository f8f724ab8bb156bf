package com.belrelor.mddmerchant.viewmodel

import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R

/** Stores the first uploaded URL as the shop logo and reports success. */
internal class UploadSuccessCallback(
        private val viewModel: ShopInfoViewModel
) : (Array<String>) -> Unit {
    override fun invoke(ossUrls: Array<String>) {
        // An empty array leaves the current logo unchanged, but the success toast still shows.
        if (ossUrls.isNotEmpty()) {
            viewModel.mLogoUrl.postValue(ossUrls[0])
        }
        CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_upload_success))
    }
}
