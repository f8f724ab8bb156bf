// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_mini_program.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_mini_program

import com.belrelor.mddmerchant.R

val android.app.Activity.webView: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.webView)!!
