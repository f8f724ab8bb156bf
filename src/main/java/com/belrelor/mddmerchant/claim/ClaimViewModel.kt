/*
 * Holds the state behind a business-claim screen: the chosen city, a page of businesses, and the
 * channel value sent with each claim. The city starts at a fixed value and changes only through
 * updateCity, which runs the caller's block only when the city actually changes. refreshData
 * passes the refresh flag and search text to refreshDataBlock and runs it on an IO coroutine.
 * claim posts the business id, channel and optional invitation code, then reports the outcome
 * through the caller's callbacks.
 */
package com.belrelor.mddmerchant.claim

import androidx.lifecycle.MutableLiveData
import android.text.TextUtils
import com.britetix.util.SPUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.Business
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback

class ClaimViewModel : BaseKtxViewModel() {
    // Sent as the "channel" parameter when claiming
    var fromType = 1
    val mCityStr = MutableLiveData("珠海市")
    val mPageBean: MutableLiveData<PageBean<Business>> = MutableLiveData()

    fun updateCity(cityStr: String, block: () -> Unit) {
        // A null current value counts as different, so the new city is stored and the block still
        // runs.
        if (!mCityStr.value.equals(cityStr)) {
            mCityStr.value = cityStr
            block()
        }
    }

    fun refreshData(isRefresh: Boolean, searchStr: String) {
        launchIO(refreshDataBlock(this, isRefresh, searchStr))
    }

    fun claim(businessId: Int, invitationCode: String = "", success: () -> Unit, failWithStatus100: () -> Unit) {
        launchIO {
            val map = hashMapOf(Pair("businessId", businessId.toString()), Pair("channel", fromType.toString()))
            // With the default empty code, the request carries only businessId and channel.
            if (invitationCode.isNotEmpty()) {
                map["invitationCode"] = invitationCode
            }
            handleResultWithException(RegisterApi.CLAIM_BUSINESS_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    // The stored invitation code is cleared only after a successful claim that
                    // actually sent one.
                    if (!TextUtils.isEmpty(invitationCode)) {
                        SPUtils.remove("invitationCode")
                    }
                    success()
                }

                override fun onFail(status: String?, msg: String?) {
                    // Status "100" goes to the caller's callback; null or any other status falls
                    // back to the default failure handling.
                    when (status) {
                        "100" -> failWithStatus100()
                        else -> super.onFail(status, msg)
                    }
                }
            }, map)
        }
    }

    companion object {
        @JvmStatic
        fun getTagsIconRes(tagsId: Int): Int {
            // Ids without their own icon, such as 40 or 49, get the tag-38 icon.
            return when (tagsId) {
                39 -> R.mipmap.ic_shop_tags_39
                41 -> R.mipmap.ic_shop_tags_41
                42 -> R.mipmap.ic_shop_tags_42
                43 -> R.mipmap.ic_shop_tags_43
                44 -> R.mipmap.ic_shop_tags_44
                45 -> R.mipmap.ic_shop_tags_45
                46 -> R.mipmap.ic_shop_tags_46
                47 -> R.mipmap.ic_shop_tags_47
                48 -> R.mipmap.ic_shop_tags_48
                50 -> R.mipmap.ic_shop_tags_50
                else -> R.mipmap.ic_shop_tags_38
            }
        }
    }

}
