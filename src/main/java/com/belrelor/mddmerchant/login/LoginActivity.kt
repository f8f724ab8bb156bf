/*
 * Runs the login flow as fragments swapped into lyt_content, driven by the LoginViewModel's mTag:
 * fragments post a tag constant, and the observer set up in initData replaces the content with the
 * matching fragment. Login and password-login screens replace without a back-stack entry, while
 * forget-password and register are stacked, so backEvent pops those first and only sends the user
 * home once the stack is empty. Scrolling shifts the background layer to track the content.
 */
package com.belrelor.mddmerchant.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.login.fragment.ForgetPswFragment
import com.belrelor.mddmerchant.login.fragment.LoginFragment
import com.belrelor.mddmerchant.login.fragment.PswLoginFragment
import com.belrelor.mddmerchant.login.fragment.RegisterFragment
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity() {

    // Created on first use, which is in initData after setContentView. Fragments ask for
    // LoginViewModel with this activity's viewModelStore, so they can reach the same instance
    // whose mTag is observed here.
    val mViewModel by lazy { genViewModel(this, LoginViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        initView()
        initData()
    }

    fun initView() {
        // Negating scrollY keeps lyt_bg aligned with the content: at scrollY 120 the background
        // sits at translationY -120.
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The background moves up together with the scrolled content
                lyt_bg.translationY = -scrollY.toFloat()
            }
        })
    }

    fun initData() {
        mViewModel.apply {
            observeProgressDialog(this@LoginActivity)
            mTag.observe(
                this@LoginActivity,
                Observer {
                    // Each mTag value other than the tag of the fragment already shown starts a
                    // fresh transaction. A value no branch matches still commits, with nothing but
                    // the animations set.
                    if (supportFragmentManager.findFragmentById(R.id.lyt_content)?.tag == it) return@Observer
                    supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.common_slide_right_in,
                            R.anim.common_slide_left_out,
                            R.anim.common_slide_left_in,
                            R.anim.common_slide_right_out
                        )
                        when (it) {
                            // No addToBackStack here, so going back from this screen does not
                            // return to the one it replaced.
                            TAG.TAG_LOGIN -> this.replace(
                                R.id.lyt_content,
                                LoginFragment.newInstance(),
                                TAG.TAG_LOGIN
                            )
                            // Stacked, so backEvent or this screen's own back control pops back to
                            // the previous fragment.
                            TAG.TAG_FORGET_PSW -> this.replace(
                                R.id.lyt_content,
                                ForgetPswFragment.newInstance(),
                                TAG.TAG_FORGET_PSW
                            ).addToBackStack(null)
                            TAG.TAG_REGISTER -> this.replace(
                                R.id.lyt_content,
                                RegisterFragment.newInstance(),
                                TAG.TAG_REGISTER
                            ).addToBackStack(null)
                            TAG.TAG_PSW_LOGIN -> this.replace(
                                R.id.lyt_content,
                                PswLoginFragment.newInstance(),
                                TAG.TAG_PSW_LOGIN
                            )
                        }
                    }.commit()
                }
            )
        }
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    // Pops one back-stack entry when there is one (forget-password or register), otherwise starts
    // the launcher's home screen.
    override fun backEvent() {
        val fragmentManager = supportFragmentManager
        if(fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            // Nothing left to go back to: send the user to the home screen
            Intent(Intent.ACTION_MAIN).apply {
                // The activity is not finished here; it only goes behind the home screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addCategory(Intent.CATEGORY_HOME)
                startActivity(this)
            }
        }
    }

    companion object {
        /**
         * Each tag is both an mTag value and the fragment tag passed to replace, which is what
         * lets the observer skip the fragment already shown.
         */
        object TAG {
            const val TAG_FORGET_PSW = "forgetPsw"
            const val TAG_LOGIN = "login"
            const val TAG_PSW_LOGIN = "pswLogin"
            const val TAG_REGISTER = "register"
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
