package com.belrelor.mddmerchant.marketing_tool

import com.belrelor.mddmerchant.util.NetUtil

/**
 * ASSISTANT_WEBPAGE is built from NetUtil.DOMAIN once, on first access to this object.
 */
object MarketingToolApi {
    // %s is filled with the login token
    val ASSISTANT_WEBPAGE = NetUtil.DOMAIN + "/MTMS/thirdParty/login?type=04&token=%s"
}
