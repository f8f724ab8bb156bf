package com.belrelor.mddmerchant.claim

import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.entity.Business
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Page size of the claimable-business search. A page shorter than this ends load-more.
 */
internal const val CLAIM_PAGE_SIZE = 10

/**
 * The work of [ClaimViewModel.refreshData]: searches the businesses of the chosen city that can be
 * claimed, optionally filtered by [searchStr], and posts one page to mPageBean. A refresh starts
 * again at page 1 and drives the status view (loading, then content or error); load-more asks for
 * the page after the last one posted, and a failed load-more posts a fail page so the adapter
 * shows its retry footer.
 */
internal fun refreshDataBlock(
    viewModel: ClaimViewModel,
    isRefresh: Boolean,
    searchStr: String
): suspend CoroutineScope.() -> Unit = {
    val page = if (isRefresh) 1 else (viewModel.mPageBean.value?.page ?: 0) + 1
    if (isRefresh) {
        viewModel.showLoadingStatus()
    }
    val params = hashMapOf(
        "addrCity" to (viewModel.mCityStr.value ?: ""),
        "searchText" to searchStr.trim(),
        "pageNum" to page.toString(),
        "pageSize" to CLAIM_PAGE_SIZE.toString()
    )
    viewModel.handleResultWithException(RegisterApi.SEARCH_BUSINESS_TO_CLAIM_URL, object : SimpleHandleResultCallback() {
        override fun onSuccess(msg: String?) {
            val list: List<Business> = getDataList(Business::class.java)
            viewModel.mPageBean.postValue(PageBean(page, list, list.size < CLAIM_PAGE_SIZE))
            viewModel.showContentStatus()
        }

        override fun onFailOrCatchException() {
            if (isRefresh) {
                viewModel.showErrorStatus()
            } else {
                viewModel.mPageBean.postValue(PageBean.genFail(page))
            }
        }
    }, params)
}
