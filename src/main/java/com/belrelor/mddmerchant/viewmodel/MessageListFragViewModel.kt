/*
 * Loads received messages page by page and fetches one video's details, each time building a
 * callback object and passing it to handleResultWithException inside launchIO. Pages are published
 * through mPageBean. Set range and messageId before calling refreshData, because they are read
 * when the request arguments are built.
 */
package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belrelor.common.helper.CommonBeanHelper
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.MessageApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.MessageBean
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.Video
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.NetUtil

class MessageListFragViewModel : BaseKtxViewModel() {

    /**
     * Holds the latest page. Load-more reads its page number to pick the next request.
     */
    val mPageBean = MutableLiveData<PageBean<MessageBean>>()

    var range : Int = 0
    var messageId : Int = 0

    fun refreshData(isRefresh: Boolean = true) {
        launchIO {
            // Refresh always asks for page 1. Load-more after page 3 asks for 4, and with no page
            // posted yet it falls back to 1.
            val page = if (isRefresh) 1 else mPageBean.value?.page?.plus(1) ?: 1
            val arg = hashMapOf("range" to range.toString(), "pageSize" to "10", "pageNum" to page.toString())
            // The message id is sent only when it is nonzero.
            if (messageId != 0) {
                arg["dxshMessageId"] = messageId.toString()
            }

            val handleResultCallback = object : SimpleHandleResultCallback() {

                override fun onSuccess(msg: String?) {
                    val dataList: List<MessageBean> = getDataList(MessageBean::class.java)
                    if (isRefresh && messageId != 0 && dataList.isNotEmpty()) {
                        dataList[0].dxshMessageId = messageId
                    }
                    // A page with fewer than 10 items, the requested pageSize, is flagged as the
                    // last one.
                    mPageBean.postValue(PageBean(page, dataList, dataList.size < 10))
                    showContentStatus()
                }

                override fun onFailOrCatchException() {
                    // A failed refresh shows the error status. A failed load-more instead posts a
                    // fail page carrying the requested page number.
                    if (isRefresh) {
                        showErrorStatus()
                    } else {
                        mPageBean.postValue(PageBean.genFail(page))
                    }
                }
            }
            handleResultWithException(MessageApi.RECEIVED_NEWS_URL, handleResultCallback, arg)
        }
    }

    fun clear() {
        mPageBean.postValue(PageBean())
    }

    fun getVideoDetail(videoId: Int, successBlock: (Video) -> Unit) {
        // The dialog is dismissed in onFinally. successBlock runs only on success, and a failure
        // shows a toast built from the status and message.
        showProgressDialog()
        launchIO {
            val handleResultCallback = object : SimpleHandleResultCallback() {

                override fun onSuccess(msg: String) {
                    val videoBean: Video = getData(Video::class.java)
                    successBlock.invoke(videoBean)
                }

                override fun onFail(status: String, msg: String) {
                    CommonMsgToast.showShort(CommonBeanHelper.getCustomStatusStr(status, msg))
                }

                override fun onFinally() {
                    dismissProgressDialog()
                }
            }
            handleResultWithException(NetUtil.GET_VIDEO_DETAIL_URL, handleResultCallback, hashMapOf("video_id" to videoId.toString()))
        }
    }
}
