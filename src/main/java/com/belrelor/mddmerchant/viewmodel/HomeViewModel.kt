package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.belrelor.mddmerchant.ChannelApi
import com.belrelor.mddmerchant.MessageApi
import com.belrelor.mddmerchant.ServiceApi
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.ChannelBean
import com.belrelor.mddmerchant.entity.ExampleBean
import com.belrelor.mddmerchant.entity.HomeBannerBean
import com.belrelor.mddmerchant.entity.HomeChannelBean
import com.belrelor.mddmerchant.entity.HomeMessageBean
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.marketing_tool.MarketingToolApi
import com.belrelor.mddmerchant.storage.ConfigSPRepository
import org.json.JSONArray
import org.json.JSONObject

/**
 * @desc : 首页（HomeFragment）: banner, quick-access shops, channel statistics, the latest message
 * and the paged examples. Every request runs on the IO dispatcher and posts its result.
 */
class HomeViewModel : BaseKtxViewModel() {

    companion object {
        /**
         * The latest message and the unread count. Shared by every screen (MessageActivity resets
         * it), so it outlives any one HomeViewModel.
         */
        @JvmStatic
        val sMessageBean = MutableLiveData<HomeMessageBean>()

        /**
         * Examples per page; a shorter page is the last one.
         */
        const val PAGE_SIZE = 10
    }

    val mBannerList = MutableLiveData<List<HomeBannerBean>>()

    /**
     * The shops the user put on the home quick-access row.
     */
    val mAccessList = MutableLiveData<MutableList<ChannelBean>>()

    /**
     * Whether the user has any shop at all (the data statistics block needs one).
     */
    val mIsHaveChannel = MutableLiveData<Boolean>()

    val mMiniChannelList = MutableLiveData<HomeChannelBean>()
    val mMddChannelList = MutableLiveData<HomeChannelBean>()
    val mMachineChannelList = MutableLiveData<HomeChannelBean>()

    val mPageBean = MutableLiveData<PageBean<ExampleBean>>()

    /**
     * A refresh reloads the whole dashboard and the first page of examples; otherwise only the
     * next page of examples is loaded.
     */
    fun refreshData(isRefresh: Boolean = true) {
        if (isRefresh) {
            refreshBanner()
            refreshQuickAccess()
            refreshChannel()
            refreshUnreadMessage()
        }
        refreshExample(isRefresh)
    }

    private fun refreshBanner() {
        launchIO {
            handleResultWithException(ChannelApi.GET_HOME_BANNER_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    val list: List<HomeBannerBean> = getDataList(HomeBannerBean::class.java)
                    mBannerList.postValue(list)
                }

                // The banner keeps its last pages when the request fails.
                override fun onFail(code: String?, msg: String?) {}
            })
        }
    }

    /**
     * The quick-access list holds every shop with its switch; the home row shows those switched
     * on, read as ChannelBean (the items carry the same keys).
     */
    private fun refreshQuickAccess() {
        launchIO {
            handleResultWithException(ChannelApi.GET_QUICK_ACCESS_LIST_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    val array = if (result.isNull("data")) JSONArray() else result.getJSONArray("data")
                    val list = mutableListOf<ChannelBean>()
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        if (item.optBoolean("isShow")) {
                            list.add(GsonUtils.fromJson(item.toString(), ChannelBean::class.java))
                        }
                    }
                    mAccessList.postValue(list)
                }

                override fun onFail(code: String?, msg: String?) {}
            })
        }
    }

    /**
     * Statistics of the three channels, then whether any shop exists (first page of the user's
     * shops, one item is enough).
     */
    private fun refreshChannel() {
        launchIO {
            handleResultWithException(ChannelApi.GET_CHANNEL_STATISTICS_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    val data = if (result.isNull("data")) JSONObject() else result.getJSONObject("data")
                    mMiniChannelList.postValue(parseChannel(data, "mini"))
                    mMddChannelList.postValue(parseChannel(data, "mdd"))
                    mMachineChannelList.postValue(parseChannel(data, "machine"))
                    showContentStatus()
                }

                override fun onFailOrCatchException() {
                    // The dashboard is only shown once its figures have loaded.
                    if (!isContentStatus) {
                        showErrorStatus()
                    }
                }
            })
            val param = hashMapOf("pageSize" to "1", "pageNum" to "1")
            handleResultWithException(ChannelApi.GET_MY_CHANNEL_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    val list: List<ChannelBean> = getDataList(ChannelBean::class.java)
                    mIsHaveChannel.postValue(list.isNotEmpty())
                }

                override fun onFail(code: String?, msg: String?) {}
            }, param)
        }
    }

    private fun parseChannel(data: JSONObject, key: String): HomeChannelBean {
        return if (data.isNull(key)) HomeChannelBean()
        else GsonUtils.fromJson(data.getJSONObject(key).toString(), HomeChannelBean::class.java)
    }

    /**
     * The latest message and the number of unread ones; also called when a new message arrives.
     */
    fun refreshUnreadMessage() {
        launchIO {
            handleResultWithException(MessageApi.GET_NEWEST_NEWS_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    val bean: HomeMessageBean = getData(HomeMessageBean::class.java)
                    sMessageBean.postValue(bean)
                }

                override fun onFail(code: String?, msg: String?) {}
            })
        }
    }

    private fun refreshExample(isRefresh: Boolean) {
        launchIO {
            // Loading more asks for the page after the last one posted.
            val pageIndex = if (isRefresh) 1 else mPageBean.value?.page?.plus(1) ?: 1
            val param = hashMapOf(
                Pair("pageSize", PAGE_SIZE.toString()),
                Pair("pageNum", pageIndex.toString())
            )
            handleResultWithException(ServiceApi.GET_EXAMPLE_LIST_URL, object : SimpleHandleResultCallback() {
                override fun onSuccess(msg: String?) {
                    val list: List<ExampleBean> = getDataList(ExampleBean::class.java)
                    mPageBean.postValue(PageBean(pageIndex, list, list.size < PAGE_SIZE))
                }

                override fun onFailOrCatchException() {
                    mPageBean.postValue(PageBean.genFail(pageIndex))
                }
            }, param)
        }
    }

    /**
     * Hands [block] the assistant page of the logged-in user.
     */
    fun toAssistant(block: (String) -> Unit) {
        block(String.format(MarketingToolApi.ASSISTANT_WEBPAGE, ConfigSPRepository.Token.get()))
    }
}
