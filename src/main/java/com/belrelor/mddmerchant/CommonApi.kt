/*
 * Holds constants for opening the customer-service WeChat mini program: its page path and
 * username.
 */
package com.belrelor.mddmerchant

object CommonApi {
    /**
     * 联系客服微信小程序path
     */
    const val ONTACT_SERVICE_MINI_PROGRAM_PATH = "/pages/service/service"
    /**
     * 联系客服微信小程序用户名username
     */
    const val SHARE_WECHAT_MINI_PROGRAM_USERNAME = "YOUR_MINI_PROGRAM_USERNAME"
}
