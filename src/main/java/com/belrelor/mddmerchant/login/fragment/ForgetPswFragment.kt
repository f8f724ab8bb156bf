/*
 * Password-reset screen bound to the shared LoginViewModel: Send requests a verification code and
 * passes the returned code with et_code to BeanHelper.showFakeCode, Confirm submits the code and
 * new password, and both Confirm's callback and the back control pop this screen off the back
 * stack.
 */
package com.belrelor.mddmerchant.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.databinding.ForgetPswFragBinding
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.login.LoginViewModel
import kotlinx.android.synthetic.main.fragment_forget_psw.*

class ForgetPswFragment : BaseFragment() {

    // Lazy, and activity!! throws if first read while detached; it passes the activity's
    // viewModelStore rather than this fragment's.
    val mViewModel by lazy {
        genViewModel(this, LoginViewModel::class.java, activity!!.viewModelStore)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = R.layout.fragment_forget_psw
        val binding = genDataBinding(
            this,
            inflater, layout, container) as ForgetPswFragBinding
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One debounced listener covers all three views, so rapid taps do not fire repeat
        // requests.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                tv_send,
                tv_confirm,
                to_back
            ),
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (v.id) {
                        R.id.tv_send -> sendCode()
                        R.id.tv_confirm -> updatePsw()
                        // Works because LoginActivity adds this screen with addToBackStack.
                        R.id.to_back -> parentFragmentManager.popBackStack()
                    }
                }
            })
    }

    fun sendCode() {
        mViewModel.sendVerifyCode("202") { code ->
            BeanHelper.showFakeCode(et_code, code)
        }
    }

    fun updatePsw() {
        // The trailing lambda is handed to the view model, which decides when it runs; it pops
        // back to the screen that opened this one.
        mViewModel.updatePsw(
            et_code.text.toString(),
            et_psw.text.toString()
        ){
            parentFragmentManager.popBackStack()
        }

    }

    companion object {
        fun newInstance(): ForgetPswFragment {
            return ForgetPswFragment()
        }
    }
}
