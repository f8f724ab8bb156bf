// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_machine_equipment_detail.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_machine_equipment_detail

import com.belrelor.mddmerchant.R

/**
 * Every property looks its view up again on each read and fails with NullPointerException if the
 * layout has no such id, while the plugin's generated code caches views per activity and hands
 * back null for an absent one.
 */
val android.app.Activity.header: com.belrelor.mddmerchant.widget.UIHeader get() = findViewById<com.belrelor.mddmerchant.widget.UIHeader>(R.id.header)!!
val android.app.Activity.viewPager: androidx.viewpager2.widget.ViewPager2 get() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
val android.app.Activity.rg_type: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.rg_type)!!
val android.app.Activity.rb_type_0: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rb_type_0)!!
val android.app.Activity.rb_type_1: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rb_type_1)!!
val android.app.Activity.rb_type_2: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rb_type_2)!!
val android.app.Activity.lyt_name: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_name)!!
val android.app.Activity.lyt_content: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_content)!!
val android.app.Activity.lyt_timing: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_timing)!!
val android.app.Activity.lyt_start: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_start)!!
val android.app.Activity.lyt_restart: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_restart)!!
val android.app.Activity.multipleStatusView: com.classic.common.MultipleStatusView get() = findViewById<com.classic.common.MultipleStatusView>(R.id.multipleStatusView)!!
val android.app.Activity.tv_status: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_status)!!
val android.app.Activity.iv_start: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_start)!!
val android.app.Activity.tv_start: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_start)!!
val android.app.Activity.lyt_works_type_0: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_works_type_0)!!
val android.app.Activity.lyt_works_type_1: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_works_type_1)!!
