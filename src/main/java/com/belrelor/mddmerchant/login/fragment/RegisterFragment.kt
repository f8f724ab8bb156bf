/*
 * Registration screen bound to the activity-scoped LoginViewModel. It renders the protocol text
 * with a clickable span that opens a web page. It also wires debounced clicks for back, confirm,
 * send-code and the protocol checkbox, which keeps its checked state in iv_protocol.isSelected.
 * Sending a code calls the model with "201" and shows the returned code in the code field.
 * Confirming is refused until the checkbox is selected; otherwise the code and password go to the
 * model's register call, and its two callbacks either open Main3Activity or show a dialog about
 * the entered mobile number.
 */
package com.belrelor.mddmerchant.login.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.activity.Main3Activity
import com.belrelor.mddmerchant.activity.WebActivity
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.databinding.RegisterFragBinding
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.fragment.AlertDialogFragment
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.login.LoginViewModel

import kotlinx.android.synthetic.main.fragment_register.*
import kotlinx.coroutines.launch

class RegisterFragment : BaseFragment(){

    // shared with the hosting activity
    val mViewModel: LoginViewModel by lazy {
        genViewModel(LoginViewModel::class.java, activity!!.viewModelStore)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: RegisterFragBinding = genDataBinding(inflater, R.layout.fragment_register, container)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
    fun initView() {
        // SpanUtils applies the colour and click span to the text appended just before them, which
        // here is the second protocol string; create() writes the result into tv_protocol.
        SpanUtils.with(tv_protocol).apply {
            append(getString(R.string.text_login_protocol_1))
            append(getString(R.string.text_login_protocol_2))
            setForegroundColor(ContextCompat.getColor(context!!, R.color.colorPrimary2Dark))
            setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(context, getString(R.string.label_about_protocol), "http://w.example/userProtocolShd/")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ContextCompat.getColor(context!!, R.color.colorPrimary2Dark)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }).create()
        }
        // A transparent highlight stops the span from showing a coloured background when it is
        // tapped.
        tv_protocol!!.highlightColor = Color.TRANSPARENT
        ClickUtils.applyGlobalDebouncing(arrayOf(
            tv_send,
            iv_protocol,
            tv_confirm,
            to_back
        )){ v->
            when(v.id){
                R.id.to_back-> {
                    parentFragmentManager.popBackStack()
                }
                R.id.tv_confirm-> register()
                // The selected flag acts as the agreement checkbox; register() reads it before
                // submitting.
                R.id.iv_protocol-> iv_protocol.isSelected = !iv_protocol.isSelected
                R.id.tv_send-> sendCode()
            }
        }
    }

    fun sendCode() {
        // The lambda receives the code from the model and hands it to BeanHelper.showFakeCode with
        // the code input.
        mViewModel.sendVerifyCode("201"){code->
            BeanHelper.showFakeCode(et_code, code)
        }
    }

    fun register() {
        // This guard stops the view model from being called until the protocol is ticked; the
        // toast prompts the user to tick it.
        if (!iv_protocol.isSelected){
            CommonMsgToast.showShort("请勾选协议按钮")
            return
        }
        mViewModel.register("${et_code.text}", "${et_psw.text}",{
            // lifecycleScope ties the navigation to this fragment's lifecycle, so it is cancelled
            // if the fragment is destroyed first.
            lifecycleScope.launch {
                Main3Activity.start(context!!)
                activity?.finish()
            }
        }){
            // The second callback formats the status message with the current mMobile value, and
            // confirming the dialog pops this fragment off the back stack.
            AlertDialogFragment.build(parentFragmentManager)
                .setContent(getString(R.string.common_tips_status_41000, "${mViewModel.mMobile.value}"))
                .setOnConfirmClickListener(View.OnClickListener {
                    parentFragmentManager.popBackStack()
                })
                .show()
        }
    }

    companion object {
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }
    }
}
