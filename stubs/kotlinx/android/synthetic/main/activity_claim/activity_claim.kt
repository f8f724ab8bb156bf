// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_claim.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_claim

import com.belrelor.mddmerchant.R

/**
 * Absent ids throw NullPointerException here, whereas the plugin's platform-typed property simply
 * yields null.
 */
val android.app.Activity.et_search: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_search)!!
val android.app.Activity.lyt_city: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_city)!!
val android.app.Activity.multipleStatusView: com.classic.common.MultipleStatusView get() = findViewById<com.classic.common.MultipleStatusView>(R.id.multipleStatusView)!!
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val android.app.Activity.tv_claimed: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_claimed)!!
