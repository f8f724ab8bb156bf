/*
 * An empty class with no fields or methods.
 */
package com.belrelor.mddmerchant.chat.model.bean;

public class CouponCount {
}
