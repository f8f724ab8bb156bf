// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_machine_equipment_more.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_machine_equipment_more

import com.belrelor.mddmerchant.R

val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val android.app.Activity.multipleStatusView: com.classic.common.MultipleStatusView get() = findViewById<com.classic.common.MultipleStatusView>(R.id.multipleStatusView)!!
