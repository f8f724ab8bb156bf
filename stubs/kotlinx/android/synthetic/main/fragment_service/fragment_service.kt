// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout fragment_service.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_service

import com.belrelor.mddmerchant.R

val androidx.fragment.app.Fragment.multipleStatusView: com.classic.common.MultipleStatusView get() = view!!.findViewById<com.classic.common.MultipleStatusView>(R.id.multipleStatusView)!!
val androidx.fragment.app.Fragment.webView: android.webkit.WebView get() = view!!.findViewById<android.webkit.WebView>(R.id.webView)!!
