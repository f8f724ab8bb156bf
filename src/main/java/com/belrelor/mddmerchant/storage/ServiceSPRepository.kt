/*
 * Stores a work flag and the addresses of the service H5 pages in the "merchant_service"
 * preference file. Domain falls back to NetUtil.DOMAIN, while ServiceUrl, SearchUrl, ExamplesUrl
 * and DetailUrl fall back to host-less paths; the last three carry their page route after a '#'
 * fragment. Writes are applied asynchronously through put without the commit flag. IsWork reads
 * false until it is first set.
 */
package com.belrelor.mddmerchant.storage

import com.blankj.utilcode.util.SPUtils
import com.belrelor.mddmerchant.util.NetUtil
import kotlin.jvm.JvmStatic

object ServiceSPRepository {
    val serviceSP: SPUtils by lazy { SPUtils.getInstance("merchant_service") }

    object IsWork {
        @JvmStatic
        fun put(b: Boolean) {
            serviceSP.put("isWork", b)
        }

        @JvmStatic
        fun get(): Boolean {
            return serviceSP.getBoolean("isWork")
        }
    }

    object Domain {
        @JvmStatic
        fun put(str: String) {
            serviceSP.put("domain", str)
        }

        @JvmStatic
        fun get(): String {
            // The fallback is read from NetUtil on each call, so it only matters on devices that
            // never stored a domain.
            return serviceSP.getString("domain", NetUtil.DOMAIN)
        }
    }

    /**
     * 服务页path
     */
    object ServiceUrl {
        @JvmStatic
        fun put(str: String) {
            serviceSP.put("serviceUrl", str)
        }

        @JvmStatic
        fun get(): String {
            return serviceSP.getString("serviceUrl", "/dsp_wx_pages/h5/index.html")
        }
    }

    /**
     * 搜索页url
     */
    object SearchUrl {
        @JvmStatic
        fun put(str: String) {
            serviceSP.put("searchUrl", str)
        }

        @JvmStatic
        fun get(): String {
            // The part after '#' is the page route, so a replacement value must keep the same
            // fragment form.
            return serviceSP.getString("searchUrl", "/dsp_wx_pages/h5/#/pages/business/SearchResult")
        }
    }

    /**
     * 示例详情url
     */
    object ExamplesUrl {
        @JvmStatic
        fun put(str: String) {
            serviceSP.put("examplesUrl", str)
        }

        @JvmStatic
        fun get(): String {
            return serviceSP.getString("examplesUrl", "/dsp_wx_pages/h5/#/pages/business/ExampleDetail")
        }
    }

    /**
     * 服务详情url
     */
    object DetailUrl {
        @JvmStatic
        fun put(str: String) {
            serviceSP.put("detailUrl", str)
        }

        @JvmStatic
        fun get(): String {
            return serviceSP.getString("detailUrl", "/dsp_wx_pages/h5/#/pages/business/ServiceDetail")
        }
    }
}
