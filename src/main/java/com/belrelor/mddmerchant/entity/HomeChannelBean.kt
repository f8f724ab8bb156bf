package com.belrelor.mddmerchant.entity

/**
 * One channel's figures on the home dashboard (HomeViewModel, from
 * ChannelApi.GET_CHANNEL_STATISTICS_URL): its count (orders, group deals or devices, by channel),
 * redeemed vouchers and turnover in yuan.
 */
data class HomeChannelBean(
        var num: Int = 0,
        var verNum: Int = 0,
        var turnover: Double = 0.0
)
