/*
 * Entry login screen bound to the shared LoginViewModel. Its debounced click handler hides the
 * keyboard, then either calls the view model (send code, log in) or posts a tag to mTag so
 * LoginActivity swaps in the register, forget-password or password-login fragment. The login
 * callback opens Main3Activity and closes LoginActivity.
 */
package com.belrelor.mddmerchant.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.activity.Main3Activity
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.databinding.LoginFragBinding
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.login.LoginActivity
import com.belrelor.mddmerchant.login.LoginViewModel
import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : BaseFragment() {

    // Lazy, taken with the activity's viewModelStore, and activity!! throws if read before attach.
    val mViewModel by lazy {
        genViewModel(this, LoginViewModel::class.java, activity!!.viewModelStore)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = R.layout.fragment_login
        val binding = genDataBinding(
            this,
            inflater, layout, container) as LoginFragBinding
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                tv_send,
                tv_register,
                tv_forget_psw,
                tv_login,
                to_psw
            ),
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Runs before the branch, so the keyboard closes for every one of the five
                    // views.
                    KeyboardUtils.hideSoftInput(v)
                    when (v.id) {
                        R.id.tv_send -> sendCode()
                        // postValue delivers on the main thread later, so the fragment swap
                        // happens after this handler returns.
                        R.id.tv_register -> mViewModel.mTag.postValue(
                            LoginActivity.Companion.TAG.TAG_REGISTER
                        )
                        R.id.tv_forget_psw -> mViewModel.mTag.postValue(
                            LoginActivity.Companion.TAG.TAG_FORGET_PSW
                        )
                        R.id.tv_login -> login()
                        R.id.to_psw -> mViewModel.mTag.postValue(
                            LoginActivity.Companion.TAG.TAG_PSW_LOGIN
                        )
                    }
                }
            })
    }

    fun sendCode() {
        mViewModel.sendVerifyCode("203") { code ->
            BeanHelper.showFakeCode(et_code, code)
        }
    }

    fun login() {
        // Only et_code's text is sent, with the fixed first argument 1; et_mobile is not read
        // here.
        mViewModel.login(1, et_code.text.toString()) {
            // If the fragment has lost its activity when the callback runs, nothing happens;
            // otherwise finishing LoginActivity after starting Main3Activity keeps back from
            // returning to login.
            activity?.run {
                Main3Activity.start(this)
                finish()
            }

        }
    }

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

}
