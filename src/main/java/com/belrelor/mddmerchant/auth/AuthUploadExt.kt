package com.belrelor.mddmerchant.auth

import com.belrelor.mddmerchant.base.BaseKtxViewModel

// Upload hooks of the identity-photo upload: they drive the view model's upload progress dialog,
// which the screen observes through observeProgressDialog2.

internal fun BaseKtxViewModel.onUploadStart() = showProgressDialog2()

internal fun BaseKtxViewModel.onUploadProgress(progress: Int) = setProgressDialog2Progress(progress)

internal fun BaseKtxViewModel.onUploadFinish() = dismissProgressDialog2()
