package com.belrelor.mddmerchant.entity;

/**
 * An order to pay, as /dxshapp/order/generateSmsOrder returns it: the id and number the prepay
 * calls take, and the amount in yuan.
 */
public class PayOrder {
    private int orderId;
    private String orderNo;
    private float price;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
