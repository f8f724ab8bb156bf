/*
 * Holds the state of a merchant certification form as LiveData fields and moves it between the UI
 * and the server. The form covers the business licence, the legal person's ID card, the bank
 * account and contact details. refreshData loads a saved record into the fields. uploadLicense and
 * analyzeBusinessLicense fill licence fields from a photo, and checkBankName looks up the bank
 * name from the card number. submit checks the fields and sends them back. All network work runs
 * inside launchIO, so fields are changed with postValue and their new values reach observers on
 * the main thread later.
 */
package com.belrelor.mddmerchant.auth

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.activity.AuthUploadLicenseActivity.BusinessLicense
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.BusinessAuth
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.helper.LubanHelper
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.NetKtxUtil
import com.belrelor.mddmerchant.util.NetUtil
import java.io.File
import org.json.JSONObject

class AuthViewModel : BaseKtxViewModel() {

    // 营业执照类型
    val mLicenseTypes: Array<String> by lazy {
        // Read from the application's resources on first access only, then reused for the life of
        // the view model.
        Utils.getApp().resources.getStringArray(R.array.license_type)
    }
    // 证件有效期
    val mValiditys: Array<String> by lazy {
        Utils.getApp().resources.getStringArray(R.array.auth_validity)
    }
    // 身份证类型
    val mIdentityTypes: Array<String> by lazy {
        Utils.getApp().resources.getStringArray(R.array.identity_type)
    }
    // 银行账户类型
    val mBankAccountTypes: Array<String> by lazy {
        Utils.getApp().resources.getStringArray(R.array.bank_account_type)
    }

    /**
     * Default record id for refreshData, and always sent as businessId by submit.
     */
    var businessId: Int = 0
    /**
     * Added to the refreshData request as channelId only when it is not zero.
     */
    var channelId: Int = 0
    var status: Int = 0
    /**
     * Sent as channel in both requests. When it is 1, loading also fills the bank and other-info
     * fields, and submit also checks and sends them.
     */
    var fromType: Int = 1

    /**
     * 营业执照：
     */
    val mLicenseType: MutableLiveData<Int> = MutableLiveData(0)     // 营业执照类型
    val mLicenseNo: MutableLiveData<String> = MutableLiveData()     // 营业执照编号
    val mLicenseName: MutableLiveData<String> = MutableLiveData()   // 营业执照名称
    /**
     * -1 means no validity type is chosen, so submit leaves out isExpired and both dates. 0 makes
     * submit also send the dates that are set.
     */
    val mLicenseValidityType: MutableLiveData<Int> = MutableLiveData(-1) // 营业执照有效期类型
    /**
     * 0 means unset: submit only sends a start or end time greater than zero.
     */
    val mLicenseStartTime: MutableLiveData<Long> = MutableLiveData(0) // 营业执照有效期开始时间
    val mLicenseEndTime: MutableLiveData<Long> = MutableLiveData(0) // 营业执照有效期结束时间
    val mLicenseImgUrl: MutableLiveData<String> = MutableLiveData() // 营业执照照片

    /**
     * 法人身份证：
     */
    val mIdentityType: MutableLiveData<Int> = MutableLiveData(0)    // 身份证类型
    val mIdentityNo: MutableLiveData<String> = MutableLiveData()    // 身份证编号
    val mIdentityName: MutableLiveData<String> = MutableLiveData()  // 身份证名称
    /**
     * Same rules as the licence validity type: -1 is left out, and 0 makes submit send the
     * identity dates that are set.
     */
    val mIdentityValidityType: MutableLiveData<Int> = MutableLiveData(-1)
    val mIdentityStartTime: MutableLiveData<Long> = MutableLiveData(0)
    val mIdentityEndTime: MutableLiveData<Long> = MutableLiveData(0)
    val mIdentityFrontImgUrl: MutableLiveData<String> = MutableLiveData() // 身份证照片面
    val mIdentityBgImgUrl: MutableLiveData<String> = MutableLiveData() // 身份证国徽面

    /**
     * 法人银行账户：
     */
    val mBankType: MutableLiveData<Int> = MutableLiveData(0)
    val mBankAccount: MutableLiveData<String> = MutableLiveData()
    val mBankAccountName: MutableLiveData<String> = MutableLiveData() // 开户名称
    val mBankName: MutableLiveData<String> = MutableLiveData() // 开户银行
    val mBankBranchName: MutableLiveData<String> = MutableLiveData() // 支行名称
    /**
     * 其他信息：
     */
    val mWechatAccount: MutableLiveData<String> = MutableLiveData()
    val mPhone: MutableLiveData<String> = MutableLiveData()

    /**
     * Fills the account holder name from the licence name when mBankType is 1, or from the ID name
     * when it is 2; any other type leaves it unchanged. It reads .value, so a name posted a moment
     * ago may not be visible yet.
     */
    fun updateOpenAccountName() {
        when (mBankType.value) {
            1 -> {
                mBankAccountName.postValue(mLicenseName.value ?: "")
            }
            2 -> {
                mBankAccountName.postValue(mIdentityName.value ?: "")
            }
        }
    }

    /**
     * Loads the saved certification record for id (businessId by default) and posts every field
     * into the LiveData. The screen ends in the content state on success or the error state on
     * failure.
     */
    fun refreshData(id: Int = businessId) {
        launchIO {
            val map = hashMapOf(
                "businessId" to id.toString(),
                "channel" to fromType.toString()
            )
            // A channelId of 0 counts as absent, so the key is omitted rather than sent as "0".
            if (channelId != 0) {
                map["channelId"] = channelId.toString()
            }
            handleResultWithException(
                RegisterApi.GET_CERTIFICATION_BUSINESS_URL,
                object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        // Parses the response into a BusinessAuth and posts each of its fields one
                        // by one.
                        val auth: BusinessAuth = getData(BusinessAuth::class.java)

                        mLicenseType.postValue(auth.licenseType)
                        mLicenseNo.postValue(auth.licenseNo)
                        mLicenseName.postValue(auth.licenseName)
                        // The server's isExpired value becomes the validity type that submit later
                        // sends back under the same key.
                        mLicenseValidityType.postValue(auth.isExpired)
                        mLicenseStartTime.postValue(auth.licenseStartTime)
                        mLicenseEndTime.postValue(auth.licenseExpired)
                        mLicenseImgUrl.postValue(auth.licenseImg)

                        mIdentityType.postValue(auth.identityType)
                        mIdentityNo.postValue(auth.identityNo)
                        mIdentityName.postValue(auth.identityName)
                        mIdentityValidityType.postValue(auth.isIdentityExpired)
                        mIdentityStartTime.postValue(auth.identityStartTime)
                        mIdentityEndTime.postValue(auth.identityExpired)
                        mIdentityFrontImgUrl.postValue(auth.identityPoImg)
                        mIdentityBgImgUrl.postValue(auth.identityBaImg)

                        // Bank and contact fields are only loaded for fromType 1, matching the
                        // only case in which submit sends them.
                        if (fromType == 1) {
                            mBankType.postValue(auth.bankAccountType)
                            mBankAccount.postValue(auth.bankAccount)
                            mBankAccountName.postValue(auth.openAccountName)
                            mBankName.postValue(auth.openBankName)
                            mBankBranchName.postValue(auth.subBranchName)
                            mWechatAccount.postValue(auth.wechatAccount)
                            mPhone.postValue(auth.phone)
                        }

                        showContentStatus()
                    }

                    // Covers both a failed response and an exception thrown while handling it.
                    override fun onFailOrCatchException() {
                        showErrorStatus()
                    }
                },
                map
            )
        }
    }

    // 营业执照：上传图片并自动识别其信息
    fun uploadLicense(context: Context, path: String) {
        // Compresses the chosen photo first and uploads the compressed file. The original path is
        // used only as input to the compressor.
        LubanHelper.compress(context, listOf(path)) { result: File ->
            launchIO {
                // The callbacks in order show the progress dialog, update its progress, handle
                // success, show the failure toast, and finally dismiss the dialog.
                NetKtxUtil.uploadImage("102",
                    arrayOf(result.path),
                    { showProgressDialog2() },
                    { setProgressDialog2Progress(it) },
                    {
                        // Only the first returned URL is kept, since exactly one file was
                        // uploaded.
                        mLicenseImgUrl.postValue(it[0])

                        // 识别营业执照信息
                        val license = analyzeBusinessLicense(result.path)
                        if (license != null) {
                            // Prefers licenseNum and falls back to socialCreditCode. A field equal
                            // to "无" counts as missing, so if both are "无" the number is cleared
                            // to an empty string.
                            val no = if (license.licenseNum != "无") {
                                license.licenseNum
                            } else {
                                if (license.socialCreditCode != "无") {
                                    license.socialCreditCode
                                } else {
                                    ""
                                }
                            }
                            mLicenseNo.postValue(no)
                            mLicenseName.postValue(if (license.organization != "无") license.organization else "")
                        }

                        // Shown whenever the upload succeeds, even if recognition returned null
                        // and no licence fields changed.
                        CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_upload_success))
                    },
                    { CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_upload_failed)) },
                    { dismissProgressDialog2() }
                )
            }
        }
    }

    // 营业执照：识别路径，返回营业执照对象
    fun analyzeBusinessLicense(filePath: String): BusinessLicense? {
        // Stays null unless every step succeeds and the OCR service reports status 0. Any
        // exception is printed and also yields null.
        var result: BusinessLicense? = null
        try {
            // 获取服务器时间戳
            val tsReult = NetUtil.syncGet(RegisterApi.GET_OCR_SERVER_TIME_URL)
            val ts = tsReult.trim()

            // 拼装请求的参数
            val fileData = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(filePath))
            val bodyMap = hashMapOf(
                "image" to fileData.replace(("\\\\").toRegex(), ""),
                "accuracy" to "high"
            )

            // 计算token并拼装请求的头字段
            var subResult = "${RegisterApi.GET_BUSINESS_LICENSE_INFO_PATH}${RegisterApi.OCR_SALT}${ts}"
            subResult = EncryptUtils.encryptMD5ToString(subResult).lowercase()
            val headerMap = hashMapOf(
                "ts" to ts,
                "token" to subResult
            )

            // 发送请求，解析结果
            val syncResult = JSONObject(NetUtil.syncPostFrom(RegisterApi.GET_BUSINESS_LICENSE_INFO_URL, bodyMap, headerMap))
            // Only the data field of a status-0 response is mapped to BusinessLicense; any other
            // status gives null.
            result = if (syncResult.getInt("status") == 0) {
                NetUtil.analyzeObject(syncResult.getString("data"), BusinessLicense::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Looks up the bank for the entered card number and posts the bankName from the response's
     * data object into mBankName.
     */
    fun checkBankName() {
        launchIO {
            val map = hashMapOf(
                "cardNum" to mBankAccount.value.toString()
            )

            handleResultWithException(RegisterApi.CARD_TO_BANK_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String) {
                    val jsonObject = result.getJSONObject("data")
                    mBankName.postValue(jsonObject.getString("bankName"))
                }
            }, map)
        }
    }

    /**
     * 提交认证资料
     */
    fun submit(showDialog: () -> Unit) {
        launchIO {
            // The licence image is required for every fromType, so this check runs before any
            // other.
            if (mLicenseImgUrl.value.isNullOrEmpty()) {
                CommonMsgToast.showShort("请上传营业执照附件")
                return@launchIO
            }
            // Licence number, licence name and ID name are required only when fromType is 1.
            if (fromType == 1) {
                if (mLicenseNo.value.isNullOrEmpty()) {
                    CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_auth_license_no))
                    return@launchIO
                }
                if (mLicenseName.value.isNullOrEmpty()) {
                    CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_auth_license_name))
                    return@launchIO
                }

                if (mIdentityName.value.isNullOrEmpty()) {
                    CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_auth_identity_name))
                    return@launchIO
                }
            }

            // Builds the request as string key-value pairs. A missing value is left out rather
            // than sent empty.
            val map = hashMapOf(
                "businessId" to businessId.toString(),
                "channel" to fromType.toString()
            )

            // 营业执照
            val lt = mLicenseType.value!!
            if (lt > 0) {
                map["licenseType"] = lt.toString()
            }
            mLicenseNo.value?.let {
                map["licenseNo"] = it
            }
            mLicenseName.value?.let {
                map["licenseName"] = it
            }
            val lvt = mLicenseValidityType.value!!
            if (lvt > -1) {
                map["isExpired"] = lvt.toString()
                // For example, lvt 0 with start 0 and end 5000 sends isExpired "0" and
                // licenseExpired "5000" but no licenseStartTime. Any lvt other than -1 or 0 sends
                // isExpired alone.
                if (lvt == 0) {
                    val sTime = mLicenseStartTime.value!!
                    if (sTime > 0) {
                        map["licenseStartTime"] = sTime.toString()
                    }
                    val eTime = mLicenseEndTime.value!!
                    if (eTime > 0) {
                        map["licenseExpired"] = eTime.toString()
                    }
                }
            }
            // Safe to force-unwrap here because the first check already returned when the image
            // URL was null or empty.
            map["licenseImg"] = mLicenseImgUrl.value!!

            // 法人身份证
            val identityType = mIdentityType.value!!
            if (identityType > 0) {
                map["identityType"] = identityType.toString()
            }
            mIdentityNo.value?.let {
                map["identityNo"] = it
            }
            mIdentityName.value?.let {
                map["identityName"] = it
            }
            val vt = mIdentityValidityType.value!!
            if (vt > -1) {
                map["isIdentityExpired"] = vt.toString()
                if (vt == 0) {
                    val sTime = mIdentityStartTime.value!!
                    if (sTime > 0) {
                        map["identityStartTime"] = sTime.toString()
                    }
                    val eTime = mIdentityEndTime.value!!
                    if (eTime > 0) {
                        map["identityExpired"] = eTime.toString()
                    }
                }
            }
            mIdentityFrontImgUrl.value?.let {
                map["identityPoImg"] = it
            }
            mIdentityBgImgUrl.value?.let {
                map["identityBaImg"] = it
            }

            // Bank fields are optional and added when set, but the WeChat account and phone must
            // be present or submit stops with a toast before sending.
            if (fromType == 1) {
                // 法人银行账户
                val at = mBankType.value!!
                if (at > 0) {
                    map["bankAccountType"] = at.toString()
                }
                mBankAccount.value?.let {
                    map["bankAccount"] = it
                }
                mBankAccountName.value?.let {
                    map["openAccountName"] = it
                }
                mBankName.value?.let {
                    map["openBankName"] = it
                }
                mBankBranchName.value?.let {
                    map["subBranchName"] = it
                }

                // 其他信息
                if (mWechatAccount.value.isNullOrEmpty()) {
                    CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_auth_other_wechat))
                    return@launchIO
                }
                if (mPhone.value.isNullOrEmpty()) {
                    CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_auth_other_phone))
                    return@launchIO
                }

                map["wechatAccount"] = mWechatAccount.value!!
                map["phone"] = mPhone.value!!
            }

            // The dialog is shown only after all checks pass. onFinally dismisses it whether the
            // request succeeds or fails.
            showProgressDialog()
            handleResultWithException(
                RegisterApi.CERTIFICATION_BUSINESS_URL,
                object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        // The caller's showDialog runs only on a successful response.
                        showDialog()
                    }

                    override fun onFinally() {
                        dismissProgressDialog()
                    }
                },
                map
            )
        }
    }
}
