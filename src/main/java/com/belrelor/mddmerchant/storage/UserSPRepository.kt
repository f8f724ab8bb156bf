/*
 * Keeps the signed-in user's profile string, phone number and business roles in the
 * "merchant_user" preference file. Each value is committed synchronously and can be removed on its
 * own. Phone also offers a masked form for display. BusinessRoles is stored as a string set whose
 * getter returns null, not an empty set, when nothing was saved.
 */
package com.belrelor.mddmerchant.storage

import com.blankj.utilcode.util.SPUtils
import kotlin.jvm.JvmStatic

object UserSPRepository {
    val userSP: SPUtils by lazy { SPUtils.getInstance("merchant_user") }

    object AppUserInfo {
        @JvmStatic
        fun put(str: String) {
            userSP.put("appUserInfo", str, true)
        }

        @JvmStatic
        fun get(): String {
            return userSP.getString("appUserInfo")
        }

        @JvmStatic
        fun remove() {
            userSP.remove("appUserInfo")
        }
    }

    object Phone {
        @JvmStatic
        fun put(str: String) {
            userSP.put("phone", str, true)
        }

        @JvmStatic
        fun get(): String {
            return userSP.getString("phone")
        }

        @JvmStatic
        fun remove() {
            userSP.remove("phone")
        }

        /**
         * 手机号中间四位以 * 遮挡
         */
        @JvmStatic
        fun getShowPhone(): String {
            // Reads through get(), so an unset number comes back as "" and is returned unchanged
            // by the blank check.
            val phone = get()
            // Otherwise indices 3 to 6 are replaced, e.g. 12345678901 becomes 123****8901, so a
            // non-blank number needs at least seven characters.
            return if (phone.isBlank()) phone
            else phone.replaceRange(3, 7, "****")
        }
    }

    object BusinessRoles {
        @JvmStatic
        fun put(set: Set<String>) {
            userSP.put("businessRoles", set, true)
        }

        @JvmStatic
        fun get(): Set<String>? {
            return userSP.getStringSet("businessRoles", null)
        }

        @JvmStatic
        fun remove() {
            userSP.remove("businessRoles")
        }
    }
}
