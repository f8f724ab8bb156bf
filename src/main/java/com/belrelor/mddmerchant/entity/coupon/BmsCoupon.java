package com.belrelor.mddmerchant.entity.coupon;

/**
 * A shop coupon of the app's coupon library (businessCoupon/showCouponList): the chat module's Coupon.
 */
public class BmsCoupon extends com.belrelor.chatlib.core.model.bean.Coupon {
}
