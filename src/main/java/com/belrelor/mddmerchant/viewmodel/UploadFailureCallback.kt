/*
 * Shows the upload-failed text from app resources as a short toast, and holds no state.
 */
package com.belrelor.mddmerchant.viewmodel

import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R

internal object UploadFailureCallback : () -> Unit {
    override fun invoke() {
        CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_upload_failed))
    }
}
