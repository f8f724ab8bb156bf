/*
 * Three rate strings stored exactly as given. Each getter turns null into "" so a view can show
 * them without a null check.
 */
package com.belrelor.mddmerchant.entity;

/**
 * Conversion rates of one period, already formatted by the server (e.g. "12.5%").
 */
public class ConversionRate {
    private String orderConversionRate;
    private String paymentConversionRate;
    private String turnoverRate;

    public String getOrderConversionRate() {
        return orderConversionRate == null ? "" : orderConversionRate;
    }

    /**
     * Setters keep null as passed and only reads replace it: setTurnoverRate(null) followed by
     * getTurnoverRate() returns "".
     */
    public void setOrderConversionRate(String orderConversionRate) {
        this.orderConversionRate = orderConversionRate;
    }

    public String getPaymentConversionRate() {
        return paymentConversionRate == null ? "" : paymentConversionRate;
    }

    public void setPaymentConversionRate(String paymentConversionRate) {
        this.paymentConversionRate = paymentConversionRate;
    }

    public String getTurnoverRate() {
        return turnoverRate == null ? "" : turnoverRate;
    }

    public void setTurnoverRate(String turnoverRate) {
        this.turnoverRate = turnoverRate;
    }
}
