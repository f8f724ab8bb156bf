// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout fragment_login.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_login

import com.belrelor.mddmerchant.R

/**
 * With no fragment view yet, view!! throws; the plugin's property would just read as null there.
 */
val androidx.fragment.app.Fragment.et_mobile: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_mobile)!!
val androidx.fragment.app.Fragment.et_code: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_code)!!
val androidx.fragment.app.Fragment.tv_send: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_send)!!
val androidx.fragment.app.Fragment.tv_login: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_login)!!
val androidx.fragment.app.Fragment.to_psw: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.to_psw)!!
val androidx.fragment.app.Fragment.tv_forget_psw: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_forget_psw)!!
val androidx.fragment.app.Fragment.tv_register: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_register)!!
