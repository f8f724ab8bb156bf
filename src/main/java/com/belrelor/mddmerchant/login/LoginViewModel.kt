/*
 * Backs the login, registration and forgotten-password screens: it holds the entered mobile
 * number, a password-visibility flag and three 60-second verification-code countdowns. Each
 * request method first runs BeanHelper checks, and a true result from any check ends the call
 * before the dialog or request. Otherwise it shows a progress dialog and launches an IO coroutine
 * that posts a parameter map through handleResultWithException. onFinally closes the dialog. A
 * successful code send restarts the countdown matching its code type, and onCleared cancels any
 * countdown still running.
 */
package com.belrelor.mddmerchant.login

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import kotlinx.coroutines.launch

class LoginViewModel : BaseKtxViewModel() {
    val mTag = MutableLiveData<String>("login")
    //手机
    val mMobile = MutableLiveData<String>()
    //验证码倒计时常量
    val mLoginCountDownTime = MutableLiveData<Int>(0)
    /**
     * Each timer is created on first access and writes only to its own countdown LiveData, so the
     * three screens count down independently.
     */
    val mLoginCountDownTimer: CountDownTimer by lazy {
        genCountDownTimer(mLoginCountDownTime)
    }
    val mRegisterCountDownTime = MutableLiveData<Int>(0)
    val mRegisterCountDownTimer: CountDownTimer by lazy {
        genCountDownTimer(mRegisterCountDownTime)
    }
    val mForgetPswCountDownTime = MutableLiveData<Int>(0)
    val mForgetPswCountDownTimer: CountDownTimer by lazy {
        genCountDownTimer(mForgetPswCountDownTime)
    }
    val mVisible = MutableLiveData(false)

    /**
     * Counts 60 seconds in 1-second ticks and posts the whole seconds left, so 59,500 ms left
     * posts 59. onFinish posts 0, which genSendStr turns back into the plain send label.
     */
    fun genCountDownTimer(countDownTime: MutableLiveData<Int>): CountDownTimer {
        return object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownTime.postValue((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                countDownTime.postValue(0)
            }
        }
    }

    /**
     * The !! relies on mVisible being created with false, so the value is present before the first
     * toggle.
     */
    fun visibleClick() {
        mVisible.postValue(!mVisible.value!!)
    }

    fun sendVerifyCode(codeType: String, successBlock: (String) -> Unit = {}) {
        // A null number becomes the text "null" here and is still passed through checkMobile
        // before any request.
        val mobile = mMobile.value.toString()
        //检查手机号合法性
        BeanHelper.checkMobile(Utils.getApp(), mobile).run {
            if (this) return
        }
        showProgressDialog()
        launchIO {
            val params = hashMapOf<String, Any>()
            params["phone"] = mobile
            params["codeType"] = codeType
            this@LoginViewModel.handleResultWithException(
                RegisterApi.GET_IDENTIFYING_CODE_URL,
                params = params,
                simpleHandleResultCallback = object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        //倒计时打开
                        viewModelScope.launch {
                            when (codeType) {
                                "201" -> {
                                    mRegisterCountDownTimer.cancel()
                                    mRegisterCountDownTimer.start()
                                }
                                "202" -> {
                                    mForgetPswCountDownTimer.cancel()
                                    mForgetPswCountDownTimer.start()
                                }
                                "203" -> {
                                    mLoginCountDownTimer.cancel()
                                    mLoginCountDownTimer.start()
                                }
                                else -> {
                                }
                            }
                        }
                        // Runs right after the timer start is scheduled, without waiting for it,
                        // and passes the "data" string of the callback's result.
                        successBlock(result.getString("data"))
                    }

                    override fun onFinally() {
                        dismissProgressDialog()
                    }
                }
            )
        }
    }

    /**
     * For example, 0 gives the send label, while 42 fills the format string with 42 for the
     * waiting label.
     */
    fun genSendStr(second: Int): String {
        return if (second == 0)
            Utils.getApp().getString(R.string.text_verify_code_send)
        else
            Utils.getApp().getString(R.string.text_verify_code_send_foramt, second)
    }

    fun login(way: Int, body: String, successBlock: () -> Unit = {}) {
        val mobile = mMobile.value.toString()
        //检查手机号合法性
        BeanHelper.checkMobile(Utils.getApp(), mobile).run {
            if (this) return
        }
        // Way 1 checks body as a verification code and way 2 checks it as a password. Any other
        // way skips the body check and is still sent, as a string, under loginWay.
        when (way) {
            1 -> {
                BeanHelper.checkVerificationCode(Utils.getApp(), body).run {
                    if (this) return
                }
            }
            2 -> {
                BeanHelper.checkPsw(Utils.getApp(), body).run {
                    if (this) return
                }
            }
        }
        showProgressDialog()
        launchIO {
            val params = hashMapOf<String, Any>()
            params["phone"] = mobile
            params["loginWay"] = way.toString()
            params["loginBody"] = body
            this@LoginViewModel.handleResultWithException(
                RegisterApi.LOGIN_URL,
                params = params,
                simpleHandleResultCallback = object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        //获取到了用户各项信息
                        BeanHelper.handleLoginData2(result)
                        successBlock()
                    }

                    override fun onFinally() {
                        dismissProgressDialog()
                    }
                }
            )
        }
    }

    fun register(code: String, psw: String, successBlock: () -> Unit = {}, failBlock: (String) -> Unit = {}) {
        val mobile = mMobile.value.toString()
        //检查手机号合法性
        BeanHelper.checkMobile(Utils.getApp(), mobile).run {
            if (this) return
        }

        BeanHelper.checkVerificationCode(Utils.getApp(), code).run {
            if (this) return
        }
        BeanHelper.checkPsw(Utils.getApp(), psw).run {
            if (this) return
        }

        // All three checks have passed by this point, and their order decides which check reports
        // first when several inputs are bad.
        showProgressDialog()
        launchIO {
            val params = hashMapOf<String, Any>()
            params["phone"] = mobile
            params["verificationCode"] = code
            params["password"] = psw
            this@LoginViewModel.handleResultWithException(
                RegisterApi.REGISTER_URL,
                params = params,
                simpleHandleResultCallback = object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        //获取到了用户各项信息
                        BeanHelper.handleLoginData2(result)
                        successBlock()
                    }

                    // Status "100" goes to failBlock in place of the default handling, and
                    // failBlock receives the status, not the message. Every other status falls
                    // back to the parent's onFail.
                    override fun onFail(status: String?, msg: String?) {
                        when (status) {
                            "100" -> {
                                failBlock(status)
                            }
                            else -> super.onFail(status, msg)
                        }
                    }

                    override fun onFinally() {
                        dismissProgressDialog()
                    }
                }
            )
        }
    }

    fun updatePsw(code: String, psw: String, successBlock: () -> Unit = {}) {
        val mobile = mMobile.value.toString()
        //检查手机号合法性
        BeanHelper.checkMobile(Utils.getApp(), mobile).run {
            if (this) return
        }

        BeanHelper.checkVerificationCode(Utils.getApp(), code).run {
            if (this) return
        }
        BeanHelper.checkPsw(Utils.getApp(), psw).run {
            if (this) return
        }

        showProgressDialog()
        launchIO {
            val params = hashMapOf<String, Any>()
            params["phone"] = mobile
            // This endpoint takes the code under identifyCode, while register sends it as
            // verificationCode.
            params["identifyCode"] = code
            params["password"] = psw
            this@LoginViewModel.handleResultWithException(
                RegisterApi.FORGET_URL,
                params = params,
                simpleHandleResultCallback = object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        // Shows a short success toast before handing control to successBlock.
                        CommonMsgToast.showShort("修改成功")
                        successBlock()
                    }

                    override fun onFinally() {
                        dismissProgressDialog()
                    }
                }
            )
        }
    }

    /**
     * A timer is cancelled only when its posted count is null or non-zero. A countdown left at its
     * initial 0 is never read here, so its lazy timer is not created just to be cancelled.
     */
    override fun onCleared() {
        mLoginCountDownTime.value.run {
            if (this == null || this != 0) mLoginCountDownTimer.cancel()
        }
        mRegisterCountDownTime.value.run {
            if (this == null || this != 0) mRegisterCountDownTimer.cancel()
        }
        mForgetPswCountDownTime.value.run {
            if (this == null || this != 0) mForgetPswCountDownTimer.cancel()
        }
    }
}
