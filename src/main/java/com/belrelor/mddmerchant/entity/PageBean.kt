/*
 * A page of results with end and failure flags, plus the logic that routes that page into a
 * BaseQuickAdapter list. handle picks which callbacks to run, simpleHandle supplies adapter-based
 * defaults for them, and genFail builds a failed page that handle then reports.
 */
package com.belrelor.mddmerchant.entity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.widget.CommonRefreshLayout

data class PageBean<T>(
    var page: Int = 1,
    var beanList: List<T> = emptyList(),
    var isEnd: Boolean = false,
    var isFail: Boolean = false
) {


    /**
     * The defaults capture this page's beanList and the given adapter, so a caller only needs to
     * pass the adapter and, optionally, the refresh layout to finish.
     */
    fun simpleHandle(refreshLayout: CommonRefreshLayout? = null,
                     adapter: BaseQuickAdapter<T, BaseViewHolder>,
                     refresh: () -> Unit = { adapter.setNewData(beanList) },
                     loadMore: () -> Unit = { adapter.addData(beanList) },
                     loadMoreComplete: () -> Unit = { adapter.loadMoreComplete() },
                     loadMoreEnd: () -> Unit = { adapter.loadMoreEnd(true) },
                     loadMoreFail: () -> Unit = { adapter.loadMoreFail() },
                     finally: () -> Unit = { refreshLayout?.finishRefresh() }
    ) {
        handle(refresh, loadMore, loadMoreComplete, loadMoreEnd, loadMoreFail, finally)
    }

    /**
     * Page 1 is treated as a refresh, any later page as loading more; [finally] always runs last.
     */
    fun handle(refresh: () -> Unit,
               loadMore: () -> Unit,
               loadMoreComplete: () -> Unit,
               loadMoreEnd: () -> Unit,
               loadMoreFail: () -> Unit,
               finally: () -> Unit = {}
    ) {
        // A failed page skips both refresh and loadMore, so the list keeps its current data.
        if (isFail) {
            loadMoreFail()
        } else {
            if (page == 1) refresh() else loadMore()
            if (isEnd) loadMoreEnd() else loadMoreComplete()
        }
        finally()
    }

    companion object {
        fun <T> genFail(page: Int): PageBean<T> {
            // The page number is stepped back by one, so a failed request for page 3 yields page
            // 2.
            return PageBean<T>(page - 1, emptyList(), false, true)
        }
    }
}
