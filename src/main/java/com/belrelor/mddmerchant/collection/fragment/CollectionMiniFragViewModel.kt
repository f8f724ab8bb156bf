/*
 * Holds the form state for a mini-program application and sends it to the server. Name, logo URL,
 * intro, license URL and template live in LiveData, filled by the user, by the two upload methods,
 * or by refreshData through RefreshDataCallback. submit checks them in a fixed order, stops at the
 * first gap with a toast, then builds the request and picks the edit or first-submit endpoint from
 * status. Network work runs inside launchIO, so values set there use postValue.
 */
package com.belrelor.mddmerchant.collection.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.claim.UploadTask
import com.belrelor.mddmerchant.collection.entity.CollectionMiniTemplateBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.helper.LubanHelper
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.NetKtxUtil
import java.nio.charset.Charset
import org.json.JSONArray

class CollectionMiniFragViewModel : BaseKtxViewModel() {

    var businessId: Int = 0
    /**
     * Zero means no existing record: refreshData loads nothing and submit uses the
     * first-submission endpoint. Any other value loads saved data and submits as an edit.
     */
    var status: Int = 0
    var isShowProtocol: Boolean = false

    var mTemplateBean = MutableLiveData<CollectionMiniTemplateBean>()
    val mName = MutableLiveData<String>()
    val mLogoUrl = MutableLiveData<String>()
    val mIntro = MutableLiveData<String>()
    val mLicenseUrl = MutableLiveData<String>()


    /**
     * For a non-zero status, the saved name, logo and intro for businessId are fetched.
     * RefreshDataCallback posts them and switches the page to content or error.
     */
    fun refreshData() {
        if (status == 0) {
            showContentStatus()
        } else {
            launchIO {
                handleResultWithException(
                    RegisterApi.GET_MIN_APP_INFO_URL,
                    RefreshDataCallback(this@CollectionMiniFragViewModel),
                    hashMapOf("businessId" to businessId.toString())
                )
            }
        }
    }

    /**
     * Compresses the picked image, then uploads the compressed file as a shop logo. The lambdas
     * drive the progress dialog and post the first returned URL as the logo.
     */
    fun upload(context: Context, path: String) {
        LubanHelper.compress(context, listOf(path)) { file ->
            launchIO {
                NetKtxUtil.uploadImage(
                    UploadTask.UPLOAD_TYPE_SHOP_LOGO,
                    arrayOf(file.path),
                    { showProgressDialog2() },
                    {
                            progress -> setProgressDialog2Progress(progress)
                    },
                    { urls ->
                        if (urls.isNotEmpty())
                            mLogoUrl.postValue(urls[0])

                        CommonMsgToast.showShort(
                            Utils.getApp().getString(
                                R.string
                                    .tips_upload_success
                            )
                        )
                    },
                    {
                        CommonMsgToast.showShort(
                            Utils.getApp().getString(
                                R.string
                                    .tips_upload_failed
                            )
                        )
                    },
                    { dismissProgressDialog2() }
                )
            }
        }
    }

    /**
     * Same flow as upload, but with upload type "0". The first URL becomes the license image that
     * submit needs for sensitive templates.
     */
    fun uploadLicense(context: Context, path: String) {
        LubanHelper.compress(context, listOf(path)) { file ->
            launchIO {
                NetKtxUtil.uploadImage(
                    "0",
                    arrayOf(file.path),
                    { showProgressDialog2() },
                    {
                            progress -> setProgressDialog2Progress(progress)
                    },
                    { urls ->
                        if (urls.isNotEmpty())
                            mLicenseUrl.postValue(urls[0])

                        CommonMsgToast.showShort(
                            Utils.getApp().getString(
                                R.string
                                    .tips_upload_success
                            )
                        )
                    },
                    {
                        CommonMsgToast.showShort(
                            Utils.getApp().getString(
                                R.string
                                    .tips_upload_failed
                            )
                        )
                    },
                    { dismissProgressDialog2() }
                )
            }
        }
    }

    /**
     * The checks cover template, license (only when sensitiveType is 1), name, logo and intro. The
     * first failure shows a toast and returns without sending a request. successBlock runs only
     * from the callback's onSuccess.
     */
    fun submit(successBlock: () -> Unit) {
        if (mTemplateBean.value == null) {
            CommonMsgToast.showShort("请选择模板")
            return
        }
        if (mTemplateBean.value!!.sensitiveType == 1) {
            if (mLicenseUrl.value.isNullOrEmpty()) {
                CommonMsgToast.showShort("请上传许可证")
                return
            }
        }
        if (mName.value.isNullOrEmpty()) {
            CommonMsgToast.showShort("请输入小程序名称")
            return
        }
        // Encoding to GB2312 and decoding as ISO-8859-1 gives one char per byte, so length counts
        // bytes: a Chinese character counts 2 and ASCII counts 1. For example, "小程" is 4 bytes and
        // passes, while "abc" is 3 and is rejected.
        if (mName.value!!.toByteArray(Charset.forName("GB2312")).toString(charset = Charsets.ISO_8859_1).length < 4) {
            CommonMsgToast.showShort("小程序名称可以由中文、数字、英文。长度在4-30个字符之间，一个中文字等于2个字符")
            return
        }
        if (mLogoUrl.value.isNullOrEmpty()) {
            CommonMsgToast.showShort("请选择小程序头像")
            return
        }
        if (mIntro.value.isNullOrEmpty()) {
            CommonMsgToast.showShort("请输入小程序简介")
            return
        }
        // Unlike the name, the intro length counts characters, so "简介内容" (4 chars) passes.
        if (mIntro.value!!.length < 4) {
            CommonMsgToast.showShort("小程序简介可在4-120 个字内")
            return
        }
        launchIO {
            val url: String
            val params = HashMap<String, String>()
            params["businessId"] = businessId.toString()
            params["minName"] = mName.value!!
            params["minHeadImg"] = mLogoUrl.value!!
            params["minIntroduce"] = mIntro.value!!
            params["appDemoId"] = mTemplateBean.value!!.templateId.toString()
            if (mTemplateBean.value!!.sensitiveType == 1) {
                // 敏感行业，替换证书图片
                val certificatesJsonArray = JSONArray(mTemplateBean.value!!.certificatesJson)
                // Only the first certificate entry gets the uploaded license URL. An empty array
                // is still sent as "[]".
                if (certificatesJsonArray.length() > 0) {
                    val companyCertificates0 = certificatesJsonArray.getJSONObject(0)
                    companyCertificates0.put("value", mLicenseUrl.value!!)
                }
                params["companyCertificates"] = certificatesJsonArray.toString()
            }
            if (status != 0) {
                url = RegisterApi.EDIT_MINI_APP_INFO_URL
            } else {
                url = RegisterApi.MINI_SUBMIT_INFO_URL
            }
            handleResultWithException(
                url, object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        successBlock()
                    }
                }, params
            )
        }
    }
}
