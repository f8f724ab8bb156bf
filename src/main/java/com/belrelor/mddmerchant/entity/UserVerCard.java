/*
 * Holds the read-only result of a group-buy card lookup: the order id, one group-buy description
 * and the list of use codes. It has getters and no setters, so nothing here writes the fields and
 * they can only be set by reflection. Every nested class is Serializable as well, because Java
 * serialization of a UserVerCard writes the whole object graph and would throw
 * NotSerializableException at the first nested object that is not Serializable.
 */
package com.belrelor.mddmerchant.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A user's group-buy card as the old write-off looks it up (/dxGroupBuyUse/userGetGroupBuyUse): the order, its
 * group buy and the use codes of the order (status 0 usable, 1 used, 2 refunded).
 */
public class UserVerCard implements Serializable {
    private int orderId;
    private BmsDxGroupBuyBean bmsDxGroupBuy;
    /**
     * Use codes of the order, one per element; the list stays null if nothing sets it, so callers
     * must check before looping.
     */
    private List<BmsDxGroupBuyUseBean> bmsDxGroupBuyUse;

    public int getOrderId() {
        return orderId;
    }

    public BmsDxGroupBuyBean getBmsDxGroupBuy() {
        return bmsDxGroupBuy;
    }

    public List<BmsDxGroupBuyUseBean> getBmsDxGroupBuyUse() {
        return bmsDxGroupBuyUse;
    }

    /**
     * The group buy the card was sold from: its name, picture, prices, sales limits and rules, the
     * selling shop and the dish list.
     */
    public static class BmsDxGroupBuyBean implements Serializable {
        private int id;
        private int businessId;
        private String groupImg;
        private String groupName;
        /**
         * Both amounts are doubles here, while Package keeps the same keys as strings.
         */
        private double groupValue;
        private double groupPrice;
        private String useTime;
        private int noUseDate;
        private int isRefundAnyTime;
        private int isOverdueRefund;
        private int isFreePackage;
        private int isUseTheRoom;
        private int isEnjoyOtherBen;
        private int needAppointment;
        private int limitBuyNum;
        private int limitOnceUse;
        private String ortherServices;
        private long expireTime;
        private int expireMonth;
        private int limitSellNum;
        private int sellNum;
        private BmsBusinessBean bmsBusiness;
        /**
         * Dish categories, each holding its own list of dishes; the full menu is therefore two
         * levels deep, first the category and then its bmsDxSubFoods.
         */
        private List<GroupContentRpDtoBean> groupContentRpDto;

        public int getId() {
            return id;
        }

        public int getBusinessId() {
            return businessId;
        }

        public String getGroupImg() {
            return groupImg;
        }

        public String getGroupName() {
            return groupName;
        }

        public double getGroupValue() {
            return groupValue;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public String getUseTime() {
            return useTime;
        }

        public int getNoUseDate() {
            return noUseDate;
        }

        public int getIsRefundAnyTime() {
            return isRefundAnyTime;
        }

        public int getIsOverdueRefund() {
            return isOverdueRefund;
        }

        public int getIsFreePackage() {
            return isFreePackage;
        }

        public int getIsUseTheRoom() {
            return isUseTheRoom;
        }

        public int getIsEnjoyOtherBen() {
            return isEnjoyOtherBen;
        }

        public int getNeedAppointment() {
            return needAppointment;
        }

        public int getLimitBuyNum() {
            return limitBuyNum;
        }

        public int getLimitOnceUse() {
            return limitOnceUse;
        }

        public String getOrtherServices() {
            return ortherServices;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getExpireMonth() {
            return expireMonth;
        }

        public int getLimitSellNum() {
            return limitSellNum;
        }

        public int getSellNum() {
            return sellNum;
        }

        public BmsBusinessBean getBmsBusiness() {
            return bmsBusiness;
        }

        public List<GroupContentRpDtoBean> getGroupContentRpDto() {
            return groupContentRpDto;
        }

        /**
         * Only the shop name is kept from the nested shop object; any other keys there are not
         * mapped.
         */
        public static class BmsBusinessBean implements Serializable {
            private String vendorName;

            public String getVendorName() {
                return vendorName;
            }
        }

        /**
         * One dish category of the group buy; choose is "1" or "m_n" (choose n of m).
         */
        public static class GroupContentRpDtoBean implements Serializable {
            private String foodTypeName;
            private String choose;
            private List<BmsDxSubFoodsBean> bmsDxSubFoods;

            public String getFoodTypeName() {
                return foodTypeName;
            }

            public String getChoose() {
                return choose;
            }

            public List<BmsDxSubFoodsBean> getBmsDxSubFoods() {
                return bmsDxSubFoods;
            }

            /**
             * One dish in a category: its name, a count and a price.
             */
            public static class BmsDxSubFoodsBean implements Serializable {
                private String foodName;
                private int foodNum;
                private double foodPrice;

                public String getFoodName() {
                    return foodName;
                }

                public int getFoodNum() {
                    return foodNum;
                }

                public double getFoodPrice() {
                    return foodPrice;
                }
            }
        }
    }

    /**
     * One use code with its status; each code is a separate element, so a partly used order mixes
     * statuses in one list.
     */
    public static class BmsDxGroupBuyUseBean implements Serializable {
        private String groupBuyCode;
        private int status;

        public String getGroupBuyCode() {
            return groupBuyCode;
        }

        public int getStatus() {
            return status;
        }
    }
}
