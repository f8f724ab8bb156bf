/*
 * Loads the ad income breakdown for the current business and publishes it as one page of results.
 * refreshData runs the request inside launchIO and sends the business id as its only parameter.
 * The success callback parses the response list and posts it to mPageBean, which observers read.
 * postValue is used so the value can be set from a background thread.
 */
package com.belrelor.mddmerchant.machine

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.machine.MachineAdIncomeBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil

class MachineAdIncomeViewModel : BaseKtxViewModel() {

    val mPageBean = MutableLiveData<PageBean<MachineAdIncomeBean>>()

    fun refreshData() {
        launchIO {
            val requestParams = HashMap<String, String>()
            requestParams["businessId"] = DataUtil.getBusinessId().toString()
            handleResultWithException(NetUtil.MACHINE_REVENUE_BREAKDOWN_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    val listBean: List<MachineAdIncomeBean> = getDataList(MachineAdIncomeBean::class.java)
                    // The whole list comes back in one response, so it is always posted as page 1.
                    mPageBean.postValue(PageBean<MachineAdIncomeBean>(1, listBean, true))
                }

                override fun onFailOrCatchException() {
                }
            }, requestParams)
        }
    }

}
