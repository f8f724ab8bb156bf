/*
 * Loads the advertising-center lists for the current business, kept as four separate lists keyed
 * by status, and deletes entries. refreshData picks the LiveData for the status and works out the
 * page number from what that list last held. It then sends the request through
 * handleResultWithException, whose callback writes the three earning totals and the new page back
 * into LiveData. Every list request overwrites the shared totals, whichever status it loads.
 * delete reports a successful removal through EventBus rather than LiveData, so screens must
 * listen for that event to update their lists.
 */
package com.belrelor.mddmerchant.machine

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.machine.MachineAdBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil
import org.greenrobot.eventbus.EventBus

class MachineAdViewModel : BaseKtxViewModel() {

    /**
     * Earning figures shared by all four lists; each successful list load replaces them with the
     * userData values from that response.
     */
    var mTotal = MutableLiveData(0.0)
    var mCumulativeTotal = MutableLiveData(0.0)
    var mLastMonthEarnings = MutableLiveData(0.0)

    /**
     * One page holder per status: 1, 2 and 3 map to their own holder, and any other status value
     * falls into the fourth.
     */
    val mPageBean1 = MutableLiveData<PageBean<MachineAdBean>>()
    val mPageBean2 = MutableLiveData<PageBean<MachineAdBean>>()
    val mPageBean3 = MutableLiveData<PageBean<MachineAdBean>>()
    val mPageBean4 = MutableLiveData<PageBean<MachineAdBean>>()

    fun refreshData(status: Int = 1, isRefresh: Boolean) {
        launchIO {
            val loadMoreBean = if (status == 1) mPageBean1
            else if (status == 2) mPageBean2
            else if (status == 3) mPageBean3
            else mPageBean4
            // Load-more continues from the page last posted for this status, so after page 2 it
            // asks for 3; with nothing posted yet it asks for 1.
            val page = if (isRefresh) 1 else ((loadMoreBean.value?.page ?: 0) + 1)

            val map = hashMapOf(
                "businessId" to DataUtil.getBusinessId().toString(),
                "pageSize" to "10",
                "pageNum" to "$page",
                "status" to "$status"
            )

            val url = NetUtil.MACHINE_ADVERT_CENTER_URL
            val callback = object : SimpleHandleResultCallback() {
                override fun onSuccess(json: String) {
                    //获取userData用户信息
                    val userDataJson = result.getJSONObject("userData")
                    mTotal.postValue(userDataJson.getDouble("total"))
                    mCumulativeTotal.postValue(userDataJson.getDouble("cumulativeTotal"))
                    mLastMonthEarnings.postValue(userDataJson.getDouble("lastMonthEarnings"))
                    val dataResult = result.getString("data")
                    val data = NetUtil.analyzeList(dataResult, MachineAdBean::class.java)
                    val pageBeanData =
                        if (status == 1) mPageBean1
                        else if (status == 2) mPageBean2
                        else if (status == 3) mPageBean3
                        else mPageBean4
                    // The flag is set when fewer than the requested 10 items come back, so 7 items
                    // gives true and 10 gives false.
                    pageBeanData.postValue(PageBean(page, data, data.size < 10))
                }

                override fun onFailOrCatchException() {
                    // A failed refresh posts nothing and leaves the current list as it is; only a
                    // failed load-more marks its page as failed.
                    if (!isRefresh) {
                        val pageBeanData =
                            if (status == 1) mPageBean1
                            else if (status == 2) mPageBean2
                            else if (status == 3) mPageBean3
                            else mPageBean4
                        pageBeanData.postValue(PageBean.genFail(page))
                    }
                }
            }
            handleResultWithException(url, callback, map)
        }
    }


    fun delete(id: Int) {
        launchIO {
            val map = hashMapOf(
                "businessId" to DataUtil.getBusinessId().toString(),
                "advertNeedId" to id.toString()
            )
            val url = NetUtil.MACHINE_ADVERT_DELETE_URL
            val callback = object : SimpleHandleResultCallback() {
                override fun onSuccess(json: String) {
                    // Observers recognise this event by code 13 and the deleteAd tag and read the
                    // deleted id from the map; it is posted only from onSuccess.
                    EventBus.getDefault()
                        .post(MessageEvent(13, "deleteAd", mapOf("id" to id)))
                }
            }
            handleResultWithException(url, callback, map)
        }
    }

}
