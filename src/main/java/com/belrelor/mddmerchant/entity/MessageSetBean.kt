package com.belrelor.mddmerchant.entity

/**
 * One message-type switch of MessageApi.NEWS_SWITCH_SET_URL (MessageSettingViewModel): parentType
 * 1 mini program, 2 MDD, 3 machine, 4 system; isOpen 1 on, 0 off.
 */
data class MessageSetBean(
        var id: Int = 0,
        var parentType: Int = 0,
        var isOpen: Int = 0
)
