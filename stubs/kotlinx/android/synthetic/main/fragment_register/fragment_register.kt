// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout fragment_register.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_register

import com.belrelor.mddmerchant.R

/**
 * Both the fragment view and each id are forced with !!, so either missing throws; the plugin
 * returns null for both.
 */
val androidx.fragment.app.Fragment.to_back: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.to_back)!!
val androidx.fragment.app.Fragment.et_mobile: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_mobile)!!
val androidx.fragment.app.Fragment.et_code: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_code)!!
val androidx.fragment.app.Fragment.tv_send: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_send)!!
val androidx.fragment.app.Fragment.et_psw: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_psw)!!
val androidx.fragment.app.Fragment.iv_visible: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_visible)!!
val androidx.fragment.app.Fragment.tv_confirm: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_confirm)!!
val androidx.fragment.app.Fragment.iv_protocol: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_protocol)!!
val androidx.fragment.app.Fragment.tv_protocol: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_protocol)!!
