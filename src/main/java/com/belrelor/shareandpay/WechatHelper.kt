package com.belrelor.shareandpay

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrelor.shareandpay.entity.PayResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * WeChat pay, share and mini-program launch over the WeChat open SDK.
 *
 * WeChat answers a pay request by starting `<applicationId>.wxapi.WXPayEntryActivity`, which
 * hands the response to [dispatchResp]; the LiveData returned by [pay] then gets the result.
 */
class WechatHelper(context: Context, private val appId: String) {

    constructor(fragment: Fragment, appId: String) : this(fragment.requireContext(), appId)

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).also {
        it.registerApp(appId)
        registeredAppId = appId
    }

    /**
     * Starts a WeChat payment with the prepay data from the server. The LiveData gets exactly one
     * result: a failure right away when WeChat is missing or refuses the request, otherwise what
     * WeChat reports when the user returns.
     */
    fun pay(appid: String?, partnerid: String?, prepayid: String?, packageValue: String?,
            noncestr: String?, timestamp: String?, sign: String?): LiveData<PayResult> {
        val result = MutableLiveData<PayResult>()
        if (!api.isWXAppInstalled) {
            result.value = PayResult(false, CODE_NOT_INSTALLED, "请先安装微信")
            return result
        }
        val req = PayReq().apply {
            this.appId = if (appid.isNullOrEmpty()) this@WechatHelper.appId else appid
            this.partnerId = partnerid
            this.prepayId = prepayid
            this.packageValue = packageValue
            this.nonceStr = noncestr
            this.timeStamp = timestamp
            this.sign = sign
        }
        val key = prepayid ?: ""
        synchronized(pendingPays) { pendingPays[key] = result }
        if (!api.sendReq(req)) {
            synchronized(pendingPays) { pendingPays.remove(key) }
            result.value = PayResult(false, CODE_SEND_FAILED, "无法调起微信支付")
        }
        return result
    }

    /**
     * Shares [message] to a chat ([scene] 0) or to Moments ([scene] 1).
     * @return false when WeChat is missing or refuses the request
     */
    @JvmOverloads
    fun share(scene: Int, message: WXMediaMessage, transaction: String = buildTransaction("share")): Boolean {
        if (!api.isWXAppInstalled) {
            return false
        }
        val req = SendMessageToWX.Req().apply {
            this.transaction = transaction
            this.message = message
            this.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        return api.sendReq(req)
    }

    /**
     * Opens the mini program [userName] at [path]; [type] 0 release, 1 test, 2 preview.
     */
    fun launchMiniProgram(userName: String, path: String, type: Int): Boolean {
        if (!api.isWXAppInstalled) {
            return false
        }
        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            this.miniprogramType = type
        }
        return api.sendReq(req)
    }

    /**
     * Builds the message of a share: title, description and thumbnail (from [setTImage] when
     * given, else the ready-made bytes of [setTData]).
     */
    class ShareBuilder {
        private var title: String? = null
        private var desc: String? = null
        private var thumbData: ByteArray? = null
        private var thumbImage: Bitmap? = null

        fun setT(title: String?): ShareBuilder {
            this.title = title
            return this
        }

        fun setDesc(desc: String?): ShareBuilder {
            this.desc = desc
            return this
        }

        fun setTData(thumbData: ByteArray?): ShareBuilder {
            this.thumbData = thumbData
            return this
        }

        fun setTImage(thumbImage: Bitmap?): ShareBuilder {
            this.thumbImage = thumbImage
            return this
        }

        fun build(mediaObject: WXMediaMessage.IMediaObject): WXMediaMessage {
            return WXMediaMessage(mediaObject).also { message ->
                // WeChat rejects over-long texts and thumbnails, so they are cut to its limits.
                message.title = title?.take(TITLE_MAX)
                message.description = desc?.take(DESC_MAX)
                val image = thumbImage
                val data = if (image != null) compressThumb(image) else thumbData
                if (data != null && data.size <= THUMB_MAX_BYTES) {
                    message.thumbData = data
                }
            }
        }
    }

    companion object {
        const val CODE_NOT_INSTALLED = "not_installed"
        const val CODE_SEND_FAILED = "send_failed"
        private const val TITLE_MAX = 512
        private const val DESC_MAX = 1024
        private const val THUMB_MAX_BYTES = 64 * 1024
        private const val THUMB_SIZE = 150

        /** Pay requests waiting for WeChat's answer, by prepay id. */
        private val pendingPays = HashMap<String, MutableLiveData<PayResult>>()

        /** App id of the last helper, used by the entry activities to read WeChat's intents. */
        @Volatile
        private var registeredAppId: String? = null

        @JvmStatic
        fun getRegisteredAppId(): String? = registeredAppId

        @JvmStatic
        fun genWebpageMediaObject(url: String?): WXWebpageObject {
            return WXWebpageObject().apply { webpageUrl = url }
        }

        @JvmStatic
        fun buildTransaction(type: String): String = type + System.currentTimeMillis()

        /**
         * Hands a response from WeChat to whoever waits for it. Called by the wxapi entry
         * activities.
         * @return true when it was the answer to a pay request of a helper
         */
        @JvmStatic
        fun dispatchResp(resp: BaseResp): Boolean {
            if (resp !is PayResp) {
                return false
            }
            val target = synchronized(pendingPays) { pendingPays.remove(resp.prepayId ?: "") } ?: return false
            val result = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> PayResult(true, resp.errCode.toString(), "支付成功")
                BaseResp.ErrCode.ERR_USER_CANCEL -> PayResult(false, resp.errCode.toString(), "已取消支付")
                else -> PayResult(false, resp.errCode.toString(),
                        if (resp.errStr.isNullOrEmpty()) "支付失败" else "支付失败：" + resp.errStr)
            }
            if (Looper.myLooper() == Looper.getMainLooper()) target.value = result
            else Handler(Looper.getMainLooper()).post { target.value = result }
            return true
        }

        private fun compressThumb(image: Bitmap): ByteArray {
            val scale = minOf(1f, THUMB_SIZE.toFloat() / maxOf(image.width, image.height))
            val thumb = if (scale < 1f) Bitmap.createScaledBitmap(image,
                    maxOf(1, (image.width * scale).toInt()), maxOf(1, (image.height * scale).toInt()), true) else image
            var quality = 90
            var bytes: ByteArray
            do {
                val out = ByteArrayOutputStream()
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, out)
                bytes = out.toByteArray()
                quality -= 20
            } while (bytes.size > THUMB_MAX_BYTES && quality > 0)
            return bytes
        }
    }
}
