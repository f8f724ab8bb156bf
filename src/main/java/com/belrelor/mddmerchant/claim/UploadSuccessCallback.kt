/*
 * Takes the uploaded URLs, posts the first one as the view model's logo URL and then shows a
 * success toast.
 */
package com.belrelor.mddmerchant.claim

import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R

internal class UploadSuccessCallback(private val viewModel: CreateShopViewModel): ((Array<String>) -> Unit) {

    override fun invoke(ossUrls: Array<String>) {
        viewModel.run {
            // With an empty array the logo is left unchanged, but the success toast still appears.
            if (ossUrls.isNotEmpty()) {
                mLogoUrl.postValue(ossUrls[0])
            }
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_upload_success))
        }
    }
}
