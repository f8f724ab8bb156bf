package com.belrelor.mddmerchant.claim

import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.shop.ShopTypeBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the industry (shop type) list for [ShopTypeActivity]. A refresh starts at page
 * 1 and drives the status view; load-more asks for the page after the last one posted. After a
 * page arrives, the position of the type the screen was opened with (viewModel.id) is reported to
 * viewModel.indexCallback (-1 when it is not on this page).
 */
class ShopTypeRefreshData(
    val viewModel: ShopTypeActivity.ShopTypeViewModel,
    val isRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val page = if (isRefresh) 1 else (viewModel.pageBean.value?.page ?: 0) + 1
        if (isRefresh) {
            viewModel.showLoadingStatus()
        }
        val params = hashMapOf(
            "pageNum" to page.toString(),
            "pageSize" to PAGE_SIZE.toString()
        )
        viewModel.handleResultWithException(RegisterApi.GET_ALL_INDUSTRY_URL, object : SimpleHandleResultCallback() {
            override fun onSuccess(msg: String?) {
                val list: List<ShopTypeBean> = getDataList(ShopTypeBean::class.java)
                // Earlier pages are full, so an item's adapter position is (page - 1) * PAGE_SIZE + index.
                val offset = (page - 1) * PAGE_SIZE
                val index = list.indexOfFirst { it.id == viewModel.id }
                viewModel.pageBean.postValue(PageBean(page, list, list.size < PAGE_SIZE))
                if (index >= 0) {
                    viewModel.indexCallback(offset + index)
                } else if (isRefresh) {
                    viewModel.indexCallback(-1)
                }
                viewModel.showContentStatus()
            }

            override fun onFailOrCatchException() {
                if (isRefresh) {
                    viewModel.showErrorStatus()
                } else {
                    viewModel.pageBean.postValue(PageBean.genFail(page))
                }
            }
        }, params)
    }

    companion object {
        const val PAGE_SIZE = 200
    }
}
