/*
 * Requests WeChat or Alipay prepay data for one order and publishes the result through LiveData. A
 * caller sets the order fields first, then calls wechatPay or aliPay. Each call sends the
 * genParams map to its prepay URL inside launchIO. On success it posts either a parsed PrePayData
 * or the raw data string for observers.
 */
package com.belrelor.mddmerchant

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.PrePayData
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback

class PayViewModel:BaseKtxViewModel(){
    var orderNo="";
    var orderId = 0;
    var notifyUrl="";
    var isCustomize=0;
    val mWechatInfo = MutableLiveData<PrePayData>();
    val mAliInfo = MutableLiveData<String>();
    var price = 0.0;
    fun wechatPay(){
        launchIO {
            handleResultWithException(PayApi.WECHATPAY_PREPAY_URL,object:SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    mWechatInfo.postValue(getData(PrePayData::class.java));
                }
            },this@PayViewModel.genParams())
        }
    }
    fun aliPay(){
        launchIO {
            handleResultWithException(PayApi.ALIPAY_PREPAY_URL,object:SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    mAliInfo.postValue(this.result.getString("data"));
                }
            },this@PayViewModel.genParams())
        }
    }
    /**
     * orderNo and isCustomize are always sent, while orderId, notifyUrl and totalAmt are added
     * only when set. For example, a price of 0.0 leaves out totalAmt.
     */
    fun genParams():HashMap<String,String>{
        val params = hashMapOf("orderNo" to orderNo,"isCustomize" to isCustomize.toString());
        if(orderId != 0){
            params["orderId"]=orderId.toString();
        }
        if(notifyUrl.length>0){
            params["notifyUrl"]=notifyUrl;
        }
        if(price != 0.0){
            params["totalAmt"]=price.toString();
        }
        return params;
    }
}
