/*
 * Stores two H5 page addresses for the mini program in the "merchant_mini_program" preference
 * file. Writes pass false to SPUtils.put, so they are applied asynchronously, and both getters
 * share one default address until a value is stored.
 */
package com.belrelor.mddmerchant.storage

import com.blankj.utilcode.util.SPUtils
import kotlin.jvm.JvmStatic

object MiniProgramSPRepository {
    val miniProgramSP: SPUtils by lazy { SPUtils.getInstance("merchant_mini_program") }

    object MinappUrl {
        @JvmStatic
        fun put(str: String) {
            miniProgramSP.put("minappUrl", str, false)
        }

        @JvmStatic
        fun get(): String = miniProgramSP.getString("minappUrl", "https://saas.merchant.example/h5")
    }

    object OrderDetailUrl {
        @JvmStatic
        fun put(str: String) {
            miniProgramSP.put("orderDetailUrl", str, false)
        }

        @JvmStatic
        fun get(): String = miniProgramSP.getString("orderDetailUrl", "https://saas.merchant.example/h5")
    }
}
