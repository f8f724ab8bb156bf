package com.belrelor.mddmerchant

import com.belrelor.mddmerchant.storage.MiniProgramSPRepository
import com.belrelor.mddmerchant.util.NetUtil

object ChannelApi {
    val GET_MY_CHANNEL_URL = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getMyChannel"
    val GET_MIN_APP_LIST_URL = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getMinAppList"
    val GET_MDD_CHANNEL_LIST_URL = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getMddChannelList"


    /**
     * Read once when the object is first used. Placeholders fill in order: user token, then appid.
     */
    var MINI_PROGRAM_INDEX_WEBPAGE = MiniProgramSPRepository.MinappUrl.get() + "?userToken=%s&appid=%s"
    /**
     * Placeholders fill in order: order id, then user token.
     */
    var MINI_PROGRAM_ORDER_DETAIL_WEBPAGE = MiniProgramSPRepository.OrderDetailUrl.get() + "?orderId=%s&orderType=1&userToken=%s"
}
