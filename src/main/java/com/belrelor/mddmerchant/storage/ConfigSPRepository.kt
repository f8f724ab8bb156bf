/*
 * Keeps the login token, device id, login flag and two backend base addresses in the
 * "merchant_config" preference file, each under a fixed key reached through its own nested object.
 * Every write passes true to SPUtils.put, so it is committed synchronously before returning. Reads
 * of unset keys give "" or false, while the two domain getters fall back to built-in default
 * addresses.
 */
package com.belrelor.mddmerchant.storage

import com.blankj.utilcode.util.SPUtils
import kotlin.jvm.JvmStatic

object ConfigSPRepository {
    /**
     * Created on first use, so the preference file is only opened when some accessor first runs,
     * and every nested object here shares this one instance.
     */
    val configSP: SPUtils by lazy { SPUtils.getInstance("merchant_config") }

    object Token {
        @JvmStatic
        fun put(str: String) {
            configSP.put("token", str, true)
        }

        @JvmStatic
        fun get(): String {
            return configSP.getString("token")
        }

        @JvmStatic
        fun remove() {
            configSP.remove("token")
        }
    }

    object DevId {
        @JvmStatic
        fun put(str: String) {
            configSP.put("devId", str, true)
        }

        @JvmStatic
        fun get(): String {
            return configSP.getString("devId")
        }

        @JvmStatic
        fun remove() {
            configSP.remove("devId")
        }
    }

    object IsLogin {
        @JvmStatic
        fun put(b: Boolean) {
            configSP.put("isLogin", b, true)
        }

        @JvmStatic
        fun get(): Boolean {
            return configSP.getBoolean("isLogin")
        }

        @JvmStatic
        fun remove() {
            configSP.remove("isLogin")
        }
    }

    @JvmStatic
    fun devDomainGet(): String {
        // The read lives outside DevDomain, which only writes; while the key is unset, this
        // returns the built-in default address.
        return configSP.getString("devDomain", "https://w.merchant.example")
    }

    object DevDomain {
        @JvmStatic
        fun put(str: String) {
            configSP.put("devDomain", str, true)
        }
    }

    /** The SaaS backend of the mini-program templates (RegisterApi.GET_MINI_TEMPLATE_LIST_URL), read like devDomain. */
    @JvmStatic
    fun saasDomainGet(): String = configSP.getString("saasDomain", "https://saas.merchant.example")

    object SaasDomain {
        @JvmStatic
        fun put(str: String) {
            configSP.put("saasDomain", str, true)
        }
    }
}
