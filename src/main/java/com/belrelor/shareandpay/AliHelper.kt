package com.belrelor.shareandpay

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.belrelor.shareandpay.entity.PayResult

/**
 * Alipay app payment over the Alipay SDK's PayTask.
 */
class AliHelper(private val activity: Activity) {

    /**
     * Pays the signed order string from the server. PayTask blocks until the user is back, so it
     * runs on its own thread; the LiveData gets the single result.
     */
    fun pay(orderInfo: String): LiveData<PayResult> {
        val result = MutableLiveData<PayResult>()
        Thread({
            val payResult = try {
                toPayResult(PayTask(activity).payV2(orderInfo, true))
            } catch (e: Exception) {
                PayResult(false, "", "支付失败：" + (e.message ?: e.javaClass.simpleName))
            }
            result.postValue(payResult)
        }, "alipay").start()
        return result
    }

    companion object {
        /**
         * Alipay's resultStatus: 9000 paid, 8000/6004 outcome pending, 6001 cancelled by the user,
         * 6002 network error, anything else failed.
         */
        @JvmStatic
        fun toPayResult(raw: Map<String, String>?): PayResult {
            val status = raw?.get("resultStatus") ?: ""
            val memo = raw?.get("memo")
            val msg = when (status) {
                "9000" -> "支付成功"
                "8000", "6004" -> "支付结果确认中"
                "6001" -> "已取消支付"
                "6002" -> "网络连接出错"
                else -> if (memo.isNullOrEmpty()) "支付失败" else memo
            }
            return PayResult(status == "9000", status, msg)
        }
    }
}
