/*
 * Builds URL templates for the service web pages from values stored in ServiceSPRepository, plus
 * the example-list endpoint.
 */
package com.belrelor.mddmerchant

import com.belrelor.mddmerchant.storage.ServiceSPRepository
import com.belrelor.mddmerchant.util.NetUtil

object ServiceApi{
    var SERVICE_DOMAIN = ServiceSPRepository.Domain.get();
    val SERVICE_INDEX_WEBPAGE = SERVICE_DOMAIN + ServiceSPRepository.ServiceUrl.get() + "?token=%s&userid=%s";
    /**
     * Callers fill these placeholders in order with String.format. The search page takes keyword,
     * a numeric userid, then token, while the index page takes token then userid as strings.
     */
    val SERVICE_SEARCH_WEBPAGE = SERVICE_DOMAIN + ServiceSPRepository.SearchUrl.get() + "?keyword=%s&userid=%d&token=%s";
    val SERVICE_EXAMPLE_WEBPAGE = SERVICE_DOMAIN + ServiceSPRepository.ExamplesUrl.get() + "?id=%d&userid=%d&token=%s";
    val SERVICE_DETAIL_WEBPAGE = SERVICE_DOMAIN + ServiceSPRepository.DetailUrl.get() + "?id=%d&userid=%d&token=%s";
    // 首页案例 {pageNum, pageSize} -> data[] ExampleBean
    val GET_EXAMPLE_LIST_URL = NetUtil.BASE_URL_NEW + "/dxshapp/services/getExampleList"
}
