package com.belrelor.mddmerchant.entity;

/**
 * The userData of a coupon list page: how many coupons the tab holds.
 */
public class CountUserData {
    private int count;

    public int getCount() {
        return count;
    }
}
