package com.belrelor.shareandpay.entity;

/**
 * Payment channels a pay item can use (the value of PayItem.channel).
 */
public enum PayChannel {
    WECHAT,
    ALI
}
