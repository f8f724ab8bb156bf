/*
 * Loads and submits a business's Alipay payout details. refreshData fetches them for businessId
 * inside launchIO and posts the fields into LiveData, and updateInfo reads that LiveData back into
 * request parameters. businessId, mUser and mUid must be set before updateInfo runs.
 */
package com.belrelor.mddmerchant.collection.fragment

import androidx.lifecycle.MutableLiveData
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.ext.handleResultWithoutException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import org.json.JSONObject

class CollectionMddFragViewModel : BaseKtxViewModel() {

    val mAlipayTypes: Array<String> by lazy { alipayTypeNames() }

    var isCreated = MutableLiveData(false)
    /**
     * 1-based position of the type name in mAlipayTypes; 0 when nothing matched.
     */
    val mType = MutableLiveData(0)
    val mAccount = MutableLiveData<String>()
    val mUser = MutableLiveData<String>()
    val mUid = MutableLiveData<String>()

    var businessId: Int = 0


    fun refreshData() {
        launchIO {
            val params = hashMapOf("businessId" to "$businessId")
            this.handleResultWithoutException(
                RegisterApi.GET_PAY_INFO_URL,
                object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        isCreated.postValue(true)
                        // getString throws JSONException if any of the keys read below is missing.
                        val json = JSONObject(msg)
                        val typeName = json.getString("typeName")
                        // indexOfFirst returns -1 when nothing matches, so an unknown type name is
                        // stored as 0. A match on the second entry returns 1 and stores 2.
                        mType.postValue(mAlipayTypes.indexOfFirst { typeName == it } + 1)
                        mAccount.postValue(json.getString("account"))
                        mUser.postValue(json.getString("realName"))
                        mUid.postValue(json.getString("UID"))
                    }

                    override fun onError(errCode: String, errorMsg: String) {
                        super.onError(errCode, errorMsg)
                        // A failed fetch marks the info as not created.
                        isCreated.postValue(false)
                    }
                }, params
            )
        }
    }

    fun updateInfo(block: () -> Unit) {
        launchIO {
            val params = hashMapOf<String, String>()
            params["businessId"] = "$businessId"
            params["alipayType"] = "${mType.value}"

            // The account key is left out when the value is null or empty.
            mAccount.value?.let {
                if (it.isNotEmpty()) {
                    params["alipayAccount"] = it
                }
            }

            // mUser and mUid start with no value, so these !! calls throw unless refreshData or
            // the screen has set them.
            params["alipayUser"] = mUser.value!!

            params["alipayUid"] = mUid.value!!

            this.handleResultWithException(RegisterApi.ADD_ALIPAY_INFO_URL,
                object : SimpleHandleResultCallback() {
                    override fun onSuccess(msg: String) {
                        // Shows the msg field of result, then runs the caller's block.
                        CommonMsgToast.showShort(result.optString("msg"))
                        block()
                    }
                }, params)
        }
    }

}
