// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_machine_ad_get.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_machine_ad_get

import com.belrelor.mddmerchant.R

/**
 * No view cache: every read walks the hierarchy, where the plugin keeps found views in a
 * per-activity map.
 */
val android.app.Activity.lyt_start_time: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_start_time)!!
val android.app.Activity.lyt_end_time: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_end_time)!!
val android.app.Activity.tv_start_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_start_time)!!
val android.app.Activity.tv_end_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_end_time)!!
val android.app.Activity.tv_day: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_day)!!
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val android.app.Activity.tv_submit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_submit)!!
