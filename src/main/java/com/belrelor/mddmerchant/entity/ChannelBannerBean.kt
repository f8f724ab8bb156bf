/*
 * Holds one banner entry: its index, its image URL and its click URL.
 */
package com.belrelor.mddmerchant.entity

data class ChannelBannerBean(
        var bannerIndex: Int = 0,
        var imgUrl: String = "",
        var clickUrl: String = ""
)
