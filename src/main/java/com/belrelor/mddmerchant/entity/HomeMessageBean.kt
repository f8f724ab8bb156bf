package com.belrelor.mddmerchant.entity

/**
 * The latest message shown on the home dashboard (HomeViewModel.sMessageBean): its title and time
 * (milliseconds, 0 when there is none) and the number of unread messages. A fresh instance means
 * "no message".
 */
data class HomeMessageBean(
        var title: String = "",
        var updateTime: Long = 0,
        var notReadCount: Int = 0
)
