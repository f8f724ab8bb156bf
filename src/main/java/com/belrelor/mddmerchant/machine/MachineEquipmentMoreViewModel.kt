/*
 * Loads the current business's equipment one page at a time on an IO coroutine and publishes the
 * total count and each parsed page through LiveData. A refresh or first load asks for page 1, and
 * later calls ask for the page after the last posted one, so the value of mPageBean carries the
 * paging position between calls.
 */
package com.belrelor.mddmerchant.machine

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.machine.MachineEquipmentBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil

class MachineEquipmentMoreViewModel : BaseKtxViewModel() {

    //数量
    val mCount = MutableLiveData<Int>()

    //页面数据
    val mPageBean = MutableLiveData<PageBean<MachineEquipmentBean>>()

    fun refreshData(isRefresh: Boolean) {
        launchIO {
            // Example: if the last posted page is 2 and isRefresh is false, page 3 is requested.
            val currPage = if (isRefresh || mPageBean.value == null) 1 else mPageBean.value!!.page + 1
            val hashMap = hashMapOf<String, String>()
            hashMap["businessId"] = "${DataUtil.getBusinessId()}"
            hashMap["pageSize"] = "10"
            hashMap["pageNum"] = "$currPage"
            handleResultWithException(NetUtil.MY_EQUIPMENT_URL, (object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String) {
                    val jsonObject = result.getJSONObject("userData")
                    mCount.postValue(jsonObject.getInt("count"))
                    val list = NetUtil.analyzeList(result.getString("data"), MachineEquipmentBean::class.java)
                    // The third argument is true when fewer than the 10 requested items came back,
                    // for example 7 items gives true.
                    mPageBean.postValue(PageBean(currPage, list, list.size < 10))
                    showContentStatus()
                }

                override fun onFailOrCatchException() {
                    // A failed refresh puts the whole screen in the error status, while a failed
                    // later page only posts a fail page for currPage.
                    if (isRefresh) showErrorStatus() else mPageBean.postValue(PageBean.genFail(currPage))}
            }), hashMap)
        }

    }
}
