// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_auth_upload_identity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_auth_upload_identity

import com.belrelor.mddmerchant.R

/**
 * Each access repeats findViewById; the plugin caches found views.
 */
val android.app.Activity.iv_bg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_bg)!!
val android.app.Activity.iv_front: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_front)!!
val android.app.Activity.tv_save: com.britetix.util.widget.CustomTextView get() = findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_save)!!
