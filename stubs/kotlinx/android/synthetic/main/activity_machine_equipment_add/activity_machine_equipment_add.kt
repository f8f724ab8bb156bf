// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_machine_equipment_add.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_machine_equipment_add

import com.belrelor.mddmerchant.R

/**
 * The !! makes a missing id throw; the plugin returns null.
 */
val android.app.Activity.tv_scan: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_scan)!!
val android.app.Activity.tv_manual: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_manual)!!
val android.app.Activity.lyt_bottom: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_bottom)!!
val android.app.Activity.indicator: android.view.View get() = findViewById<android.view.View>(R.id.indicator)!!
