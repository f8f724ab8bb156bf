package com.belrelor.mddmerchant

import com.belrelor.mddmerchant.util.NetUtil

/**
 * Message centre endpoints (MessageListFragViewModel, MessageSettingViewModel, HomeViewModel).
 */
object MessageApi {
    // 收到的消息: range 0 all / 1 mini / 2 mdd / 3 machine / 4 system, pageSize, pageNum,
    // dxshMessageId? -> data[] MessageBean
    val RECEIVED_NEWS_URL = NetUtil.BASE_URL_NEW + "/dxshapp/news/receivedNews"
    // 消息开关列表 -> data[] MessageSetBean
    val NEWS_SWITCH_SET_URL = NetUtil.BASE_URL_NEW + "/dxshapp/news/newsSwitchSet"
    // 设置消息开关 {id, isOpen}
    val NEWS_SWITCH_URL = NetUtil.BASE_URL_NEW + "/dxshapp/news/newsSwitch"
    // 清空消息
    val CLEAR_NEWS_URL = NetUtil.BASE_URL_NEW + "/dxshapp/news/clearNews"
    // 首页最新消息 -> data HomeMessageBean (title, updateTime, notReadCount)
    val GET_NEWEST_NEWS_URL = NetUtil.BASE_URL_NEW + "/dxshapp/news/getNewestNews"
}
