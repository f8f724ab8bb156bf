// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout fragment_psw_login.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_psw_login

import com.belrelor.mddmerchant.R

/**
 * Each read redoes findViewById on the fragment's view, uncached, where the plugin caches until
 * onDestroyView clears it.
 */
val androidx.fragment.app.Fragment.et_mobile: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_mobile)!!
val androidx.fragment.app.Fragment.et_psw: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_psw)!!
val androidx.fragment.app.Fragment.iv_visible: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_visible)!!
val androidx.fragment.app.Fragment.tv_login: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_login)!!
val androidx.fragment.app.Fragment.to_verify: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.to_verify)!!
val androidx.fragment.app.Fragment.tv_forget_psw: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_forget_psw)!!
val androidx.fragment.app.Fragment.tv_register: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_register)!!
