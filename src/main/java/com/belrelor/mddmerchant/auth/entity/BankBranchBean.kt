package com.belrelor.mddmerchant.auth.entity

/**
 * One bank branch of the branch search (getBankByCity). The list screen adds a fixed
 * ("0", "其他支行") entry after the server's rows.
 */
data class BankBranchBean(
    var id: String = "",
    var subBranchName: String = ""
)
