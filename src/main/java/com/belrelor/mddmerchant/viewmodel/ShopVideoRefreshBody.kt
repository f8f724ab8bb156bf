/*
 * Builds the paged video query for the current business and sends it through NetUtil, with a
 * callback that knows which page was requested.
 */
package com.belrelor.mddmerchant.viewmodel

import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.NetUtil

import java.util.HashMap

/** Requests the first page on refresh, otherwise the page after the current one. */
internal fun ShopVideoViewModel.refreshVideos(isRefresh: Boolean) {
    // With no page bean or no page yet this gives 1; a current page of 3 gives 4.
    val page = if (isRefresh) 1 else mPageBean.value?.page?.plus(1) ?: 1
    val params = HashMap<String, String>()
    params["business_id"] = DataUtil.getBusinessId().toString()
    params["page_num"] = page.toString()
    params["page_size"] = "20"
    NetUtil.handleResultWithException(
            NetUtil.GET_MY_BUSINESS_VIDEO_URL,
            params,
            ShopVideoRefreshCallback(this, page)
    )
}
