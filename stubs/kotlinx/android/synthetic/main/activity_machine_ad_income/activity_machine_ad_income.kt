// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_machine_ad_income.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_machine_ad_income

import com.belrelor.mddmerchant.R

val android.app.Activity.refreshLayout: com.belrelor.common.widget.CommonRefreshLayout get() = findViewById<com.belrelor.common.widget.CommonRefreshLayout>(R.id.refreshLayout)!!
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
