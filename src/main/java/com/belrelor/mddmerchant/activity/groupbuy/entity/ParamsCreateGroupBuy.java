/*
 * Carries every value of the old create and update form in one object, with three nested beans for
 * the content libraries, the usable times and the expiry. Plain setters fill it. Several fields,
 * such as businessId, libraryId and the dish ids, have setters but no getters, so only
 * serialization reads them. Lists and nested beans start null rather than empty, so a caller must
 * set them before reading through them.
 */
package com.belrelor.mddmerchant.activity.groupbuy.entity;

import java.util.List;

/**
 * The old create/update form of a group buy (GroupBuyCreateActivity, TrainGroupBuyCreateActivity): the fields
 * it posts, the nested ones sent as JSON (groupContentArgs, useTimeArgs, expireTimeArgs).
 */
public class ParamsCreateGroupBuy {
    private String businessId;
    private String groupImg;
    private String groupName;
    private String useNumber;
    /**
     * This field has no initializer, so it is null until setGroupContentArg, unlike
     * GroupContentArg's subData, which starts as an empty list.
     */
    private List<GroupContentArgBean> groupContentArg;
    /**
     * Amounts are kept as text, while most of the flags below are ints.
     */
    private String groupValue;
    private String groupPrice;
    private UseTimeArgsBean useTimeArgs;
    /**
     * Has the same name as the list data's noUseDate, which GroupBuyVO reads as 0 for off and any
     * other value for the chosen setting.
     */
    private int noUseDate;
    /**
     * These int fields have no initializers, so any left unset stay 0.
     */
    private int isRefundAnyTime;
    private int isOverdueRefund;
    private int isFreePackage;
    private int isUseTheRoom;
    private int isEnjoyOtherBen;
    private int needAppointment;
    private int limitBuyNum;
    private int limitOnceUse;
    private String ortherServices;
    /**
     * limitSellNum is text, while limitBuyNum above is an int.
     */
    private String limitSellNum;
    private ExpireTimeArgsBean expireTimeArgs;
    /**
     * GroupBuyVO fills its tamplateId from a field of this name in the list data.
     */
    private int groupTemplateId;

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
    }

    public List<GroupContentArgBean> getGroupContentArg() {
        return groupContentArg;
    }

    public void setGroupContentArg(List<GroupContentArgBean> groupContentArg) {
        this.groupContentArg = groupContentArg;
    }

    public String getGroupValue() {
        return groupValue;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public UseTimeArgsBean getUseTimeArgs() {
        return useTimeArgs;
    }

    public void setUseTimeArgs(UseTimeArgsBean useTimeArgs) {
        this.useTimeArgs = useTimeArgs;
    }

    public int getNoUseDate() {
        return noUseDate;
    }

    public void setNoUseDate(int noUseDate) {
        this.noUseDate = noUseDate;
    }

    public int getIsRefundAnyTime() {
        return isRefundAnyTime;
    }

    public void setIsRefundAnyTime(int isRefundAnyTime) {
        this.isRefundAnyTime = isRefundAnyTime;
    }

    public int getIsOverdueRefund() {
        return isOverdueRefund;
    }

    public void setIsOverdueRefund(int isOverdueRefund) {
        this.isOverdueRefund = isOverdueRefund;
    }

    public int getIsFreePackage() {
        return isFreePackage;
    }

    public void setIsFreePackage(int isFreePackage) {
        this.isFreePackage = isFreePackage;
    }

    public int getIsUseTheRoom() {
        return isUseTheRoom;
    }

    public void setIsUseTheRoom(int isUseTheRoom) {
        this.isUseTheRoom = isUseTheRoom;
    }

    public int getIsEnjoyOtherBen() {
        return isEnjoyOtherBen;
    }

    public void setIsEnjoyOtherBen(int isEnjoyOtherBen) {
        this.isEnjoyOtherBen = isEnjoyOtherBen;
    }

    public int getNeedAppointment() {
        return needAppointment;
    }

    public void setNeedAppointment(int needAppointment) {
        this.needAppointment = needAppointment;
    }

    public int getLimitBuyNum() {
        return limitBuyNum;
    }

    public void setLimitBuyNum(int limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    public int getLimitOnceUse() {
        return limitOnceUse;
    }

    public void setLimitOnceUse(int limitOnceUse) {
        this.limitOnceUse = limitOnceUse;
    }

    public String getOrtherServices() {
        return ortherServices;
    }

    public void setOrtherServices(String ortherServices) {
        this.ortherServices = ortherServices;
    }

    public String getLimitSellNum() {
        return limitSellNum;
    }

    public void setLimitSellNum(String limitSellNum) {
        this.limitSellNum = limitSellNum;
    }

    public ExpireTimeArgsBean getExpireTimeArgs() {
        return expireTimeArgs;
    }

    public void setExpireTimeArgs(ExpireTimeArgsBean expireTimeArgs) {
        this.expireTimeArgs = expireTimeArgs;
    }

    public int getGroupTemplateId() {
        return groupTemplateId;
    }

    public void setGroupTemplateId(int groupTemplateId) {
        this.groupTemplateId = groupTemplateId;
    }

    /**
     * One library of the content: choose is "1" for all of its dishes, else "count_chosen".
     */
    public static class GroupContentArgBean {
        private int libraryId;
        private String choose;
        /**
         * Kept beside choose; nothing in this class keeps the two in step.
         */
        private boolean allChoose;
        private List<SubDataBean> subData;

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public boolean isAllChoose() {
            return allChoose;
        }

        public void setAllChoose(boolean allChoose) {
            this.allChoose = allChoose;
        }

        public List<SubDataBean> getSubData() {
            return subData;
        }

        public void setSubData(List<SubDataBean> subData) {
            this.subData = subData;
        }

        public static class SubDataBean {
            private int subId;
            private String subName;
            /**
             * The price is a double here, unlike GroupContentArg.SubDataBean, which keeps the text
             * and parses it in its getter. A total is then price * num, so 12.5 * 2 gives 25.0.
             */
            private double price;
            private int num;
            private boolean choose;

            public void setSubId(int subId) {
                this.subId = subId;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }

    /** useWay 1 all day, 2 the ranges of useTime ("HH:mm-HH:mm"). */
    public static class UseTimeArgsBean {
        /**
         * These codes differ from UseTimeArg, where all day is 0 and ranges are 1, so a value
         * copied between the two must be translated.
         */
        private int useWay;
        /**
         * Null until it is set; there is no getter, so only serialization reads it.
         */
        private List<String> useTime;

        public int getUseWay() {
            return useWay;
        }

        public void setUseWay(int useWay) {
            this.useWay = useWay;
        }

        public void setUseTime(List<String> useTime) {
            this.useTime = useTime;
        }
    }

    /** expireWay 1: customExpireTime is a count of months; 2: it is a date (yyyy-MM-dd). */
    public static class ExpireTimeArgsBean {
        /**
         * Uses the same codes as GroupBuyVO.GroupBuyExpireTime, and is 0 when left unset.
         */
        private int expireWay;
        /**
         * Holds months or a date depending on expireWay, for example "6" with way 1.
         */
        private String customExpireTime;

        public int getExpireWay() {
            return expireWay;
        }

        public void setExpireWay(int expireWay) {
            this.expireWay = expireWay;
        }

        public void setCustomExpireTime(String customExpireTime) {
            this.customExpireTime = customExpireTime;
        }
    }
}
