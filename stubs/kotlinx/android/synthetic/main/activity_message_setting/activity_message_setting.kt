// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_message_setting.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_message_setting

import com.belrelor.mddmerchant.R

/**
 * Lookup is repeated on each access and a missing view throws, whereas the plugin caches and
 * returns null.
 */
val android.app.Activity.lyt_mini: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_mini)!!
val android.app.Activity.sw_mini: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.sw_mini)!!
val android.app.Activity.lyt_mdd: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_mdd)!!
val android.app.Activity.sw_mdd: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.sw_mdd)!!
val android.app.Activity.lyt_machine: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_machine)!!
val android.app.Activity.sw_machine: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.sw_machine)!!
val android.app.Activity.lyt_system: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_system)!!
val android.app.Activity.sw_system: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.sw_system)!!
val android.app.Activity.tv_clear: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_clear)!!
