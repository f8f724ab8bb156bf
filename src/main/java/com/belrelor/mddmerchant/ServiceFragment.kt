/*
 * Hosts a WebView for service pages and bridges those pages to native screens. newInstance stores
 * a url and an isWebActivity flag in the arguments. initView configures the WebView and installs a
 * client that routes link clicks, then sets userid and token cookies for the url and loads it.
 * Link clicks either start a new ServiceWebActivity or load in place, and URLs on the service host
 * get userid and token appended. Pages call JavaScriptObject, exposed as "android", to pay, share,
 * go back or register a back url; that url is kept in mBackUrl and read by backEvent.
 */
package com.belrelor.mddmerchant

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.belrelor.mddmerchant.activity.MyServiceActivity
import com.belrelor.mddmerchant.activity.WebActivity
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.entity.PrePayData
import com.belrelor.mddmerchant.fragment.ShareDialogFragment
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.helper.ViewHelper
import com.belrelor.mddmerchant.storage.ConfigSPRepository
import com.belrelor.mddmerchant.storage.ServiceSPRepository
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.shareandpay.WechatHelper

import kotlinx.android.synthetic.main.fragment_service.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class ServiceFragment : BaseFragment() {
    companion object {
        /**
         * The default url formats ServiceApi.SERVICE_INDEX_WEBPAGE with the token first and the
         * user id second. Because it is a default argument, it is evaluated at each call, so it
         * reflects the current login.
         */
        fun newInstance(
            url: String = String.format(ServiceApi.SERVICE_INDEX_WEBPAGE, ConfigSPRepository.Token.get(), DataUtil.getUserId().toString()),
            isWebActivity: Boolean = false
        ): ServiceFragment {
            return ServiceFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putBoolean("isWebActivity", isWebActivity)
                }
            }
        }

    }

    /**
     * Read lazily because arguments are attached only after construction in newInstance. True
     * means the fragment already sits inside a web screen, so navigations stay in this WebView.
     */
    val mIsWebActivity by lazy {
        arguments!!.getBoolean("isWebActivity")
    }

    /**
     * Lazy because multipleStatusView exists only after inflation. The retry Runnable reloads the
     * argument url, not the page that failed.
     */
    val mStatusViewHelper by lazy {
        ViewHelper.StatusViewHelper(multipleStatusView, Runnable { loadUrl() })
    }

    // Goes back inside the page history, or opens the page's back url, or closes the screen
    var backEvent : () -> Unit = {
        if (webView.canGoBack()){
            // When the page has registered a back url, a fresh ServiceWebActivity on that url
            // replaces the current screen instead of stepping back through history.
            if (mBackUrl.isEmpty()){
                webView.goBack()
            }else{
                ServiceWebActivity.start(context!!, mBackUrl)
                activity?.finish()
            }

        } else {
            activity?.finish()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        webView.apply {
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false //去掉webview内置的缩放控件
                useWideViewPort = true //将图片调整到适合webview的大小
                defaultTextEncodingName = "UTF-8"//设置字体编码
            }
            // isFailure is shared across callbacks. onPageStarted clears it and either
            // onReceivedError sets it. onPageFinished shows content only if it is still false, so
            // a failed load keeps the error view even though onPageFinished still fires.
            webViewClient = object : WebViewClient() {
                var isFailure = false
                // Both overloads behave the same. Returning true stops the WebView from loading
                // the url itself, so only the explicit loadUrl or the new activity shows it.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    LogUtils.v("url = $url")
                    val targetUrl = withUserParams(url)
                    if (!mIsWebActivity) {
                        ServiceWebActivity.start(context, targetUrl)
                    } else {
                        view.loadUrl(targetUrl)
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    LogUtils.v("request url = ${request.url}")
                    val targetUrl = withUserParams(request.url.toString())
                    if (!mIsWebActivity) {
                        ServiceWebActivity.start(context, targetUrl)
                    } else {
                        view.loadUrl(targetUrl)
                    }
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    mStatusViewHelper.showLoading()
                    isFailure = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    if (!isFailure) {
                        mStatusViewHelper.showContent()
                    }
                }

                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    mStatusViewHelper.showError()
                    isFailure = true
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    mStatusViewHelper.showError()
                    isFailure = true
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
            // Only methods marked @JavascriptInterface are callable from the page. They run on a
            // WebView background thread, which is why UI work below is launched on lifecycleScope.
            addJavascriptInterface(JavaScriptObject(), "android")
        }
        // Cookies are set before loadUrl so the first request already carries userid and token.
        syncCookie()
        loadUrl()
    }

    fun syncCookie() {
        try {
            // Any exception from reading the url or setting cookies is printed, and loading still
            // goes ahead.
            val url = arguments!!.getString("url")
            CookieManager.getInstance().apply {
                setCookie(url, "userid=${DataUtil.getUserId()}")
                setCookie(url, "token=${ConfigSPRepository.Token.get()}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun withUserParams(url: String): String {
        val serviceHost = Uri.parse(ServiceApi.SERVICE_INDEX_WEBPAGE).host
        val host = Uri.parse(url).host
        if (serviceHost == null || host == null || !host.equals(serviceHost, ignoreCase = true)) {
            return url
        }
        return String.format(
            "%s%suserid=%d&token=%s",
            url,
            if (url.contains("?")) "&" else "?",
            DataUtil.getUserId(),
            ConfigSPRepository.Token.get()
        )
    }

    fun loadUrl() {
        val url = arguments!!.getString("url")
        LogUtils.v("loadurl = $url")
        webView.loadUrl(url)
    }

    /**
     * Shifts the WebView up by height pixels, so 300 gives a translationY of -300. It is skipped
     * when the argument url contains the stored search url.
     */
    fun boxUpMove(height: Int) {
        val url = arguments!!.getString("url")
        if (url.contains(ServiceSPRepository.SearchUrl.get())) return
        webView.translationY = -height.toFloat()
    }

    /**
     * webView is nullable here because the synthetic view lookup returns null once the view is
     * gone.
     */
    override fun onShow() {
        webView?.onResume()
    }

    override fun onHide() {
        webView?.onPause()
    }

    /**
     * The WebView is destroyed with the view, so loadUrl must not be called on this fragment
     * afterwards.
     */
    override fun onDestroyView() {
        webView?.destroy()
        super.onDestroyView()
    }

    inner class JavaScriptObject {
        @JavascriptInterface
        fun ServicePay(jsonStr: String) {
            lifecycleScope.launch {
                try {
                    JSONObject(jsonStr).apply {
                        val fragment = PayDialogFragment.show(
                            parentFragmentManager, getInt("orderId"), getString("orderNo"),
                            price = getDouble("price")
                        )
                        fragment.mOnListener = object : PayDialogFragment.OnListener {
                            override fun onWechatPay(info: PrePayData) {
                                MyServiceActivity.start(fragment.context!!)
                            }

                            override fun onAliPay(info: String) {
                                MyServiceActivity.start(fragment.context!!)
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }

        @JavascriptInterface
        fun ShareService(jsonStr: String) {
            // The JSON is parsed on the bridge thread before the coroutine starts. The cover
            // thumbnail is built on IO, then the dialog is shown on Main. getWXMediaMessage is a
            // lambda run later; it reads pageTitle, pageDescs and url from the same JSONObject,
            // and the url gets user params.
            JSONObject(jsonStr).apply {
                lifecycleScope.launch(Dispatchers.IO) {
                    val bitmap = ShareDialogFragment.genDefaultThumbImage(context!!, getString("pageCover"))
                    withContext(Dispatchers.Main) {
                        val fragment = ShareDialogFragment.show(parentFragmentManager)
                        fragment.getWXMediaMessage = WeChatShare@{
                            return@WeChatShare WechatHelper.ShareBuilder().apply {
                                setT(getString("pageTitle"))
                                setDesc(getString("pageDescs"))
                                setTData(ShareDialogFragment.genDefaultThumbData(fragment.context!!))
                                setTImage(bitmap)
                            }.build(
                                WechatHelper.genWebpageMediaObject(
                                    withUserParams(getString("url"))
                                )
                            )
                        }
                        fragment
                    }
                }
            }
        }

        @JavascriptInterface
        fun customerService() {
            BeanHelper.contactService()
        }

        @JavascriptInterface
        fun h5PageBack() {
            LogUtils.v("back")
            // Launched on lifecycleScope's main dispatcher because backEvent touches webView and
            // the activity from a bridge thread call.
            lifecycleScope.launch {
                backEvent()
            }
        }

        @JavascriptInterface
        fun addBackUrl(jsonStr:String){
            LogUtils.v("back url = $jsonStr")
            JSONObject(jsonStr).apply {
                val backUrl = getString("backUrl")
                // Stored with user params so that backEvent later opens a url carrying the login.
                // The value is never cleared, so every later back with history replaces the
                // screen.
                mBackUrl = withUserParams(backUrl)
            }
        }

        @JavascriptInterface
        fun clickBanner(jsonStr: String) {

            JSONObject(jsonStr).apply {
                // The banner url opens in WebActivity with an empty title and without user params,
                // unlike links on the service host.
                WebActivity.start(context!!, "", getString("bannerUrl"))
            }
        }
    }

    /**
     * An empty string means the page has registered no back target. It is written from the bridge
     * thread in addBackUrl and read on the main thread in backEvent.
     */
    var mBackUrl = ""
}
