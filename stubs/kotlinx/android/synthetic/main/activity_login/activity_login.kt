// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_login.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_login

import com.belrelor.mddmerchant.R

/**
 * Missing views throw here; the plugin gives null.
 */
val android.app.Activity.lyt_bg: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_bg)!!
val android.app.Activity.scrollView: androidx.core.widget.NestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.scrollView)!!
val android.app.Activity.lyt_content: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.lyt_content)!!
