/*
 * Turns the server reply for one page of the label search into a PageBean posted on the view
 * model's pageBean. When isNoResult is 1, the list is parsed from the recommendLabels JSON string
 * inside userData; otherwise it comes from getDataList. Failures post a fail page only for
 * load-more requests.
 */
package com.belrelor.mddmerchant.claim

import com.blankj.utilcode.util.GsonUtils
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.shop.ShopLabelBean
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback

class ShopLabelRefreshCallback(private val refresh: ShopLabelRefreshData, private val page: Int): SimpleHandleResultCallback() {

    override fun onSuccess(msg: String) {
        val tempData = result.getJSONObject("userData")
        // Written before postValue, so the activity's observer reads the matching flag when the
        // page arrives.
        refresh.viewModel.isNoResult = tempData.getInt("isNoResult")
        val data: List<ShopLabelBean> = if (refresh.viewModel.isNoResult == 1)
            GsonUtils.fromJson(tempData.getString("recommendLabels"), GsonUtils.getListType(ShopLabelBean::class.java))
        else
            getDataList(ShopLabelBean::class.java)
        refresh.viewModel.pageBean.postValue(
                PageBean(
                        page,
                        data,
                        data.size < 200
                )
        )
    }

    override fun onFailOrCatchException() {
        // For a refresh, nothing is posted, so the grid keeps its current items.
        if (!refresh.isRefresh)
            refresh.viewModel.pageBean.postValue(PageBean.genFail(page))
    }
}
