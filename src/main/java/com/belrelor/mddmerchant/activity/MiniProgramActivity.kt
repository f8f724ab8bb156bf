/*
 * Hosts a web page in a WebView and bridges it to native features: picking and compressing images
 * for HTML file inputs, and opening a payment dialog when the page calls in through JavaScript. A
 * file-input request stores the page's callback and selection limit, checks camera and storage
 * permissions, then opens the image picker. The picked paths are compressed through the view model
 * inside launchIO and handed back to the page on the UI thread. Permission denial and picker
 * cancellation answer the stored callback with null. Back presses step through web history before
 * leaving the activity.
 */
package com.belrelor.mddmerchant.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.belrelor.common.helper.lifecycleObserver.WebViewLifecycleObserver
import com.belrelor.mddmerchant.PayDialogFragment
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.PrePayData
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.LubanHelper
import com.belrelor.mddmerchant.helper.MatisseHelper
import com.zhihu.matisse.Matisse

import kotlinx.android.synthetic.main.activity_mini_program.*

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class MiniProgramActivity : BaseActivity() {

    val mViewModel: MiniProgramViewModel by lazy { genViewModel(MiniProgramViewModel::class.java) }


    /**
     * Pending file-chooser callback from the page. It is set in onShowFileChooser and answered
     * with Uris, or with null, once the picker or permission flow ends.
     */
    var mValueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Picker limit for the next request: 9 for multiple-file inputs, 1 for single ones. Any other
     * mode keeps whatever value was left by the previous request.
     */
    var mMaxSelectable: Int = 1

    companion object {

        /**
         * Lets onActivityResult tell the image picker's result apart from other results.
         */
        const val REQUEST_CODE_CHOOSE = 4281

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, MiniProgramActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mini_program)
        initView()

        webView.let {
            lifecycle.addObserver(WebViewLifecycleObserver(it))
        }
    }


    fun initView() {
        webView.let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.loadWithOverviewMode = true
            // 设置支持缩放
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.useWideViewPort = true
            webSettings.defaultTextEncodingName = "UTF-8"
            webSettings.domStorageEnabled = true //启用或禁用DOM缓存
            it.webViewClient = object : WebViewClient() {}
            it.webChromeClient = object : WebChromeClient() {

                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooseParams: FileChooserParams?): Boolean {
                    if (fileChooseParams == null) {
                        return true
                    }
                    // For example, an input with the multiple attribute arrives as
                    // MODE_OPEN_MULTIPLE, so up to 9 images can be picked.
                    when (fileChooseParams.mode) {
                        FileChooserParams.MODE_OPEN_MULTIPLE -> {
                            mMaxSelectable = 9
                        }
                        FileChooserParams.MODE_OPEN -> {
                            mMaxSelectable = 1
                        }
                    }
                    // Stored before checkPermission runs, because both the permission callbacks
                    // and onActivityResult read it later to reply to the page.
                    mValueCallback = filePathCallback
                    checkPermission()
                    return true
                }

            }
            // Exposes JavaScriptObject's annotated methods to page scripts under the name
            // "android".
            it.addJavascriptInterface(JavaScriptObject(), "android")
            it.loadUrl(intent.getStringExtra("url"))
        }
    }


    /**
     * EasyPermissions calls this again once the permissions of request code 1 are granted, so the
     * picker opens right after the user agrees.
     */
    @AfterPermissionGranted(1)
    fun checkPermission() {
        val perms = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            MatisseHelper.getPic(this, requestCode = REQUEST_CODE_CHOOSE, maxSelectable = mMaxSelectable)
        } else {
            EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(this, 1, *perms)
                            .setRationale(R.string.tips_permission_camera)
                            .setPositiveButtonText(R.string.tips_permission_confirm)
                            .setNegativeButtonText(R.string.tips_permission_cancel)
                            .build())
        }
    }


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // Only the chooser's permission request (code 1) answers the pending callback with null.
        if (requestCode == 1) {
            mValueCallback?.onReceiveValue(null)
            mValueCallback = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK with data starts compression. RESULT_OK without data, or RESULT_CANCELED,
        // replies null. Any other result code leaves the callback unanswered.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data == null) {
                    if (requestCode == REQUEST_CODE_CHOOSE) {
                        mValueCallback?.onReceiveValue(null)
                    }
                    return
                }
                when (requestCode) {
                    REQUEST_CODE_CHOOSE -> {
                        // The compression callback runs inside launchIO rather than on the main
                        // thread, so the reply to the WebView is posted back with runOnUiThread.
                        mViewModel.compress(this, Matisse.obtainPathResult(data)) {
                            runOnUiThread { mValueCallback?.onReceiveValue(it) }
                        }
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                if (requestCode == REQUEST_CODE_CHOOSE) {
                    mValueCallback?.onReceiveValue(null)
                }
            }
        }
    }

    override fun backEvent() {
        // Goes back through web history first and closes through the base handler only when no
        // history is left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.backEvent()
        }
    }

    class MiniProgramViewModel : BaseKtxViewModel() {

        /**
         * Compresses every path with compressSync inside launchIO, keeps the output order, turns
         * each file into a file Uri, and invokes the callback from that same coroutine.
         */
        fun compress(context: Context, pathList: List<String>, callback: ((Array<Uri>) -> Unit)) {
            launchIO {
                val result = arrayListOf<Uri>()
                LubanHelper.compressSync(context, pathList).forEach {
                    result += Uri.fromFile(it)
                }
                callback.invoke(result.toTypedArray())
            }
        }

    }

    inner class JavaScriptObject {

        @JavascriptInterface
        fun returnToApp() {
            finish()
        }

        @JavascriptInterface
        fun distributionRecharge(jsonStr: String) {
            runOnUiThread {
                try {
                    val jsonObject = JSONObject(jsonStr)
                    PayDialogFragment.show(supportFragmentManager, orderNo = jsonObject.getString("orderNo"), notifyUrl = jsonObject.getString("notifyUrl"),
                            realPay = jsonObject.getDouble("amount"), payType = 1).mOnListener = object : PayDialogFragment.OnListener {
                        // After either payment path, backEvent goes back in web history or closes
                        // the activity.
                        override fun onWechatPay(info: PrePayData) {
                            backEvent()
                        }

                        override fun onAliPay(info: String) {
                            backEvent()
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
