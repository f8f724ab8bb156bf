package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil

/**
 *@desc : 店员主模块viewModel
 */

class ClerkMainViewModel : BaseKtxViewModel() {
    val mFinishRefresh = MutableLiveData<Boolean>()
    /** The tapped shop (ClerkMain2Activity.start); 0 falls back to the stored business, as Main2Activity does. */
    var businessId = 0L

    fun refreshData() {
        launchIO {
            val params: HashMap<String, String> = hashMapOf()
            params["businessId"] = (if (businessId != 0L) businessId else DataUtil.getBusinessId()).toString()
            handleResultWithException(NetUtil.GET_LOGIN_BUSINESS_DATA_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String) {
                    // The business data is stored as for the owner's console; true or false tells
                    // observers that the refresh finished and whether it succeeded.
                    BeanHelper.handleLoginData(result, false)
                    mFinishRefresh.postValue(true)
                }

                override fun onFailOrCatchException() {
                    mFinishRefresh.postValue(false)
                }
            }, params)
        }
    }
}
