/*
 * Fetches a bank's sub-branches in one city and publishes them as LiveData for the branch list
 * screen. The screen sets code and bankName, then calls refreshData. That call sends both values
 * as request parameters on an IO coroutine. It parses the response's "data" field into a list,
 * adds one extra entry at the end, and posts the list to mBeanList.
 */
package com.belrelor.mddmerchant.auth

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.auth.entity.BankBranchBean
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback

class AuthBranchListViewModel : BaseKtxViewModel() {
    /**
     * 0 means no city has been picked yet, and refreshData treats it that way.
     */
    var code: Int = 0
    var bankName: String = ""
    val mBeanList = MutableLiveData<List<BankBranchBean>>()

    fun refreshData() {
        if (code == 0) {
            CommonMsgToast.showShort("请选择所在城市")
            return
        }
        launchIO {
            val params: MutableMap<String, Any?> = hashMapOf("codeNum" to code.toString(), "bankName" to bankName)
            handleResultWithException(RegisterApi.GET_BANK_BY_CITY_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    result.getString("data").let { data->
                        GsonUtils.fromJson<MutableList<BankBranchBean>>(data, GsonUtils.getListType(
                            BankBranchBean::class.java)).let {
                            // The extra entry goes in even when the response has no branches, so
                            // the posted list always has at least one row.
                            it.add(BankBranchBean("0", "其他支行"))
                            // postValue is used because this callback runs off the main thread
                            // inside launchIO.
                            mBeanList.postValue(it)
                        }
                    }
                }
                // Nothing is posted on failure, so the screen keeps showing its previous list.
                override fun onFailOrCatchException() {
                }
            }, params)
        }
    }
}
