package com.belrelor.mddmerchant.marketing_tool.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belrelor.mddmerchant.base.BaseActivity

/**
 * The marketing assistant: its H5 page (MarketingToolApi.ASSISTANT_WEBPAGE with the user's
 * token, see HomeViewModel.toAssistant) full screen in a WebView. Back goes back in the page
 * history first.
 */
class MarketingToolActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, MarketingToolActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    lateinit var mWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView = WebView(this)
        setContentView(mWebView)
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            useWideViewPort = true
            defaultTextEncodingName = "UTF-8"
        }
        // Links open inside this WebView rather than in a browser.
        mWebView.webViewClient = WebViewClient()
        mWebView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onResume() {
        super.onResume()
        mWebView.onResume()
    }

    override fun onPause() {
        mWebView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mWebView.destroy()
        super.onDestroy()
    }

    override fun backEvent() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.backEvent()
        }
    }
}
