// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout fragment_machine_ad_list (view variant).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_machine_ad_list.view

import com.belrelor.mddmerchant.R

val android.view.View.refreshLayout: com.belrelor.common.widget.CommonRefreshLayout get() = findViewById<com.belrelor.common.widget.CommonRefreshLayout>(R.id.refreshLayout)!!
val android.view.View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
