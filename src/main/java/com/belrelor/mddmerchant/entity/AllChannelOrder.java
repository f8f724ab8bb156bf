/*
 * Holds one order record across channels and turns its status, amount, time and number into
 * display text and a status colour. getOrderStatusStr and getStatusBgColor switch on the same
 * orderStatus codes 0 to 3. Codes outside that range fall back to the "处理中" label and to
 * COLOR_WAIT_FOR.
 */
package com.belrelor.mddmerchant.entity;

import android.graphics.Color;

import com.britetix.util.TimeUtils;
import com.belrelor.common.util.CommonUtils;

public class AllChannelOrder {

    public static final int COLOR_WAIT_FOR = Color.parseColor("#FA6400"); // 未支付或处理中
    public static final int COLOR_SUCCESS = Color.parseColor("#4CAF50"); // 支付成功
    public static final int COLOR_REFUND = Color.parseColor("#ED6767"); // 已退款
    public static final int COLOR_CANCEL = Color.parseColor("#666666"); // 已取消

    private int channel; // 渠道类型
    private float shopConsum; // 订单价格
    private long createTime; // 创建时间
    private String orderNo; // 订单号
    private int orderStatus; // 订单状态
    private int mddOrderId; // mdd订单id
    private int mddGroupBuyUseId; // mdd团购使用ID
    private int mddOrderType; // mdd订单类型
    
    // 订单状态 0：待支付；1：支付成功；2：退款；3：取消订单；其他：处理中
    public String getOrderStatusStr() {
        String result;
        switch (orderStatus) {
            case 0:
                result = "待支付";
                break;
            case 1:
                result = "支付成功";
                break;
            case 2:
                result = "退款";
                break;
            case 3:
                result = "取消订单";
                break;
            default:
                result = "处理中";
                break;

        }
        return result;
    }

    public String getConsumeStr() {
        // Uses a "¥ " prefix with a space, unlike the full-width sign with no space in
        // AllChannelOrderData.
        return "¥ " + CommonUtils.formatMoney(shopConsum);
    }

    public String getCreateTimeStr() {
        // createTime is read as epoch milliseconds and formatted as year.month.day with a 24-hour
        // time to the second.
        return TimeUtils.millis2String(createTime, "yyyy.MM.dd HH:mm:ss");
    }

    public int getStatusBgColor() {
        // Because COLOR_WAIT_FOR is the starting value, an unknown code such as 5 is shown with
        // this colour beside the "处理中" label.
        int bgColor = COLOR_WAIT_FOR;
        switch (orderStatus) {
            case 0:
                bgColor = COLOR_WAIT_FOR;
                break;
            case 1:
                bgColor = COLOR_SUCCESS;
                break;
            case 2:
                bgColor = COLOR_REFUND;
                break;
            case 3:
                bgColor = COLOR_CANCEL;
                break;

        }
        return bgColor;
    }

    public String getOrderNumStr() {
        // String concatenation makes a null orderNo appear as "订单号 null".
        return "订单号 " + orderNo;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public float getShopConsum() {
        return shopConsum;
    }

    public void setShopConsum(float shopConsum) {
        this.shopConsum = shopConsum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getMddOrderId() {
        return mddOrderId;
    }

    public void setMddOrderId(int mddOrderId) {
        this.mddOrderId = mddOrderId;
    }

    public int getMddGroupBuyUseId() {
        return mddGroupBuyUseId;
    }

    public void setMddGroupBuyUseId(int mddGroupBuyUseId) {
        this.mddGroupBuyUseId = mddGroupBuyUseId;
    }

    public int getMddOrderType() {
        return mddOrderType;
    }

    public void setMddOrderType(int mddOrderType) {
        this.mddOrderType = mddOrderType;
    }
}
