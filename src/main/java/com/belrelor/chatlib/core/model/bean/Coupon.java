/*
 * Plain bean with a getter and setter for every field and no logic. Nothing checks ranges or ties
 * fields together, and the JSON in couponContent stays as raw text until a caller parses it.
 */
package com.belrelor.chatlib.core.model.bean;

/**
 * A business coupon as the backend sends it (times in epoch milliseconds). status: 0 not sent
 * yet, 1 being sent, 2 sending ended; stopStatus tells why sending stopped.
 */
public class Coupon {

    /**
     * Int and long fields read 0 and String fields null until set.
     */
    private int id;
    private int businessId;
    private String couponName;
    /** 1 voucher without threshold, 2 business voucher, 3 single-item package, 4 discount package. */
    private int couponType;
    /** JSON of the coupon's content (CouponCreateBody.ContentData). */
    private String couponContent;
    private String amountStr;
    private String packageImg;
    private long sendStartTime;
    private long sendEndTime;
    private String sendDateInerval;
    /**
     * sendNum and remainNum are independent ints. Nothing here keeps remainNum within sendNum, so
     * whoever sets them keeps them consistent.
     */
    private int sendNum;
    private int remainNum;
    private long startTime;
    private long endTime;
    private int isEnjoyOtherBen;
    private int limitOnceUse;
    private String otherRemark;
    private int status;
    private int stopStatus;
    private long stopTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Returns the stored number as is, which may lie outside the four documented types.
     */
    public int getCouponType() {
        return couponType;
    }

    /**
     * Stores any int; the 1 to 4 meanings are only documented, not enforced.
     */
    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    /**
     * Returns the JSON text unparsed, or null if never set, so a parser here needs a null check.
     */
    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getPackageImg() {
        return packageImg;
    }

    public void setPackageImg(String packageImg) {
        this.packageImg = packageImg;
    }

    public long getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(long sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public long getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(long sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    /**
     * Returns the send interval as the text it was given; the bean does not parse it into times.
     */
    public String getSendDateInerval() {
        return sendDateInerval;
    }

    public void setSendDateInerval(String sendDateInerval) {
        this.sendDateInerval = sendDateInerval;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the int as stored; the bean does not limit it to 0 or 1.
     */
    public int getIsEnjoyOtherBen() {
        return isEnjoyOtherBen;
    }

    public void setIsEnjoyOtherBen(int isEnjoyOtherBen) {
        this.isEnjoyOtherBen = isEnjoyOtherBen;
    }

    public int getLimitOnceUse() {
        return limitOnceUse;
    }

    public void setLimitOnceUse(int limitOnceUse) {
        this.limitOnceUse = limitOnceUse;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted, not only 0, 1 or 2, so code switching on status needs a case for other
     * values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStopStatus() {
        return stopStatus;
    }

    /**
     * Stored as a plain code; the bean gives no mapping from it to a reason.
     */
    public void setStopStatus(int stopStatus) {
        this.stopStatus = stopStatus;
    }

    public long getStopTime() {
        return stopTime;
    }

    /**
     * Epoch milliseconds like the other times; stays 0 until set.
     */
    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }
}
