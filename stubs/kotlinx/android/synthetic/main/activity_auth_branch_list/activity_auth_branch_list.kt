// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_auth_branch_list.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_auth_branch_list

import com.belrelor.mddmerchant.R

/**
 * A missing id throws here; the plugin would return null.
 */
val android.app.Activity.lyt_district: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_district)!!
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val android.app.Activity.tv_district: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_district)!!
