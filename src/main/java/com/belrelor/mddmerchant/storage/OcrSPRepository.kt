/*
 * Holds the OCR settings in the "merchant_ocr" preference file: a base domain, the request paths
 * for business-license and ID-card recognition, and a salt value. Each getter falls back to a
 * built-in default while its key is unset. Writes use put without the commit flag, so SPUtils
 * applies them asynchronously.
 */
package com.belrelor.mddmerchant.storage

import com.blankj.utilcode.util.SPUtils
import kotlin.jvm.JvmStatic

object OcrSPRepository {
    val ocrSP: SPUtils by lazy { SPUtils.getInstance("merchant_ocr") }

    object Domain {
        @JvmStatic
        fun put(str: String) {
            ocrSP.put("domain", str)
        }

        @JvmStatic
        fun get(): String {
            return ocrSP.getString("domain", "https://aiot.merchant.example")
        }
    }

    /**
     * 执照识别url
     */
    object BusinessLicense {
        @JvmStatic
        fun put(str: String) {
            ocrSP.put("businessLicense", str)
        }

        @JvmStatic
        fun get(): String {
            // The default starts with a slash and names no host, so it is a path; the base address
            // is kept separately under Domain.
            return ocrSP.getString("businessLicense", "/SmartBHOCRService/rs/ocr/getBusinessLicenseInfo")
        }
    }

    /**
     * 身份证识别url
     */
    object IdCard {
        @JvmStatic
        fun put(str: String) {
            ocrSP.put("idCard", str)
        }

        @JvmStatic
        fun get(): String {
            return ocrSP.getString("idCard", "/SmartBHOCRService/rs/ocr/getIdCardInfo")
        }
    }

    /**
     * 盐值
     */
    object Salt {
        @JvmStatic
        fun put(str: String) {
            ocrSP.put("saltValue", str)
        }

        @JvmStatic
        fun get(): String {
            // Stored under the key saltValue, which differs from the object's name, so code
            // reading the file directly must use that key.
            return ocrSP.getString("saltValue", "SALT_PLACEHOLDER")
        }
    }
}
