package com.belrelor.mddmerchant.claim

import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.ext.handleResultWithException
import kotlinx.coroutines.CoroutineScope

/**
 * Searches the labels of one industry for [ShopLabelActivity]: the text in viewModel.searchStr
 * within viewModel.typeId, 200 per page. A refresh starts at page 1; load-more asks for the page
 * after the last one posted. [ShopLabelRefreshCallback] posts the result (or the recommended
 * labels when nothing matched).
 */
class ShopLabelRefreshData(
    val viewModel: ShopLabelActivity.ShopLabelViewModel,
    val isRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val page = if (isRefresh) 1 else (viewModel.pageBean.value?.page ?: 0) + 1
        val params = hashMapOf(
            "typeId" to viewModel.typeId.toString(),
            "labelName" to (viewModel.searchStr.value ?: "").trim(),
            "pageNum" to page.toString(),
            "pageSize" to "200"
        )
        viewModel.handleResultWithException(
            RegisterApi.SEARCH_LABEL_BY_CONTENT_URL,
            ShopLabelRefreshCallback(this, page),
            params
        )
    }
}
