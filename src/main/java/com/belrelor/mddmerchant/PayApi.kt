/*
 * Holds the prepay endpoint URLs for WeChat Pay and Alipay, built on NetUtil.BASE_URL_NEW.
 */
package com.belrelor.mddmerchant

import com.belrelor.mddmerchant.util.NetUtil

object PayApi {
    val WECHATPAY_PREPAY_URL = NetUtil.BASE_URL_NEW + "/dxshapp/wechatPay/prepay"
    val ALIPAY_PREPAY_URL = NetUtil.BASE_URL_NEW + "/dxshapp/aliPay/prepay"
}
