package com.belrelor.mddmerchant.entity

/**
 * A banner of the home dashboard (HomeFragment): the image and the page a tap opens (empty means
 * no page). All fields default, so Gson can build it from any subset of keys.
 */
data class HomeBannerBean(
        var imgUrl: String = "",
        var clickUrl: String = ""
)
