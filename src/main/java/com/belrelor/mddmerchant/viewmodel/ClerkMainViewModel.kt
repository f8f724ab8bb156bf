package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil

/**
 *@desc : 店员主模块viewModel
 */

class ClerkMainViewModel : BaseKtxViewModel() {
    val mFinishRefresh = MutableLiveData<Boolean>()

    fun refreshData() {
        launchIO {
            val params: HashMap<String, String> = hashMapOf()
            params["businessId"] = DataUtil.getBusinessId().toString()
            handleResultWithException(NetUtil.GET_LOGIN_BUSINESS_DATA_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String) {
                    // The response body is ignored. True or false only tells observers that the
                    // refresh finished and whether it succeeded.
                    mFinishRefresh.postValue(true)
                }

                override fun onFailOrCatchException() {
                    mFinishRefresh.postValue(false)
                }
            }, params)
        }
    }
}
