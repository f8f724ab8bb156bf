package com.belrelor.mddmerchant.helper

import com.belrelor.mddmerchant.ChannelApi
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.NetUtil
import com.britetix.util.ThreadUtils

/**
 * Records the user's operations on the server.
 */
object RecordOperationHelper {

    /**
     * Tells the server that the quick-access shop [id] was just used (the server keeps the
     * recently used ones first). Fire and forget on a worker thread: a failure only means the
     * order is not updated, so it is not shown to the user.
     */
    @JvmStatic
    fun refreshQuickAccess(id: Int) {
        ThreadUtils.executeCached {
            NetUtil.handleResultWithException(
                ChannelApi.REFRESH_QUICK_ACCESS_URL,
                hashMapOf("id" to id.toString()),
                object : SimpleHandleResultCallback() {
                    override fun onFail(code: String?, msg: String?) {}

                    override fun onCatchException(e: Exception?) {
                        e?.printStackTrace()
                    }
                }
            )
        }
    }
}
