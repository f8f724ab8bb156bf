/*
 * Loads one page of channels, plus a banner list, for the channel list screen and publishes both
 * through LiveData. status picks the endpoint, so it must be set before refreshData is called.
 * refreshData runs in a coroutine from launchIO and works out the page number from the last posted
 * PageBean. On failure, a refresh switches the screen to its error status, while a load-more posts
 * a failed PageBean for that page.
 */
package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.belrelor.mddmerchant.ChannelApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.ChannelBannerBean
import com.belrelor.mddmerchant.entity.ChannelBean
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback

/**
 *@desc : 渠道列表
 */
class ChannelListFragViewModel : BaseKtxViewModel() {

    /**
     * 0、3: 我的渠道  1: 小程序列表  2: 渠道列表
     */
    var status = 0

    val mBannerList = MutableLiveData<List<ChannelBannerBean>>()

    /**
     * The last posted page is also the base for the next load-more request.
     */
    val mPageBean = MutableLiveData<PageBean<ChannelBean>>()

    fun refreshData(isRefresh:Boolean = true){
        launchIO {
            // A load-more after page 3 requests page 4. If no page has been posted yet, it
            // requests page 1.
            val pageIndex = if(isRefresh) 1 else mPageBean.value?.page?.plus(1)?:1
            val param = hashMapOf(
                Pair("pageSize","10"),
                Pair("pageNum",pageIndex.toString())
            )
            // Status 0 and 3 share one URL. Any other value throws inside the coroutine.
            val url = when(status){
                0 -> ChannelApi.GET_MY_CHANNEL_URL
                1 -> ChannelApi.GET_MIN_APP_LIST_URL
                2 -> ChannelApi.GET_MDD_CHANNEL_LIST_URL
                3 -> ChannelApi.GET_MY_CHANNEL_URL
                else ->{ throw IllegalStateException()}
            }
            handleResultWithException(url,object : SimpleHandleResultCallback(){
                override fun onSuccess(msg: String) {
                    // Unlike the opt calls in NetKtxUtil, getJSONObject and getString throw when
                    // userData or banner is absent.
                    val userData = result.getJSONObject("userData")
                    val bannerList = GsonUtils.fromJson<List<ChannelBannerBean>>(userData.getString("banner"),GsonUtils.getListType(ChannelBannerBean::class.java))
                    mBannerList.postValue(bannerList)
                    val channelList: List<ChannelBean> = getDataList(ChannelBean::class.java)
                    // The flag is true when fewer than the page size of 10 came back. For example,
                    // 7 items gives true.
                    mPageBean.postValue(PageBean(pageIndex,channelList,channelList.size < 10))
                    showContentStatus()
                }

                override fun onFailOrCatchException() {
                    // A failed load-more leaves the loaded content in place and posts a failed
                    // PageBean with the page index it requested.
                    if(isRefresh) {
                        showErrorStatus()
                    }else{
                        mPageBean.postValue(PageBean.genFail(pageIndex))
                    }
                }
            },param)
        }
    }
}
