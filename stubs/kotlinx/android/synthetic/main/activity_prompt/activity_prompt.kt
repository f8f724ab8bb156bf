// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_prompt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_prompt

import com.belrelor.mddmerchant.R

val android.app.Activity.tv_2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_2)!!
val android.app.Activity.tv_3: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_3)!!
val android.app.Activity.tv_4: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_4)!!
