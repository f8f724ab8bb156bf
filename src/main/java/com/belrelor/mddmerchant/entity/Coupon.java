package com.belrelor.mddmerchant.entity;

/**
 * The full-reduction coupon a user received (bmsFullCoupon): fullRule "full_off" such as "100_20",
 * isThhold its type.
 */
public class Coupon {
    private String fullRule;
    private int isThhold;

    public String getFullRule() { return fullRule; }
    public int getIsThhold() { return isThhold; }
}
