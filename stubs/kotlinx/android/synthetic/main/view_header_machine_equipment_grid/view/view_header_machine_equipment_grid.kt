// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout view_header_machine_equipment_grid (view variant).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.view_header_machine_equipment_grid.view

import com.belrelor.mddmerchant.R

val android.view.View.tv_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_num)!!
val android.view.View.lyt_check: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_check)!!
