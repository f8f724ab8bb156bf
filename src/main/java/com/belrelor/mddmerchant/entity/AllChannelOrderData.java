/*
 * Holds a total amount, a record count and the list of AllChannelOrder rows, and builds label text
 * from the totals.
 */
package com.belrelor.mddmerchant.entity;

import com.belrelor.common.util.CommonUtils;

import java.util.List;

public class AllChannelOrderData {
    private float orderTotal; // 总金额
    private int orderCount; // 总条数
    private List<AllChannelOrder> orderDetails;  // 订单数据集合

    public String getOrderTotalStr() {
        // Uses the full-width yen sign with no space. getOrderTotalChineseStr adds the "共计 "
        // prefix to the same amount.
        return "￥" + CommonUtils.formatMoney(orderTotal);
    }

    public String getOrderTotalChineseStr() {
        return "共计 ￥" + CommonUtils.formatMoney(orderTotal);
    }

    public String getOrderCountStr() {
        // The count is inserted unformatted, so 3 becomes "共计 3笔".
        return "共计 " + orderCount + "笔";
    }

    public float getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(float orderTotal) {
        this.orderTotal = orderTotal;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public List<AllChannelOrder> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<AllChannelOrder> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
