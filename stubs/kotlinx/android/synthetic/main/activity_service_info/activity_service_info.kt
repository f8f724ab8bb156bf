// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_service_info.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_service_info

import com.belrelor.mddmerchant.R

val android.app.Activity.tv_contract_service: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_contract_service)!!
