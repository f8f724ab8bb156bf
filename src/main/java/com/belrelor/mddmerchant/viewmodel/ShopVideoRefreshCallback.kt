package com.belrelor.mddmerchant.viewmodel

import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.Video
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.NetUtil

/**
 * Result of one GET_MY_BUSINESS_VIDEO_URL page: posts the videos of [page] as video tiles, or a
 * failed page so the list can offer load-more again.
 */
internal class ShopVideoRefreshCallback(
    private val viewModel: ShopVideoViewModel,
    private val page: Int
) : SimpleHandleResultCallback() {

    override fun onSuccess(json: String) {
        val list = NetUtil.analyzeList(result.optString("data", "[]"), Video::class.java) ?: emptyList<Video>()
        list.forEach { it.itemType = Video.TYPE_VIDEO }
        if (page == 1) {
            // Pinned videos come first in the server order, so counting them gives the slot
            // where unpinned videos start.
            viewModel.mTopNum = list.count { it.isTop == 1 }
        }
        // A short page (under the page size of 20) is the last one.
        viewModel.mPageBean.postValue(PageBean(page, list, list.size < 20))
    }

    override fun onFailOrCatchException() {
        viewModel.mPageBean.postValue(PageBean.genFail(page))
    }
}
