package com.belrelor.mddmerchant.claim

import com.belrelor.mddmerchant.util.NetKtxUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the cropped shop logo at [path] for [CreateShopViewModel.upload] and stores the returned
 * URL in mLogoUrl. The upload progress dialog follows the request.
 */
class UploadTask(
    val viewModel: CreateShopViewModel,
    val path: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NetKtxUtil.uploadImage(
            UPLOAD_TYPE_SHOP_LOGO,
            arrayOf(path),
            { viewModel.showProgressDialog2() },
            { progress -> viewModel.setProgressDialog2Progress(progress) },
            UploadSuccessCallback(viewModel),
            UploadFailureCallback,
            { viewModel.dismissProgressDialog2() }
        )
    }

    companion object {
        /**
         * Upload category of shop / mini-program logos.
         */
        const val UPLOAD_TYPE_SHOP_LOGO = "100"
    }
}
