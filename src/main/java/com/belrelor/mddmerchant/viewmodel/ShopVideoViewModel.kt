package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.Video

/**
 *@desc : 门店视频 viewModel. Pages of the shop's own videos (20 per page) and the number of pinned
 * videos at the head of the list, which the screen keeps in step when it pins or unpins one.
 */
class ShopVideoViewModel : BaseKtxViewModel() {

    /**
     * Last loaded page; its page number drives the next load-more request.
     */
    val mPageBean = MutableLiveData<PageBean<Video>>()

    /**
     * Pinned videos in the loaded list. Counted again on every refresh.
     */
    var mTopNum = 0

    fun refreshData(isRefresh: Boolean) {
        launchIO {
            refreshVideos(isRefresh)
        }
    }
}
