package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.databinding.ActivityH5Binding
import com.belrelor.mddmerchant.ext.genDataBinding

/**
 * Generic web page screen: the given title in the header (or, when it is empty, the page's own
 * title) over a WebView that loads the url. http(s) links stay in the WebView; other schemes
 * (tel:, weixin: ...) are handed to the system. Back goes back in the page history first.
 */
class WebActivity : BaseActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        /**
         * Does nothing without a context (e.g. a fragment that is no longer attached).
         */
        @JvmStatic
        fun start(context: Context?, title: String?, url: String?) {
            if (context == null) return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title ?: "")
            intent.putExtra(EXTRA_URL, url ?: "")
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var mBinding: ActivityH5Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = genDataBinding(this, R.layout.activity_h5)
        initView()
    }

    private fun initView() {
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        mBinding.header.setLeftTitleText(title)
        mBinding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                defaultTextEncodingName = "UTF-8"
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return handleUrl(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return handleUrl(view, request.url.toString())
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    mBinding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    mBinding.progressBar.visibility = View.GONE
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    mBinding.progressBar.progress = newProgress
                }

                override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                    // An explicit title from the caller wins over the page's own.
                    if (title.isEmpty() && !pageTitle.isNullOrEmpty()) {
                        mBinding.header.setLeftTitleText(pageTitle)
                    }
                }
            }
            loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        }
    }

    /**
     * Keeps web links in the WebView and opens any other scheme with the app that handles it, if
     * there is one.
     */
    private fun handleUrl(view: WebView, url: String): Boolean {
        val scheme = Uri.parse(url).scheme
        if (scheme == "http" || scheme == "https") {
            view.loadUrl(url)
            return true
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    override fun onPause() {
        mBinding.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun backEvent() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.backEvent()
        }
    }
}
