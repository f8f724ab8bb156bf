package com.belrelor.mddmerchant

import com.belrelor.mddmerchant.storage.MiniProgramSPRepository
import com.belrelor.mddmerchant.util.NetUtil

object ChannelApi {
    val GET_MY_CHANNEL_URL = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getMyChannel"
    val GET_MIN_APP_LIST_URL = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getMinAppList"
    val GET_MDD_CHANNEL_LIST_URL = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getMddChannelList"

    // 数据分析（全部渠道）: statisticsType 1 today / 2 this week / 3 this month, channel "0" = all channels
    // {type, statisticsType, channel} -> data AnalysisData
    val GET_STATISTICS_CHART_DATA_URL = NetUtil.BASE_URL_NEW + "/dxshapp/dataAnalysis/getStatisticsChartData"
    // {statisticsType} -> data[] Commodity
    val GET_COMMODITY_DATA_URL = NetUtil.BASE_URL_NEW + "/dxshapp/dataAnalysis/getCommodityData"
    // {statisticsType, channel} -> data ConversionRate
    val GET_CONVERSION_RATE_URL = NetUtil.BASE_URL_NEW + "/dxshapp/dataAnalysis/getConversionRate"
    // {orderStatus, startTime} -> data AllChannelOrderData
    val GET_ALL_CHANNEL_ORDER_URL = NetUtil.BASE_URL_NEW + "/dxshapp/dataAnalysis/getAllChannelOrder"
    // {userName, pageNum, pageSize} -> data[] AnalysisUser
    val GET_ANALYSIS_USER_PAGE_URL = NetUtil.BASE_URL_NEW + "/dxshapp/dataAnalysis/getAnalysisUserPage"

    // 首页（HomeViewModel）: banner -> data[] HomeBannerBean
    val GET_HOME_BANNER_URL = NetUtil.BASE_URL_NEW + "/dxshapp/common/getHomeBanner"
    // 各渠道统计 -> data {mini, mdd, machine} HomeChannelBean (num, verNum, turnover)
    val GET_CHANNEL_STATISTICS_URL = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getChannelStatistics"
    // 快捷入口列表 -> data[] QuickAccessItem (ChannelBean keys + isShow)
    val GET_QUICK_ACCESS_LIST_URL = NetUtil.BASE_URL_NEW + "/dxshapp/auth/getQuickAccessList"
    // 记录快捷入口的使用 {id}
    val REFRESH_QUICK_ACCESS_URL = NetUtil.BASE_URL_NEW + "/dxshapp/auth/refreshQuickAccess"


    /**
     * Read once when the object is first used. Placeholders fill in order: user token, then appid.
     */
    var MINI_PROGRAM_INDEX_WEBPAGE = MiniProgramSPRepository.MinappUrl.get() + "?userToken=%s&appid=%s"
    /**
     * Placeholders fill in order: order id, then user token.
     */
    var MINI_PROGRAM_ORDER_DETAIL_WEBPAGE = MiniProgramSPRepository.OrderDetailUrl.get() + "?orderId=%s&orderType=1&userToken=%s"
}
