// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout fragment_forget_psw.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_forget_psw

import com.belrelor.mddmerchant.R

/**
 * Reading any of these outside the fragment's view lifetime throws on view!!, and an absent id
 * throws on the second !!; the plugin returns null in both cases and caches hits.
 */
val androidx.fragment.app.Fragment.to_back: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.to_back)!!
val androidx.fragment.app.Fragment.tv_mobile: com.britetix.util.widget.CustomTextView get() = view!!.findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_mobile)!!
val androidx.fragment.app.Fragment.iv_arrow: com.britetix.util.widget.CustomTextView get() = view!!.findViewById<com.britetix.util.widget.CustomTextView>(R.id.iv_arrow)!!
val androidx.fragment.app.Fragment.et_mobile: com.britetix.util.widget.CustomEditText get() = view!!.findViewById<com.britetix.util.widget.CustomEditText>(R.id.et_mobile)!!
val androidx.fragment.app.Fragment.lyt_code: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_code)!!
val androidx.fragment.app.Fragment.et_code: com.britetix.util.widget.CustomEditText get() = view!!.findViewById<com.britetix.util.widget.CustomEditText>(R.id.et_code)!!
val androidx.fragment.app.Fragment.tv_send: com.britetix.util.widget.CustomTextView get() = view!!.findViewById<com.britetix.util.widget.CustomTextView>(R.id.tv_send)!!
val androidx.fragment.app.Fragment.lyt_psw: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyt_psw)!!
val androidx.fragment.app.Fragment.et_psw: com.britetix.util.widget.CustomEditText get() = view!!.findViewById<com.britetix.util.widget.CustomEditText>(R.id.et_psw)!!
val androidx.fragment.app.Fragment.iv_visible: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_visible)!!
val androidx.fragment.app.Fragment.tv_confirm: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_confirm)!!
