package com.belrelor.mddmerchant.viewmodel

import com.belrelor.mddmerchant.util.NetKtxUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the cropped logo at [path] for [ShopInfoViewModel.upload]; the returned URL becomes the
 * logo shown (it is saved with the rest on "save"). The upload progress dialog follows the request.
 */
class UploadShopLogo(
    val viewModel: ShopInfoViewModel,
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
         * Upload category of shop logos.
         */
        const val UPLOAD_TYPE_SHOP_LOGO = "100"
    }
}
