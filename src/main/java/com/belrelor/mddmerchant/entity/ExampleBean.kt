/*
 * Plain data record for one example entry; type selects its category.
 */
package com.belrelor.mddmerchant.entity

data class ExampleBean(
        var id: Int = 0,
        var title: String = "",
        var cover: String = "",
        var detailDesc: String = "",
        var type:Int = 0//1精品案例，2行业范例
)
