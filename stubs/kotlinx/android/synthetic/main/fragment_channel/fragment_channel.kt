// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout fragment_channel.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_channel

import com.belrelor.mddmerchant.R

/**
 * view!! throws whenever the fragment has no view, as before onCreateView returns or after
 * onDestroyView; the plugin then returns null instead. Missing ids throw too.
 */
val androidx.fragment.app.Fragment.lyt_tab: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_tab)!!
val androidx.fragment.app.Fragment.lyt_all: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.lyt_all)!!
val androidx.fragment.app.Fragment.tv_all: com.britetix.util.widget.CustomTextView get() = view!!.findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_all)!!
val androidx.fragment.app.Fragment.lyt_mini: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.lyt_mini)!!
val androidx.fragment.app.Fragment.tv_mini: com.britetix.util.widget.CustomTextView get() = view!!.findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_mini)!!
val androidx.fragment.app.Fragment.lyt_mdd: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.lyt_mdd)!!
val androidx.fragment.app.Fragment.tv_mdd: com.britetix.util.widget.CustomTextView get() = view!!.findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_mdd)!!
val androidx.fragment.app.Fragment.lyt_machine: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.lyt_machine)!!
val androidx.fragment.app.Fragment.tv_machine: com.britetix.util.widget.CustomTextView get() = view!!.findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_machine)!!
val androidx.fragment.app.Fragment.viewPager: androidx.viewpager.widget.ViewPager get() = view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
