/*
 * Holds the three totals shown at the top of the order home page and formats each one as the
 * CommonUtils.formatMoney result followed by 元. The raw doubles remain available through plain
 * getters and setters.
 */
package com.belrelor.mddmerchant.activity.order.entity;

import com.belrelor.common.util.CommonUtils;

/**
 * 订单主页 顶部金额团购 实体类
 */

public class OrderSum {
    /**
     * Set on its own rather than summed from the other two fields, so it shows whatever value it
     * was given.
     */
    private double total;
    private double groupBuyPay;
    private double onlinePay;

    public String getTotalStr() {
        return CommonUtils.formatMoney(total) + "元";
    }

    public String getGroupBuyPayStr() {
        return CommonUtils.formatMoney(groupBuyPay) + "元";
    }

    public String getOnlinePayStr() {
        return CommonUtils.formatMoney(onlinePay) + "元";
    }

    public double getOnlinePay() {
        return onlinePay;
    }

    public void setOnlinePay(double onlinePay) {
        this.onlinePay = onlinePay;
    }

    public double getGroupBuyPay() {
        return groupBuyPay;
    }

    public void setGroupBuyPay(double groupBuyPay) {
        this.groupBuyPay = groupBuyPay;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
