// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_guide.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_guide

import com.belrelor.mddmerchant.R

val android.app.Activity.tv_next: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_next)!!
val android.app.Activity.viewPager: androidx.viewpager2.widget.ViewPager2 get() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
