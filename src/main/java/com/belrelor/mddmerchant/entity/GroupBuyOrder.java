/*
 * A read-only mirror of the server's JSON: every class here has only private fields and getters,
 * so values come solely from deserialisation. An order nests its coupon, group buy and
 * received-coupon objects. The received coupon reuses the top-level Coupon type for its
 * full-reduction rule.
 */
package com.belrelor.mddmerchant.entity;

/**
 * An order shown by the old order detail (dxOrder/getNewsOrderDisplay): the order itself (pay or
 * discount order, or a group buy with its write-off: number cancelled, amounts per use, time, way).
 */
public class GroupBuyOrder {
    /**
     * Null when the response has no order object, so readers must check it before calling the
     * nested getters.
     */
    private BmsDxOrder bmsDxOrder;
    /**
     * The write-off figures sit on this outer object, not on BmsDxOrder. Numbers default to 0 and
     * strings to null when absent.
     */
    private int alreadyCancelNum;
    private double discountMoney;
    private double onceShopMoney;
    private String nickName;
    /**
     * A long time value taken as sent; nothing here converts or formats it.
     */
    private long useTime;
    private int useWay;

    public BmsDxOrder getBmsDxOrder() { return bmsDxOrder; }
    public int getAlreadyCancelNum() { return alreadyCancelNum; }
    public double getDiscountMoney() { return discountMoney; }
    public double getOnceShopMoney() { return onceShopMoney; }
    public String getNickName() { return nickName; }
    public long getUseTime() { return useTime; }
    public int getUseWay() { return useWay; }

    public static class BmsDxOrder {
        private int orderType;
        private String orderNo;
        private long payTime;
        private String loginName;
        /**
         * Six amounts declared on one line; each has its own getter and defaults to 0.0 when
         * absent.
         */
        private double totalConsum, noJoinConsum, preferentialMoney, discountConsum, actualConsum, shopConsum;
        /**
         * The three nested objects are each null when the JSON omits them; nothing here picks one
         * of them by orderType.
         */
        private BmsDxCoupon bmsDxCoupon;
        private BmsDxGroupBuy bmsDxGroupBuy;
        private BmsUserReceCoupon bmsUserReceCoupon;

        public int getOrderType() { return orderType; }
        public String getOrderNo() { return orderNo; }
        public long getPayTime() { return payTime; }
        public String getLoginName() { return loginName; }
        public double getTotalConsum() { return totalConsum; }
        public double getNoJoinConsum() { return noJoinConsum; }
        public double getPreferentialMoney() { return preferentialMoney; }
        public double getDiscountConsum() { return discountConsum; }
        public double getActualConsum() { return actualConsum; }
        public double getShopConsum() { return shopConsum; }
        public BmsDxCoupon getBmsDxCoupon() { return bmsDxCoupon; }
        public BmsDxGroupBuy getBmsDxGroupBuy() { return bmsDxGroupBuy; }
        public BmsUserReceCoupon getBmsUserReceCoupon() { return bmsUserReceCoupon; }
    }

    /** The shop's discount the order used: its content and the week days it holds. */
    public static class BmsDxCoupon {
        private String payContent;
        private String useWeekDisplay;

        public String getPayContent() { return payContent; }
        public String getUseWeekDisplay() { return useWeekDisplay; }
    }

    public static class BmsDxGroupBuy {
        private String groupImg;
        private String groupName;
        private double groupPrice;
        private double groupValue;
        private long expireTime;

        public String getGroupImg() { return groupImg; }
        public String getGroupName() { return groupName; }
        public double getGroupPrice() { return groupPrice; }
        public double getGroupValue() { return groupValue; }
        public long getExpireTime() { return expireTime; }
    }

    public static class BmsUserReceCoupon {
        /**
         * Reuses Coupon, whose fullRule and isThhold describe the full-reduction rule the user
         * received.
         */
        private Coupon bmsFullCoupon;

        public Coupon getBmsFullCoupon() { return bmsFullCoupon; }
    }
}
