/*
 * Shows a bottom-sheet share dialog with a close button and two WeChat targets: friend chat (scene
 * 0) and timeline (scene 1). The caller assigns getWXMediaMessage, which is invoked only when a
 * share button is tapped, and its result goes to WechatHelper.share. The companion object builds
 * thumbnails: PNG bytes of the launcher icon decoded at half size, or a Glide-loaded bitmap that
 * falls back to the launcher icon. The dialog also closes itself when a MessageEvent of type 16
 * arrives on the main thread through EventBus, which isRegisterEventBus opts into.
 */
package com.belrelor.mddmerchant.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.belrelor.common.base.BaseBottomSheetDialogFragment
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.shareandpay.WechatHelper
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Returns the instance so the caller can assign getWXMediaMessage after showing it and
         * before the user taps a share button.
         */
        fun show(fragmentManager: FragmentManager): ShareDialogFragment {
            val shareDialogFragment = ShareDialogFragment()
            shareDialogFragment.show(fragmentManager, "share")
            return shareDialogFragment
        }

        fun genDefaultThumbData(context: Context): ByteArray {
            val resources = context.resources
            val sampleSize = BitmapFactory.Options().run {
                // A sample size of 2 halves both width and height, so a 192x192 icon decodes to
                // 96x96 and the thumbnail bytes stay small.
                inSampleSize = 2
                return@run this
            }
            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_launcher,
                sampleSize
            )
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            return ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100)
        }

        fun genDefaultThumbImage(context: Context, url: String): Bitmap {
            var bitmap: Bitmap? = null
            // submit().get() blocks the calling thread until Glide finishes, so call this off the
            // main thread; a null at any step of the chain leaves bitmap null.
            GlideLoad.withNull(context)
                ?.asBitmap()
                ?.load(url)
                ?.submit(400, 400)
                ?.get()
                ?.let {
                    bitmap = it
                }
            // The fallback decodes the launcher icon at full size, without the sampling used in
            // genDefaultThumbData.
            return bitmap ?: BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_launcher
            )
        }
    }

    /**
     * Builds the message on each tap, so it reflects state at share time; while this is null, both
     * share buttons do nothing.
     */
    var getWXMediaMessage: (() -> WXMediaMessage)? = null

    /**
     * Created lazily, so the helper is only built on the first share tap.
     */
    val mWechatHelper by lazy { WechatHelper(this, "YOUR_WECHAT_APP_ID") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // Global debouncing drops rapid repeat taps on all three views; view!! holds because this
        // runs from onViewCreated.
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                view!!.findViewById<ImageView>(R.id.iv_close),
                view!!.findViewById<LinearLayout>(R.id.lyt_wechat),
                view!!.findViewById<LinearLayout>(R.id.lyt_wechat_timeline)
            ),
            View.OnClickListener {
                when (it.id) {
                    R.id.iv_close -> dismissAllowingStateLoss()

                    // 分享给朋友
                    R.id.lyt_wechat -> {
                        getWXMediaMessage?.let { func ->
                            mWechatHelper.share(0, func.invoke())
                        }
                    }

                    // 分享到朋友圈
                    R.id.lyt_wechat_timeline -> {
                        getWXMediaMessage?.let {
                            mWechatHelper.share(1, it.invoke())
                        }
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // dismissAllowingStateLoss avoids an IllegalStateException when the event arrives after
        // the fragment's state has been saved.
        if (event.type == 16) {
            dismissAllowingStateLoss()
        }
    }

    override fun isRegisterEventBus()= true
}
