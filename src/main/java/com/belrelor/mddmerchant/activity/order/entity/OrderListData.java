/*
 * Models an order list response: a count, a total amount, two loosely typed order groups, and the
 * list of rows that OrderListAdapter renders. Each row, OrderManagerListsBean, carries its type
 * code, amounts, pay and use times, and a nested detail holding the discount content and group-buy
 * values. getPayNumStr and getDealAmountStr build the header text, switching their labels on a
 * detail type passed by the caller.
 */
package com.belrelor.mddmerchant.activity.order.entity;

import com.belrelor.common.util.CommonUtils;

import java.util.List;

/**
 * 订单列表数据
 */

public class OrderListData {
    /**
     * Count shown by getPayNumStr.
     */
    private int payForNum;
    /**
     * Total amount shown by getDealAmountStr.
     */
    private double dealAmount;
    /**
     * Typed as Object, so no structure is assumed here. Only the plain getter and setter touch
     * these two.
     */
    private Object payOrders;
    private Object groupBuyOrders;
    /**
     * Rows for the adapter. This stays null unless set, and the getter returns it as is.
     */
    private List<OrderManagerListsBean> orderManagerLists;

    /**
     * One row of the list. orderType selects how the adapter shows the title, amount and time.
     */
    public static class OrderManagerListsBean {
        /**
         * Type codes matched in OrderListAdapter's switch. Codes 3 and 8 take the same group-buy
         * branch, and any other code falls through with no title or icon set.
         */
        public static final int ORDER_TYPE_ONLINE_PAY = 1;    // 在线买单
        public static final int ORDER_TYPE_DISCOUNT_PAY = 2;  // 优惠买单
        public static final int ORDER_TYPE_GROUP_BUY = 3;     // 团购
        public static final int ORDER_TYPE_GROUP_BUY_SELL = 8;// 团购
        private String loginName;
        private int orderId;
        private double totalConsum;
        private double noJoinConsum;
        private double actualConsum;
        /**
         * For group-buy rows, the adapter treats this as a per-use amount and multiplies it by
         * alreadyCancelNum.
         */
        private double shopConsum;
        private String orderNo;
        private int orderType;
        /**
         * Milliseconds. The adapter shows this for non-group-buy rows and useTime for group-buy
         * rows.
         */
        private long payTime;
        private long useTime;
        private int groupBuyId;
        private String groupName;
        private int useWay;
        /**
         * Multiplier for group-buy amounts in the adapter. A value of 0 makes the shown amount
         * zero.
         */
        private int alreadyCancelNum;   // 已核销数量
        /**
         * The adapter reads its payContent for discount orders, so it must be present on those
         * rows.
         */
        private OrderManagerDetailBean orderManagerDetail;
        private int groupBuyUseId;

        public int getGroupBuyUseId() {
            return groupBuyUseId;
        }

        public void setGroupBuyUseId(int groupBuyUseId) {
            this.groupBuyUseId = groupBuyUseId;
        }

        public int getGroupBuyId() {
            return groupBuyId;
        }

        public void setGroupBuyId(int groupBuyId) {
            this.groupBuyId = groupBuyId;
        }

        public double getShopConsum() {
            return shopConsum;
        }

        public void setShopConsum(double shopConsum) {
            this.shopConsum = shopConsum;
        }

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

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public double getActualConsum() {
            return actualConsum;
        }

        public void setActualConsum(double actualConsum) {
            this.actualConsum = actualConsum;
        }

        public long getUseTime() {
            return useTime;
        }

        public void setUseTime(long useTime) {
            this.useTime = useTime;
        }

        public int getUseWay() {
            return useWay;
        }

        public void setUseWay(int useWay) {
            this.useWay = useWay;
        }

        public int getAlreadyCancelNum() {
            return alreadyCancelNum;
        }

        public void setAlreadyCancelNum(int alreadyCancelNum) {
            this.alreadyCancelNum = alreadyCancelNum;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public double getTotalConsum() {
            return totalConsum;
        }

        public void setTotalConsum(double totalConsum) {
            this.totalConsum = totalConsum;
        }

        public double getNoJoinConsum() {
            return noJoinConsum;
        }

        public void setNoJoinConsum(double noJoinConsum) {
            this.noJoinConsum = noJoinConsum;
        }

        public OrderManagerDetailBean getOrderManagerDetail() {
            return orderManagerDetail;
        }

        public void setOrderManagerDetail(OrderManagerDetailBean orderManagerDetail) {
            this.orderManagerDetail = orderManagerDetail;
        }

        /**
         * Extra per-row values: the discount content and group-buy value, price and expiry time.
         */
        public static class OrderManagerDetailBean {
            /**
             * Shown inside the discount title before 折. For example, "8.5" becomes （8.5折）.
             */
            private String payContent;
            private String useWeekDisplay;
            private double groupValue;
            private double groupPrice;
            private long expireTime;

            public String getPayContent() {
                return payContent;
            }

            public void setPayContent(String payContent) {
                this.payContent = payContent;
            }

            public String getUseWeekDisplay() {
                return useWeekDisplay;
            }

            public void setUseWeekDisplay(String useWeekDisplay) {
                this.useWeekDisplay = useWeekDisplay;
            }

            public double getGroupValue() {
                return groupValue;
            }

            public void setGroupValue(double groupValue) {
                this.groupValue = groupValue;
            }

            public double getGroupPrice() {
                return groupPrice;
            }

            public void setGroupPrice(double groupPrice) {
                this.groupPrice = groupPrice;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }
        }
    }


    // 以下为显示方法
    public String getPayNumStr(int detailType) {
        // A detailType of 1 selects the write-off label, and any other value selects the pay-order
        // label. For example, type 1 with payForNum 5 gives 核销单数：5单.
        String start = 1 == detailType ? "核销单数：" : "买单单数：";
        return start + payForNum + "单";
    }

    public String getDealAmountStr(int detailType) {
        // A detailType of 1 drops the label entirely, so 120.5 shows as formatMoney(120.5)
        // followed by 元. Any other type prefixes 实收金额：.
        String start = 1 == detailType ? "" : "实收金额：";
        return start + CommonUtils.formatMoney(dealAmount) + "元";
    }

    public int getPayForNum() {
        return payForNum;
    }

    public void setPayForNum(int payForNum) {
        this.payForNum = payForNum;
    }

    public double getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(double dealAmount) {
        this.dealAmount = dealAmount;
    }

    public Object getPayOrders() {
        return payOrders;
    }

    public void setPayOrders(Object payOrders) {
        this.payOrders = payOrders;
    }

    public Object getGroupBuyOrders() {
        return groupBuyOrders;
    }

    public void setGroupBuyOrders(Object groupBuyOrders) {
        this.groupBuyOrders = groupBuyOrders;
    }

    public List<OrderManagerListsBean> getOrderManagerLists() {
        return orderManagerLists;
    }

    public void setOrderManagerLists(List<OrderManagerListsBean> orderManagerLists) {
        this.orderManagerLists = orderManagerLists;
    }
}
