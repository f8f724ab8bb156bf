/*
 * Password login screen that binds the activity-scoped LoginViewModel to its layout and sends its
 * buttons' clicks to that shared model. The login button passes the typed password to the model's
 * login call, and its callback opens Main3Activity and closes the host. The verify,
 * forgot-password and register buttons only post a tag string ("login", "forgetPsw", "register")
 * to the model's mTag.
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
import com.belrelor.mddmerchant.databinding.PswLoginFragBinding
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.login.LoginViewModel

import kotlinx.android.synthetic.main.fragment_psw_login.*

class PswLoginFragment : BaseFragment(){

    // shared with the hosting activity
    val mViewModel: LoginViewModel by lazy {
        // Using the activity's viewModelStore makes sibling fragments get the same LoginViewModel
        // instance; activity!! throws if this is first read while detached.
        genViewModel(LoginViewModel::class.java, activity!!.viewModelStore)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: PswLoginFragBinding = genDataBinding(inflater, R.layout.fragment_psw_login, container)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All four views share one global debounce, so rapid repeat taps are dropped; the soft
        // keyboard is hidden before any action runs.
        ClickUtils.applyGlobalDebouncing(arrayOf(
            tv_register,
            tv_forget_psw,
            tv_login,
            to_verify
        )){ v->
            KeyboardUtils.hideSoftInput(v)
            when(v.id){
                R.id.tv_login-> login()
                R.id.to_verify-> mViewModel.mTag.postValue("login")

                R.id.tv_forget_psw-> mViewModel.mTag.postValue("forgetPsw")
                R.id.tv_register->mViewModel.mTag.postValue("register")
            }
        }
    }

    fun login() {
        // The callback uses context!!, so it throws if the fragment has been detached by the time
        // it runs.
        mViewModel.login(2,"${et_psw.text}"){
            Main3Activity.start(context!!)
            activity?.finish()
        }
    }

    companion object {
        fun newInstance(): PswLoginFragment {
            return PswLoginFragment()
        }
    }
}
