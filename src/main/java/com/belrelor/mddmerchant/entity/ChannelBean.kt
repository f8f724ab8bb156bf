/*
 * Holds one channel record and turns its numeric status fields into listener callbacks.
 * getItemType maps the channel code to a list item type for the multi-type adapter.
 * checkMiniStatus reads isFill, isFinish, appStatus, wxReleaseStep and wxReleaseStatus, while
 * checkMddStatus reads only isFill. Each check fires zero, one or two callbacks on the listener
 * passed in. The Simple listener classes give empty bodies so callers override only what they
 * need.
 */
package com.belrelor.mddmerchant.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 达人渠道对象
 */
data class ChannelBean(
        var id: Int = 0,// 渠道vendorId
        var businessId: Int = 0,//商铺id
        var channel: Int = 0,//小程序、满点点、其他
        var vendorName: String = "",// 渠道名
        var loginUrl:String = "",//已授权跳转连接
        var minAppId: String = "",//小程序品牌id，
        var turnover: Double = 0.0,//小程序营业额(元),
        var verNum: Int = 0,//小程卡券核销量,
        var groupBuyNum: Int = 0,//小程序拼团单量,
        var orderNum: Int = 0,//小程序营业额订单量,

        //--------后端返回的针对于小程序的状态值------
        var industryName: String = "", //设置的行业
        var fontColor: String = "",
        var backColor: String = "",
        var isFinish: Int = 0,//0未授权，1已授权
        var isFill: Int = 0,//0待审核，1成功，2失败，4未创建
        var appStatus: Int = 0,//0注册中、1已注册、2提交代码中、3提交代码成功、4提交代码失败、5待上架、6上架成功、7案例失败,
        var wxReleaseStep: Int = 0,//小程序提交上架步骤，0.无1.提交代码，2.填写信息，3.提交审核，4.发布上线，5.上线成功
        var wxReleaseStatus: String = "",//小程序提交上架流程状态，normal:正常进行中、failure:上一步骤失败、userCancel:用户主动取消流程
        var businessRole: Int = 0//0无，1拼团渠道，2品牌主
) : MultiItemEntity {
    companion object {
        const val ITEM_TYPE_MINI = 1
        const val ITEM_TYPE_MDD = 2
        const val ITEM_TYPE_NORMAL = 3
    }

    /**
     * Channel 1 gives ITEM_TYPE_MINI and 2 gives ITEM_TYPE_MDD; any other value, including the
     * default 0, gives ITEM_TYPE_NORMAL.
     */
    override fun getItemType(): Int {
            return when(channel) {
                1 ->ITEM_TYPE_MINI
                2 ->ITEM_TYPE_MDD
                else->ITEM_TYPE_NORMAL
            }
        }


    /**
     * Any nonzero isFill skips the creation branch and goes to appStatus, and an appStatus outside
     * 0..7 fires nothing; e.g. isFill 1, appStatus 5, wxReleaseStep 3, wxReleaseStatus "failure"
     * calls onCollectionFailure then onFailure.
     */
    fun checkMiniStatus(listener: OnMiniStatusListener){
        if (isFill == 0) {//创建中
            // Both branches end with toCreate, called after toCreateCollection or toCreateAuth, so
            // the specific step is reported first.
            if (isFinish == 1) {//已授权
                //前往创建合集
                listener.toCreateCollection()
                listener.toCreate()
            } else {
                //前往授权
                listener.toCreateAuth()
                listener.toCreate()
            }
        } else when (appStatus) {//创建成功后或者上架中，展示对应状态
            0, 1, 2, 3, 4-> listener.onReviewing()
            5 -> {
                if (wxReleaseStep == 1||wxReleaseStep == 0) {
                    //0.无1.提交代码，2.填写信息，3.提交审核，4.发布上线，5.上线成功
                    listener.onReviewing()
                } else {
                    // Steps 2 to 4 report failure only when wxReleaseStatus is exactly "failure";
                    // "normal", "userCancel" or any other string counts as reviewing, as does step
                    // 5 or an unknown step.
                    if (wxReleaseStep in 2..4) {//未能过审核
                        if (wxReleaseStatus == "failure") {//失败，可重新填写信息或订单取消
                            listener.onCollectionFailure()
                            listener.onFailure()
                        } else {
                            listener.onReviewing()
                        }
                    } else {
                        listener.onReviewing()
                    }
                }
            }
            6 -> listener.onSuccess()
            // onAuthFailure is called before the general onFailure.
            7 -> {
                listener.onAuthFailure()
                listener.onFailure()
            }
        }
    }

    /**
     * An isFill value other than 0, 1, 2 or 4, such as 3, triggers no callback.
     */
    fun checkMddStatus(listener: OnMddStatusListener){
        when (isFill) {
            1 -> listener.onSuccess()
            2 -> listener.onFailure()
            0 -> listener.onReviewing()
            4 -> listener.toCreate()
        }
    }

    interface OnMiniStatusListener{
        fun toCreate()
        fun toCreateAuth()
        fun toCreateCollection()
        fun onFailure()
        fun onSuccess()
        fun onCollectionFailure()
        fun onAuthFailure()
        fun onReviewing()
    }
    /**
     * Every method is a no-op so subclasses override only the callbacks they handle;
     * SimpleMddStatusListener does the same for OnMddStatusListener.
     */
    open class SimpleMiniStatusListener : OnMiniStatusListener {
        override fun toCreate() {}
        override fun toCreateAuth() {}
        override fun toCreateCollection() {}
        override fun onFailure() {}
        override fun onSuccess() {}
        override fun onCollectionFailure() {}
        override fun onAuthFailure() {}
        override fun onReviewing() {}
    }

    interface OnMddStatusListener{
        fun onSuccess()
        fun onFailure()
        fun onReviewing()
        fun toCreate()
    }
    open class SimpleMddStatusListener : OnMddStatusListener {
        override fun toCreate() {}
        override fun onSuccess() {}
        override fun onFailure() {}
        override fun onReviewing() {}
    }
}
