/*
 * Loads the four message-category switches and lets the user toggle them or clear all messages.
 * refreshData stores each category's id and posts false to that category's checked LiveData when
 * the server reports it closed. switch sends an id with the new state. deleteAll confirms with a
 * toast and broadcasts a MessageEvent over EventBus.
 */
package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.MessageApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.entity.MessageSetBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import org.greenrobot.eventbus.EventBus

/**
 * 消息管理 MessageSettingViewModel
 */
class MessageSettingViewModel : BaseKtxViewModel() {

    /**
     * These are only ever posted false here, never true, so an open category leaves the observer's
     * current state unchanged.
     */
    val miniChecked = MutableLiveData<Boolean>()
    val mddChecked = MutableLiveData<Boolean>()
    val machineChecked = MutableLiveData<Boolean>()
    val systemChecked = MutableLiveData<Boolean>()

    /**
     * Filled by refreshData from each item's id. They stay 0 until that request succeeds.
     */
    var miniId = 0
    var mddId = 0
    var machineId = 0
    var systemId = 0

    fun refreshData() {
        launchIO {
            val handleResultCallback = object : SimpleHandleResultCallback() {

                override fun onSuccess(msg: String?) {
                    // The list is cast to MutableList. Items whose parentType is not 1 to 4 are
                    // skipped by the when.
                    val data = getDataList(MessageSetBean::class.java) as MutableList<MessageSetBean>
                    // parentType: 1 mini, 2 mdd, 3 machine, 4 system
                    data.forEach {
                        when (it.parentType) {
                            1 -> {
                                miniId = it.id
                                // An isOpen of 0 means closed. Any other value posts nothing.
                                if (it.isOpen == 0) {
                                    miniChecked.postValue(false)
                                }
                            }
                            2 -> {
                                mddId = it.id
                                if (it.isOpen == 0) {
                                    mddChecked.postValue(false)
                                }
                            }
                            3 -> {
                                machineId = it.id
                                if (it.isOpen == 0) {
                                    machineChecked.postValue(false)
                                }
                            }
                            4 -> {
                                systemId = it.id
                                if (it.isOpen == 0) {
                                    systemChecked.postValue(false)
                                }
                            }
                        }
                    }
                }
            }
            handleResultWithException(MessageApi.NEWS_SWITCH_SET_URL, handleResultCallback)
        }
    }

    fun switch(id: Int, checked: Boolean) {
        launchIO {
            // checked is sent as "1" or "0". The outcome is not reported back, because the
            // callback overrides nothing.
            val arg = hashMapOf("id" to id.toString(), "isOpen" to if (checked) "1" else "0")
            val handleResultCallback = object : SimpleHandleResultCallback() {}
            handleResultWithException(MessageApi.NEWS_SWITCH_URL, handleResultCallback, arg)
        }
    }

    fun deleteAll() {
        launchIO {
            val handleResultCallback = object : SimpleHandleResultCallback() {

                override fun onSuccess(msg: String?) {
                    CommonMsgToast.showShort("已清空")
                    // Subscribers on the default EventBus receive this event after a successful
                    // clear. Nothing is posted on failure.
                    EventBus.getDefault().post(MessageEvent(9, "deleteAllMessage"))
                }
            }
            handleResultWithException(MessageApi.CLEAR_NEWS_URL, handleResultCallback)
        }
    }
}
