/*
 * Holds a user's profile fields and derives display strings from them. Sex 0 reads as female and
 * any other value as male.
 */
package com.belrelor.mddmerchant.entity

data class AppUserInfo(
        var userId: Int = 0,
        var headImg: String = "",
        var surName: String = "",
        var name: String = "",
        var sex: Int = 0,
        var age: Int = 0
) {

    val showAge: String get() = if (age == 0) "" else age.toString()

    fun getFullName(): String {
        return surName + name
    }

    fun getShowName(): String {
        // Uses the surname, or the given name when the surname is blank, and adds a title by sex.
        // For example, surName "Li" with sex 0 gives "Li女士".
        return if ("$surName$name".isBlank()) "你好" else (if (surName.isBlank()) name else surName) + (if (sex == 0) "女士" else "先生")
    }

    fun getSexStr(): String {
        return if (sex == 0) "女" else "男"
    }
}
