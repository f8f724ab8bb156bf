package com.belrelor.mddmerchant.collection.fragment

import com.blankj.utilcode.util.Utils
import com.belrelor.mddmerchant.R

/**
 * Names of the Alipay account types offered for payment collection, in the order of their type
 * numbers (type n is entry n - 1), the same list the submit dialog reads.
 */
internal fun alipayTypeNames(): Array<String> =
    Utils.getApp().resources.getStringArray(R.array.alipay_uid_type)
