/*
 * Holds one group-buy offer as a mutable bean: scheduling times, prices, usage rules and limits,
 * sales counters, the owning vendor, and the offer's content grouped by food library. Content
 * nests two levels, a list of GroupContentRpDtoBean groups each carrying its BmsDxSubFoodsBean
 * items, and every class in the tree implements Serializable so the whole graph can go through
 * Java serialization together. No method validates or derives anything, so consistency between
 * related fields, such as sellNum against limitSellNum, is left to whoever fills the object.
 */
package com.belrelor.mddmerchant.activity.groupbuy.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Fields never set stay at Java defaults: zero for numbers, null for strings, the vendor and the
 * content list.
 */
public class GroupBuyList implements Serializable {

    /**
     * onlineTime : 上线时间
     * offlineTime : 下线时间
     * id : 团购id
     * groupName : 团购名
     * groupPrice : 现价
     * groupValue : 原价
     */
    private static final long serialVersionUID = -868302381193761776L;

    /**
     * The time stamps are raw long values; this class applies no unit or time zone, so callers
     * must agree on both.
     */
    private long onlineTime;
    private long offlineTime;
    private long auditTime;
    /**
     * Null until set.
     */
    private BmsBusinessBean bmsBusiness;
    private int groupTemplateId;
    private int id;
    private String groupImg;
    private int businessId;
    private String groupName;
    /**
     * useNumber is a String, not a number, so any parsing or formatting is up to the caller.
     */
    private String useNumber;
    private String groupContent;
    /**
     * groupValue and groupPrice are doubles, so sums and products of them carry binary rounding;
     * format them, for example to two decimals, before display.
     */
    private double groupValue;
    private double groupPrice;
    private String useTime;
    private int noUseDate;
    /**
     * The is* flags and needAppointment are plain ints, not booleans; the class accepts any value,
     * so what each number means is set by whoever fills it.
     */
    private int isRefundAnyTime;
    private int isOverdueRefund;
    private int isFreePackage;
    private int isUseTheRoom;
    private int isEnjoyOtherBen;
    private int needAppointment;
    /**
     * Limits are unchecked ints; a zero here cannot be told apart from an unset field.
     */
    private int limitBuyNum;
    private int limitOnceUse;
    private String ortherServices;
    /**
     * expireTime and expireMonth are stored independently; setting one does not update the other.
     */
    private long expireTime;
    private String expireMonth;
    private int limitSellNum;
    /**
     * sellNum and viewsNum are counters taken in as values; nothing here increments them.
     */
    private int sellNum;
    private int viewsNum;
    /**
     * status is an unconstrained int; its codes are not defined in this class.
     */
    private int status;
    private long newTime;
    private long updateTime;
    /**
     * isDelete is an int flag; a record marked this way still carries all its other fields.
     */
    private int isDelete;
    /**
     * Content groups of the offer; null until set, and may be empty.
     */
    private List<GroupContentRpDtoBean> groupContentRpDto;

    /**
     * Accessors below share one pattern: the getter returns the stored field and the setter
     * overwrites it without checks.
     */
    public int getGroupTemplateId() {
        return groupTemplateId;
    }

    public void setGroupTemplateId(int groupTemplateId) {
        this.groupTemplateId = groupTemplateId;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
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

    public String getGroupContent() {
        return groupContent;
    }

    public void setGroupContent(String groupContent) {
        this.groupContent = groupContent;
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

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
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

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public int getLimitSellNum() {
        return limitSellNum;
    }

    public void setLimitSellNum(int limitSellNum) {
        this.limitSellNum = limitSellNum;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public int getViewsNum() {
        return viewsNum;
    }

    public void setViewsNum(int viewsNum) {
        this.viewsNum = viewsNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public long getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(long offlineTime) {
        this.offlineTime = offlineTime;
    }

    /**
     * Returns the stored vendor reference; changes made through it show up in this object.
     */
    public BmsBusinessBean getBmsBusiness() {
        return bmsBusiness;
    }

    public void setBmsBusiness(BmsBusinessBean bmsBusiness) {
        this.bmsBusiness = bmsBusiness;
    }

    /**
     * Returns the list itself, so adding or removing groups through it changes this object.
     */
    public List<GroupContentRpDtoBean> getGroupContentRpDto() {
        return groupContentRpDto;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are visible here.
     */
    public void setGroupContentRpDto(List<GroupContentRpDtoBean> groupContentRpDto) {
        this.groupContentRpDto = groupContentRpDto;
    }

    /**
     * Minimal vendor record embedded in an offer: only its id and vendorName.
     */
    public static class BmsBusinessBean implements Serializable {

        /**
         * A fixed serialVersionUID keeps serialized objects readable after compatible field
         * changes; change it only when older serialized forms must be rejected.
         */
        private static final long serialVersionUID = 8443848588671531276L;

        private int id;
        private String vendorName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }
    }

    /**
     * One content group: a food type name, the id of its library, a choose value, and the sub
     * foods in it.
     */
    public static class GroupContentRpDtoBean implements Serializable{

        private static final long serialVersionUID = 7671109315355609960L;

        /**
         * choose is kept as a plain String; nothing in this class parses it.
         */
        private String choose;
        private String foodTypeName;
        /**
         * Each sub food also carries its own bmsLibraryId; the two ids are not checked against
         * each other.
         */
        private int libraryId;
        private List<BmsDxSubFoodsBean> bmsDxSubFoods;

        public int getLibraryId() {
            return libraryId;
        }

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }

        public String getFoodTypeName() {
            return foodTypeName;
        }

        public void setFoodTypeName(String foodTypeName) {
            this.foodTypeName = foodTypeName;
        }

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public List<BmsDxSubFoodsBean> getBmsDxSubFoods() {
            return bmsDxSubFoods;
        }

        public void setBmsDxSubFoods(List<BmsDxSubFoodsBean> bmsDxSubFoods) {
            this.bmsDxSubFoods = bmsDxSubFoods;
        }

        /**
         * A single food entry inside a content group, with its price, quantity, ids and time
         * stamps.
         */
        public static class BmsDxSubFoodsBean implements Serializable{

            private static final long serialVersionUID = 3900524279946465706L;

            /**
             * These ids repeat vendor and library ids at item level; no code here keeps them in
             * step with the enclosing objects.
             */
            private int bmsBusinessId;
            private int bmsLibraryId;
            private String foodName;
            /**
             * Nothing here combines foodPrice with foodNum; any total, such as 4 × 6.5 = 26.0,
             * must be computed by the caller.
             */
            private double foodPrice;
            private int foodNum;
            private int id;
            private int isDelete;
            /**
             * Raw longs like the offer's own time stamps, with no unit applied.
             */
            private long newTime;
            private long updateTime;

            public int getFoodNum() {
                return foodNum;
            }

            public void setFoodNum(int foodNum) {
                this.foodNum = foodNum;
            }

            public long getNewTime() {
                return newTime;
            }

            public void setNewTime(long newTime) {
                this.newTime = newTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFoodName() {
                return foodName;
            }

            public void setFoodName(String foodName) {
                this.foodName = foodName;
            }

            public int getBmsLibraryId() {
                return bmsLibraryId;
            }

            public void setBmsLibraryId(int bmsLibraryId) {
                this.bmsLibraryId = bmsLibraryId;
            }

            public int getBmsBusinessId() {
                return bmsBusinessId;
            }

            public void setBmsBusinessId(int bmsBusinessId) {
                this.bmsBusinessId = bmsBusinessId;
            }

            public double getFoodPrice() {
                return foodPrice;
            }

            public void setFoodPrice(double foodPrice) {
                this.foodPrice = foodPrice;
            }
        }
    }
}
