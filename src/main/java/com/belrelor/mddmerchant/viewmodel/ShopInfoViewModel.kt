/*
 * Keeps the shop profile form as LiveData for the UI, plus plain ids and a start/end time.
 * Loading, logo upload and saving are handed to InitShopInfo, UploadShopLogo and SaveShopInfo,
 * each run through launchIO with this instance.
 */
package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belrelor.mddmerchant.base.BaseKtxViewModel

class ShopInfoViewModel : BaseKtxViewModel() {
    val isNameEnable = MutableLiveData<Boolean>(true)
    val mLogoUrl = MutableLiveData<String>()
    val mName = MutableLiveData<String>()
    val mProvince = MutableLiveData<String>()
    val mCity = MutableLiveData<String>()
    val mDistrict = MutableLiveData<String>()
    val mAddress = MutableLiveData<String>()
    val mTypeName = MutableLiveData<String>()
    val mLabelName = MutableLiveData<String>()
    val mContactName = MutableLiveData<String>()
    val mContactPhone = MutableLiveData<String>()
    val mTimeStr = MutableLiveData<String>()

    var businessId = 0
    var mTypeId = 0
    var mLabelId = 0
    var mStartTime: Long = 0
    var mEndTime: Long = 0

    fun init() {
        launchIO(InitShopInfo(this))
    }

    fun upload(path: String) {
        launchIO(UploadShopLogo(this, path))
    }

    fun save(block: (String) -> Unit) {
        // The dialog opens before the background work is launched; block takes a String.
        showProgressDialog()
        launchIO(SaveShopInfo(this, block))
    }
}
