package com.belrelor.shareandpay.entity;

/**
 * Payment channels a pay item can use (the value of PayItem.channel).
 */
public final class PayChannel {
    public static final int WECHAT = 1;
    public static final int ALI = 2;

    private PayChannel() {
    }
}
