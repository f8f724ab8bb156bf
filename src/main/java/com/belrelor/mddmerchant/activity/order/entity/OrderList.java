/*
 * Plain serializable data for an order listing, with no logic beyond field access. The outer
 * holder carries three lists plus a count and an amount. Every element type is a static nested
 * bean whose getters and setters read or write only their own field. The nesting follows the
 * sample key listings above each bean: a payment order holds coupon, business and received-coupon
 * objects, and a group-buy record holds an order with its own coupon, group-buy and business
 * objects. Only OrderManagerListBean implements MultiItemEntity, so a multi-type list adapter can
 * choose a row layout from it. No accessor calls another, and calls may come in any order.
 */
package com.belrelor.mddmerchant.activity.order.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an OrderList walks into every list element and nested bean. Each class
 * reachable from its fields must therefore be Serializable, and so must the runtime objects stored
 * in the Object-typed and List<?> fields further down. A single non-serializable value anywhere in
 * the graph makes the whole write throw NotSerializableException.
 */
public class OrderList implements Serializable {

    /**
     * Java compares this number when reading a serialized OrderList back, so changing it makes
     * every earlier copy fail with InvalidClassException. Because it is fixed, adding a field
     * keeps old copies readable, with the new field at its default. A renamed field reads as its
     * default, and a field whose type changes makes reading fail.
     */
    private static final long serialVersionUID = -8490011048002012606L;

    /**
     * Each element carries its own itemType, so one list can mix TOP, ITEM and SEARCH_BY_DATE rows
     * in whatever order the filler puts them. The field is null until setOrderManagerLists is
     * called, because nothing here creates an empty list. Code that iterates it must test for null
     * first.
     */
    private List<OrderManagerListBean> orderManagerLists;
    /**
     * This count is a separate value, not derived from any list. Nothing here ties it to
     * payOrders.size() or to the number of ITEM rows, so the two can disagree unless whoever fills
     * the object keeps them in step. It reads 0 when never set.
     */
    private int payForNum;
    /**
     * This amount is stored as given and not summed from any bean's amounts. It reads 0.0 when
     * never set, which this class cannot tell apart from a real zero. As a binary double, a value
     * such as 0.1 is held only approximately, so display code usually formats or rounds it.
     */
    private double dealAmount;

    /**
     * This list holds PayOrdersBean records, each with typed coupon, business and received-coupon
     * children. It is null until set, and elements themselves may be null if the supplier put
     * nulls in the list.
     */
    private List<PayOrdersBean> payOrders;
    /**
     * Each GroupBuyOrdersBean here wraps a BmsDxOrderBean. That order's nested coupon and business
     * classes are declared inside it and are distinct from PayOrdersBean's classes of the same
     * simple names.
     */
    private List<GroupBuyOrdersBean> groupBuyOrders;

    /**
     * This returns the held list itself, not a copy. Adding, removing or sorting through the
     * result therefore changes what this OrderList holds and what any other holder of the same
     * reference sees.
     */
    public List<OrderManagerListBean> getOrderManagerLists() {
        return orderManagerLists;
    }

    /**
     * The caller's list is stored by reference, so later edits the caller makes to it show through
     * the getter. Null is accepted and simply replaces the current list.
     */
    public void setOrderManagerLists(List<OrderManagerListBean> orderManagerLists) {
        this.orderManagerLists = orderManagerLists;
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

    /**
     * Like the other list getters, this hands out the stored reference, which is null when
     * setPayOrders was never called.
     */
    public List<PayOrdersBean> getPayOrders() {
        return payOrders;
    }

    public void setPayOrders(List<PayOrdersBean> payOrders) {
        this.payOrders = payOrders;
    }

    /**
     * This returns the stored reference unchanged, with no defensive copy and no null replacement.
     */
    public List<GroupBuyOrdersBean> getGroupBuyOrders() {
        return groupBuyOrders;
    }

    public void setGroupBuyOrders(List<GroupBuyOrdersBean> groupBuyOrders) {
        this.groupBuyOrders = groupBuyOrders;
    }

    /**
     * One row of the order list, mixing display fields (priceTitle, price, groupName) with order
     * fields. Implementing MultiItemEntity lets the imported adapter library's multi-type adapter
     * call getItemType for each position and pick the layout registered for that value. The class
     * is also Serializable, so a list of rows can travel inside an OrderList, together with its
     * OrderManagerDetailBean.
     */
    public static class OrderManagerListBean implements MultiItemEntity, Serializable {

        /**
         * With the id fixed, adding fields to this row keeps earlier serialized rows readable.
         * Retyping an existing field does not keep them readable.
         */
        private static final long serialVersionUID = 5575491654625289294L;

        /**
         * These three row-type values start at 1. A row whose setItemType was never called
         * therefore reports 0 from getItemType, which matches none of them, so callers should
         * assign one of these before the row reaches a multi-type adapter.
         */
        public static final int TOP = 1;//顶部的
        public static final int ITEM   = 2;//中间的
        public static final int SEARCH_BY_DATE   = 3;//按日期搜索
        /**
         * This is not final and no constructor sets it, so it holds whatever setItemType last
         * stored. For example, new OrderManagerListBean() followed by setItemType(ITEM) makes
         * getItemType return 2, and a later setItemType(TOP) changes it to 1.
         */
        private int  itemType;//1.头部，2.中间的，3.按日期搜索显示
        /**
         * The label and the amount are independent fields. Nothing here formats price into text or
         * requires a title whenever a price is present.
         */
        private String priceTitle;
        private double price;
        private String groupName;
        /**
         * This count is a plain int defaulting to 0, and no relation to alreadyCancelNum is
         * enforced here.
         */
        private int num;
        /**
         * The numeric id and the text order number are separate values, and neither is derived
         * from the other. The same order can be matched on either one, but only if the filler set
         * both.
         */
        private int orderId;
        private String orderNo;

        /**
         * These amounts are stored as given, and this class computes no relation between
         * actualConsum, noJoinConsum and totalConsum. For example, setting totalConsum to 100.0
         * and noJoinConsum to 20.0 leaves actualConsum at 0.0 until it is set itself.
         */
        private double actualConsum;
        private int orderType;
        /**
         * The time is kept as a long and is 0 when never set. Display code that turns it into a
         * date should treat 0 as not supplied rather than as a real moment.
         */
        private long payTime;
        private double noJoinConsum;
        private double totalConsum;
        /**
         * alreadyCancelNum, useTime and useWay share names with fields of GroupBuyOrdersBean, but
         * nothing here copies values between the two classes. Whoever builds a row from a
         * group-buy record has to transfer them one by one.
         */
        private int alreadyCancelNum;
        /**
         * The login name is plain text and may be null. The row keeps its own copy, independent of
         * any loginName on a payment order.
         */
        private String loginName;
        private long useTime;
        /**
         * useWay is an int code with no range check, so any value set is kept.
         */
        private int useWay;

        /**
         * These accessors sit above the field they use. Java finds a field by name regardless of
         * declaration order, so moving either one changes nothing.
         */
        public OrderManagerDetailBean getOrderManagerDetail() {
            return orderManagerDetail;
        }

        /**
         * The caller's detail object is stored by reference, so later changes to it through
         * another reference show up through this row.
         */
        public void setOrderManagerDetail(OrderManagerDetailBean orderManagerDetail) {
            this.orderManagerDetail = orderManagerDetail;
        }

        /**
         * This stays null unless setOrderManagerDetail is called. Code that reads groupImg,
         * groupPrice or the other detail values must test it first to avoid a
         * NullPointerException.
         */
        private OrderManagerDetailBean orderManagerDetail;

        public String getPriceTitle() {
            return priceTitle;
        }

        public void setPriceTitle(String priceTitle) {
            this.priceTitle = priceTitle;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * This is the only method here that assigns itemType, and it accepts any int without
         * checking it against TOP, ITEM or SEARCH_BY_DATE. An out-of-range value is stored and
         * then returned unchanged by getItemType.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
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

        /**
         * This fulfils MultiItemEntity by returning the stored value untouched, with no fallback.
         * A row created without setItemType therefore yields 0.
         */
        @Override
        public int getItemType() {
            return itemType;
        }


        /**
         * Detail attached to a row. The key listing below names four keys, but the class declares
         * seven fields: verManName, useWeekDisplay and payContent are read and written the same
         * way as the listed ones. It declares its own serialVersionUID, separate from the
         * enclosing row's.
         */
        public static class OrderManagerDetailBean implements Serializable{

            /**
             * This id is versioned on its own, so changing it affects serialized detail objects
             * independently of the row id above.
             */
            private static final long serialVersionUID = -4404970930178961858L;

            /**
             * groupValue : 0
             * groupPrice : 0
             * groupImg : string
             * expireTime : 0
             */

            private String verManName;
            /**
             * The expiry is a long and is 0 when never set, so display code should treat 0 as not
             * supplied.
             */
            private long expireTime;
            private String groupImg;
            /**
             * groupPrice and groupValue are separate doubles. This class neither compares them nor
             * derives a difference, so a saving shown to a user has to be computed by the caller.
             */
            private double groupPrice;
            private double groupValue;
            /**
             * This is ready-made display text, stored as given and not computed from any week
             * field, since this class has none.
             */
            private String useWeekDisplay;
            /**
             * Here payContent is a float, with about seven significant decimal digits. The coupon
             * beans in this file keep a payContent as a String, and nothing converts between the
             * two forms.
             */
            private float payContent;

            public float getPayContent() {
                return payContent;
            }

            public void setPayContent(float payContent) {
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

            public String getGroupImg() {
                return groupImg;
            }

            public void setGroupImg(String groupImg) {
                this.groupImg = groupImg;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public String getVerManName() {
                return verManName;
            }

            public void setVerManName(String verManName) {
                this.verManName = verManName;
            }
        }
    }

    /**
     * A payment order record. It declares no serialVersionUID, so Java derives one from the
     * class's members. Adding, removing or retyping a field, or changing a method signature,
     * changes that id, and a copy serialized before the edit then fails with
     * InvalidClassException. Its typed children are the three static classes declared inside it.
     */
    public static class PayOrdersBean implements Serializable {

        /**
         * newTime : 0
         * updateTime : 0
         * isDelete : 0
         * id : 0
         * orderNo : string
         * payNo : string
         * orderType : 0
         * totalConsum : 0
         * noJoinConsum : 0
         * actualConsum : 0
         * shopConsum : 0
         * settleMoney : 0
         * discountConsum : 0
         * bmsCouponId : 0
         * fullCouponId : 0
         * bmsGroupBuyId : string
         * groupBuyNum : string
         * bmsUserId : 0
         * bmsBusinessId : 0
         * payTime : 0
         * timingCancelTime : 0
         * bmsDxCoupon : {"newTime":0,"updateTime":0,"isDelete":0,"id":0,"type":0,"payType":0,"payContent":"string","useWeek":"string","startTime":0,"endTime":0,"useTime":"string","useScope":0,"holidaysUseStatus":0,"isShareOther":0,"prodFreeServices":"string","useNum":0,"bmsBusinessId":0,"sellNum":0,"isOffline":0,"useWeekDisplay":"string","bmsBusiness":"","isUse":0}
         * bmsDxGroupBuy : string
         * bmsDxGroupBuyUse : string
         * vendorName : string
         * bmsBusiness : {"id":0,"vendorName":"string","addrProvince":"string","addrCity":"string","addrDistrict":"string","addrDetails":"string","tags":"string","tagsId":"string","isDelete":0,"newTime":0,"dkTimes":0,"latitude":"string","longitude":"string","logoUrl":"string","frontImg1":"string","frontImg2":"string","isAuth":0,"businessHours":"string","label":"string","phone":"string","isUnload":0,"operatingState":0,"vendorNameUpdateTime":0,"status":0,"labelId":"string","isUserFocus":0,"isOpenCoupon":0,"isOpenGroupBuy":0,"bmsFullCoupon":"","distance":"","bmsVideos":[]}
         * bmsUserReceCoupon : {"id":0,"couponType":0,"userId":0,"businessId":0,"fullCouponId":0,"bmsFullCoupon":{"id":0,"fullRule":"string","businessId":0,"startTime":0,"endTime":0,"newTime":0,"bmsBusiness":""},"status":0,"newTime":0,"expireTime":0}
         * loginName : string
         */

        private long newTime;
        /**
         * The timestamps are longs that default to 0, and no ordering between newTime and
         * updateTime is checked.
         */
        private long updateTime;
        /**
         * This flag is an int rather than a boolean, and nothing limits it to 0 or 1, so any int
         * set is kept.
         */
        private int isDelete;
        /**
         * The int id and the text orderNo and payNo are independent. None is computed from
         * another, and payNo may stay null while orderNo is set.
         */
        private int id;
        private String orderNo;
        private String payNo;
        /**
         * The order type is an int code with no range check here.
         */
        private int orderType;
        /**
         * These six amounts are plain doubles with no rule tying them together. For example,
         * shopConsum, settleMoney and discountConsum are not derived from totalConsum, so each
         * must be set explicitly.
         */
        private double totalConsum;
        private double noJoinConsum;
        private double actualConsum;
        private double shopConsum;
        private double settleMoney;
        private double discountConsum;
        /**
         * The coupon ids are ints that read 0 whether they were set to 0 or never set at all, so
         * this class alone cannot tell those two cases apart.
         */
        private int bmsCouponId;
        private int fullCouponId;
        /**
         * These are declared as Object though the sample shows strings, so whatever value the
         * populating code supplies is kept as it is. Code must test the runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object bmsGroupBuyId;
        private Object groupBuyNum;
        /**
         * The user and business ids are ints. The business id is stored separately from
         * bmsBusiness.getId(), and nothing here keeps the two equal.
         */
        private int bmsUserId;
        private int bmsBusinessId;
        private long payTime;
        /**
         * This is a long time value that defaults to 0 and has no checked relation to payTime.
         */
        private long timingCancelTime;
        /**
         * Because this is typed as PayOrdersBean's own BmsDxCouponBean, its coupon fields can be
         * read through typed getters. It stays null when no coupon object was supplied.
         */
        private BmsDxCouponBean bmsDxCoupon;
        /**
         * bmsDxGroupBuy and bmsDxGroupBuyUse are untyped Object values. Their contents can be read
         * only after an instanceof test, and serializing the order requires them to be
         * Serializable or null.
         */
        private Object bmsDxGroupBuy;
        private Object bmsDxGroupBuyUse;
        /**
         * This name is kept apart from bmsBusiness.getVendorName(). The two copies are
         * independent, and either one may be null while the other is set.
         */
        private String vendorName;
        /**
         * This is typed as PayOrdersBean.BmsBusinessBean, not as the group-buy branch's class of
         * the same simple name, so values of one cannot be assigned to the other.
         */
        private BmsBusinessBean bmsBusiness;
        /**
         * The received coupon is typed, with its own typed BmsFullCouponBean inside, and is null
         * when not supplied.
         */
        private BmsUserReceCouponBean bmsUserReceCoupon;
        private String loginName;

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

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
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

        public double getActualConsum() {
            return actualConsum;
        }

        public void setActualConsum(double actualConsum) {
            this.actualConsum = actualConsum;
        }

        public double getShopConsum() {
            return shopConsum;
        }

        public void setShopConsum(double shopConsum) {
            this.shopConsum = shopConsum;
        }

        public double getSettleMoney() {
            return settleMoney;
        }

        public void setSettleMoney(double settleMoney) {
            this.settleMoney = settleMoney;
        }

        public double getDiscountConsum() {
            return discountConsum;
        }

        public void setDiscountConsum(double discountConsum) {
            this.discountConsum = discountConsum;
        }

        public int getBmsCouponId() {
            return bmsCouponId;
        }

        public void setBmsCouponId(int bmsCouponId) {
            this.bmsCouponId = bmsCouponId;
        }

        public int getFullCouponId() {
            return fullCouponId;
        }

        public void setFullCouponId(int fullCouponId) {
            this.fullCouponId = fullCouponId;
        }

        /**
         * This returns the raw Object. Its runtime type is whatever was last set, so the caller
         * must check it before using it as a number or a string.
         */
        public Object getBmsGroupBuyId() {
            return bmsGroupBuyId;
        }

        public void setBmsGroupBuyId(Object bmsGroupBuyId) {
            this.bmsGroupBuyId = bmsGroupBuyId;
        }

        /**
         * Like getBmsGroupBuyId, the result is an untyped Object that needs an instanceof check
         * before a cast.
         */
        public Object getGroupBuyNum() {
            return groupBuyNum;
        }

        public void setGroupBuyNum(Object groupBuyNum) {
            this.groupBuyNum = groupBuyNum;
        }

        public int getBmsUserId() {
            return bmsUserId;
        }

        public void setBmsUserId(int bmsUserId) {
            this.bmsUserId = bmsUserId;
        }

        public int getBmsBusinessId() {
            return bmsBusinessId;
        }

        public void setBmsBusinessId(int bmsBusinessId) {
            this.bmsBusinessId = bmsBusinessId;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public long getTimingCancelTime() {
            return timingCancelTime;
        }

        public void setTimingCancelTime(long timingCancelTime) {
            this.timingCancelTime = timingCancelTime;
        }

        /**
         * The result may be null, so chained calls such as getBmsDxCoupon().getPayContent() need a
         * null test first.
         */
        public BmsDxCouponBean getBmsDxCoupon() {
            return bmsDxCoupon;
        }

        public void setBmsDxCoupon(BmsDxCouponBean bmsDxCoupon) {
            this.bmsDxCoupon = bmsDxCoupon;
        }

        public Object getBmsDxGroupBuy() {
            return bmsDxGroupBuy;
        }

        public void setBmsDxGroupBuy(Object bmsDxGroupBuy) {
            this.bmsDxGroupBuy = bmsDxGroupBuy;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        /**
         * This returns the typed business object stored by reference, or null.
         */
        public BmsBusinessBean getBmsBusiness() {
            return bmsBusiness;
        }

        public void setBmsBusiness(BmsBusinessBean bmsBusiness) {
            this.bmsBusiness = bmsBusiness;
        }

        public Object getBmsDxGroupBuyUse() {
            return bmsDxGroupBuyUse;
        }

        public void setBmsDxGroupBuyUse(Object bmsDxGroupBuyUse) {
            this.bmsDxGroupBuyUse = bmsDxGroupBuyUse;
        }

        public BmsUserReceCouponBean getBmsUserReceCoupon() {
            return bmsUserReceCoupon;
        }

        public void setBmsUserReceCoupon(BmsUserReceCouponBean bmsUserReceCoupon) {
            this.bmsUserReceCoupon = bmsUserReceCoupon;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        /**
         * Coupon nested in a payment order. Its bmsBusiness is an untyped Object rather than the
         * sibling BmsBusinessBean, so no business field is reachable through typed getters from
         * here. It declares no serialVersionUID, so any member change alters the derived id,
         * exactly as for the enclosing class.
         */
        public static class BmsDxCouponBean implements Serializable {
            /**
             * newTime : 0
             * updateTime : 0
             * isDelete : 0
             * id : 0
             * type : 0
             * payType : 0
             * payContent : string
             * useWeek : string
             * startTime : 0
             * endTime : 0
             * useTime : string
             * useScope : 0
             * holidaysUseStatus : 0
             * isShareOther : 0
             * prodFreeServices : string
             * useNum : 0
             * bmsBusinessId : 0
             * sellNum : 0
             * isOffline : 0
             * useWeekDisplay : string
             * bmsBusiness :
             * isUse : 0
             */

            private long newTime;
            private long updateTime;
            /**
             * This flag is an int, not a boolean, and is not limited to 0 or 1.
             */
            private int isDelete;
            private int id;
            /**
             * type and payType are separate int codes, and this class attaches no meaning to
             * either value.
             */
            private int type;
            private int payType;
            /**
             * Here payContent is text. OrderManagerDetailBean holds a float payContent, so copying
             * between them requires explicit parsing or formatting.
             */
            private String payContent;
            /**
             * useWeek and useWeekDisplay are independent strings, and the display form is not
             * generated from useWeek here.
             */
            private String useWeek;
            /**
             * startTime and endTime are separate longs. Nothing checks that startTime comes before
             * endTime, and both read 0 when unset.
             */
            private long startTime;
            private long endTime;
            /**
             * useTime is a String in both coupon beans but a long in OrderManagerListBean and
             * GroupBuyOrdersBean, so the same name does not imply the same type.
             */
            private String useTime;
            /**
             * useScope, holidaysUseStatus and isShareOther are int codes with no range checks. Any
             * value set is returned unchanged.
             */
            private int useScope;
            private int holidaysUseStatus;
            private int isShareOther;
            private String prodFreeServices;
            /**
             * useNum and sellNum are stored counts, and nothing here checks one against the other.
             */
            private int useNum;
            private int bmsBusinessId;
            private int sellNum;
            /**
             * isOffline and isUse are int flags, not booleans, and default to 0.
             */
            private int isOffline;
            private String useWeekDisplay;
            /**
             * This is untyped, so its fields are reachable only after an instanceof check and a
             * cast. It must be Serializable or null for the coupon to serialize.
             */
            private Object bmsBusiness;
            private int isUse;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getPayContent() {
                return payContent;
            }

            public void setPayContent(String payContent) {
                this.payContent = payContent;
            }

            public String getUseWeek() {
                return useWeek;
            }

            public void setUseWeek(String useWeek) {
                this.useWeek = useWeek;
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

            public String getUseTime() {
                return useTime;
            }

            public void setUseTime(String useTime) {
                this.useTime = useTime;
            }

            public int getUseScope() {
                return useScope;
            }

            public void setUseScope(int useScope) {
                this.useScope = useScope;
            }

            public int getHolidaysUseStatus() {
                return holidaysUseStatus;
            }

            public void setHolidaysUseStatus(int holidaysUseStatus) {
                this.holidaysUseStatus = holidaysUseStatus;
            }

            public int getIsShareOther() {
                return isShareOther;
            }

            public void setIsShareOther(int isShareOther) {
                this.isShareOther = isShareOther;
            }

            public String getProdFreeServices() {
                return prodFreeServices;
            }

            public void setProdFreeServices(String prodFreeServices) {
                this.prodFreeServices = prodFreeServices;
            }

            public int getUseNum() {
                return useNum;
            }

            public void setUseNum(int useNum) {
                this.useNum = useNum;
            }

            public int getBmsBusinessId() {
                return bmsBusinessId;
            }

            public void setBmsBusinessId(int bmsBusinessId) {
                this.bmsBusinessId = bmsBusinessId;
            }

            public int getSellNum() {
                return sellNum;
            }

            public void setSellNum(int sellNum) {
                this.sellNum = sellNum;
            }

            public int getIsOffline() {
                return isOffline;
            }

            public void setIsOffline(int isOffline) {
                this.isOffline = isOffline;
            }

            public String getUseWeekDisplay() {
                return useWeekDisplay;
            }

            public void setUseWeekDisplay(String useWeekDisplay) {
                this.useWeekDisplay = useWeekDisplay;
            }

            public Object getBmsBusiness() {
                return bmsBusiness;
            }

            public void setBmsBusiness(Object bmsBusiness) {
                this.bmsBusiness = bmsBusiness;
            }

            public int getIsUse() {
                return isUse;
            }

            public void setIsUse(int isUse) {
                this.isUse = isUse;
            }
        }

        /**
         * Business record nested in a payment order. It shares its simple name with the
         * BmsBusinessBean declared inside GroupBuyOrdersBean.BmsDxOrderBean, but it is a different
         * class with different field types: tagsId is Object here and List<?> there, and logoUrl
         * is String here and Object there. It declares no serialVersionUID.
         */
        public static class BmsBusinessBean implements Serializable {
            /**
             * id : 0
             * vendorName : string
             * addrProvince : string
             * addrCity : string
             * addrDistrict : string
             * addrDetails : string
             * tags : string
             * tagsId : string
             * isDelete : 0
             * newTime : 0
             * dkTimes : 0
             * latitude : string
             * longitude : string
             * logoUrl : string
             * frontImg1 : string
             * frontImg2 : string
             * isAuth : 0
             * businessHours : string
             * label : string
             * phone : string
             * isUnload : 0
             * operatingState : 0
             * vendorNameUpdateTime : 0
             * status : 0
             * labelId : string
             * isUserFocus : 0
             * isOpenCoupon : 0
             * isOpenGroupBuy : 0
             * bmsFullCoupon :
             * distance :
             * bmsVideos : []
             */

            private int id;
            /**
             * This name is separate from the enclosing order's vendorName, and the two are not
             * synchronised.
             */
            private String vendorName;
            /**
             * The address parts are four separate strings. Nothing joins them, so callers build
             * any full address text themselves and must handle null parts.
             */
            private String addrProvince;
            private String addrCity;
            private String addrDistrict;
            private String addrDetails;
            /**
             * tags is a String while tagsId is an untyped Object, so they have different types and
             * no relation is kept between them.
             */
            private String tags;
            private Object tagsId;
            /**
             * This flag is an int rather than a boolean and defaults to 0.
             */
            private int isDelete;
            private long newTime;
            /**
             * dkTimes is a plain int that defaults to 0.
             */
            private int dkTimes;
            /**
             * The coordinates are kept as text. A caller that needs numbers must parse them:
             * Double.parseDouble throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String latitude;
            private String longitude;
            /**
             * The image references are strings that may be null or empty. This class neither
             * validates nor loads them.
             */
            private String logoUrl;
            private String frontImg1;
            private String frontImg2;
            private int isAuth;
            /**
             * The opening hours are free text and are not parsed here.
             */
            private String businessHours;
            private String label;
            private String phone;
            /**
             * isUnload, operatingState and status are independent int codes with no range checks.
             */
            private int isUnload;
            private int operatingState;
            /**
             * This is a long time value that reads 0 when never set.
             */
            private long vendorNameUpdateTime;
            private int status;
            /**
             * labelId is untyped while label is a String, so reading labelId needs a type check
             * first.
             */
            private Object labelId;
            /**
             * These three are int flags rather than booleans, and all default to 0.
             */
            private int isUserFocus;
            private int isOpenCoupon;
            private int isOpenGroupBuy;
            /**
             * bmsFullCoupon and distance are untyped Objects, so neither can be used as a number
             * or string without an instanceof check.
             */
            private Object bmsFullCoupon;
            private Object distance;
            /**
             * The element type is unknown, so elements can be read only as Object. Every element
             * must be Serializable for the order to serialize.
             */
            private List<?> bmsVideos;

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

            public String getAddrProvince() {
                return addrProvince;
            }

            public void setAddrProvince(String addrProvince) {
                this.addrProvince = addrProvince;
            }

            public String getAddrCity() {
                return addrCity;
            }

            public void setAddrCity(String addrCity) {
                this.addrCity = addrCity;
            }

            public String getAddrDistrict() {
                return addrDistrict;
            }

            public void setAddrDistrict(String addrDistrict) {
                this.addrDistrict = addrDistrict;
            }

            public String getAddrDetails() {
                return addrDetails;
            }

            public void setAddrDetails(String addrDetails) {
                this.addrDetails = addrDetails;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public Object getTagsId() {
                return tagsId;
            }

            public void setTagsId(Object tagsId) {
                this.tagsId = tagsId;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public long getNewTime() {
                return newTime;
            }

            public void setNewTime(long newTime) {
                this.newTime = newTime;
            }

            public int getDkTimes() {
                return dkTimes;
            }

            public void setDkTimes(int dkTimes) {
                this.dkTimes = dkTimes;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public String getFrontImg1() {
                return frontImg1;
            }

            public void setFrontImg1(String frontImg1) {
                this.frontImg1 = frontImg1;
            }

            public String getFrontImg2() {
                return frontImg2;
            }

            public void setFrontImg2(String frontImg2) {
                this.frontImg2 = frontImg2;
            }

            public int getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(int isAuth) {
                this.isAuth = isAuth;
            }

            public String getBusinessHours() {
                return businessHours;
            }

            public void setBusinessHours(String businessHours) {
                this.businessHours = businessHours;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getIsUnload() {
                return isUnload;
            }

            public void setIsUnload(int isUnload) {
                this.isUnload = isUnload;
            }

            public int getOperatingState() {
                return operatingState;
            }

            public void setOperatingState(int operatingState) {
                this.operatingState = operatingState;
            }

            public long getVendorNameUpdateTime() {
                return vendorNameUpdateTime;
            }

            public void setVendorNameUpdateTime(long vendorNameUpdateTime) {
                this.vendorNameUpdateTime = vendorNameUpdateTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getLabelId() {
                return labelId;
            }

            public void setLabelId(Object labelId) {
                this.labelId = labelId;
            }

            public int getIsUserFocus() {
                return isUserFocus;
            }

            public void setIsUserFocus(int isUserFocus) {
                this.isUserFocus = isUserFocus;
            }

            public int getIsOpenCoupon() {
                return isOpenCoupon;
            }

            public void setIsOpenCoupon(int isOpenCoupon) {
                this.isOpenCoupon = isOpenCoupon;
            }

            public int getIsOpenGroupBuy() {
                return isOpenGroupBuy;
            }

            public void setIsOpenGroupBuy(int isOpenGroupBuy) {
                this.isOpenGroupBuy = isOpenGroupBuy;
            }

            public Object getBmsFullCoupon() {
                return bmsFullCoupon;
            }

            public void setBmsFullCoupon(Object bmsFullCoupon) {
                this.bmsFullCoupon = bmsFullCoupon;
            }

            public Object getDistance() {
                return distance;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }

            /**
             * This returns the held list itself, which may be null, and gives no typed access to
             * its elements.
             */
            public List<?> getBmsVideos() {
                return bmsVideos;
            }

            public void setBmsVideos(List<?> bmsVideos) {
                this.bmsVideos = bmsVideos;
            }
        }

        /**
         * Coupon received by a user, nested in a payment order. It carries user, business and
         * full-coupon ids plus a fully typed BmsFullCouponBean, unlike the Object-typed
         * bmsFullCoupon on BmsBusinessBean. It declares no serialVersionUID, so member changes
         * alter the derived id.
         */
        public static class BmsUserReceCouponBean implements Serializable {
            /**
             * id : 0
             * couponType : 0
             * userId : 0
             * businessId : 0
             * fullCouponId : 0
             * bmsFullCoupon : {"id":0,"fullRule":"string","businessId":0,"startTime":0,"endTime":0,"newTime":0,"bmsBusiness":""}
             * status : 0
             * newTime : 0
             * expireTime : 0
             */

            private int id;
            /**
             * couponType is an int code with no range check.
             */
            private int couponType;
            private int userId;
            /**
             * businessId and fullCouponId are stored separately from bmsFullCoupon.getBusinessId()
             * and bmsFullCoupon.getId(). Nothing here keeps the copies equal.
             */
            private int businessId;
            private int fullCouponId;
            /**
             * This is null when not supplied, so reading fullRule through it needs a null test
             * first.
             */
            private BmsFullCouponBean bmsFullCoupon;
            /**
             * This status is an int code, independent of the nested coupon.
             */
            private int status;
            private long newTime;
            /**
             * newTime and expireTime are separate longs, and no check compares either one with the
             * current time.
             */
            private long expireTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getBusinessId() {
                return businessId;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public int getFullCouponId() {
                return fullCouponId;
            }

            public void setFullCouponId(int fullCouponId) {
                this.fullCouponId = fullCouponId;
            }

            public BmsFullCouponBean getBmsFullCoupon() {
                return bmsFullCoupon;
            }

            public void setBmsFullCoupon(BmsFullCouponBean bmsFullCoupon) {
                this.bmsFullCoupon = bmsFullCoupon;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getNewTime() {
                return newTime;
            }

            public void setNewTime(long newTime) {
                this.newTime = newTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            /**
             * Full-coupon rule record. fullRule is kept as text and never parsed, and the
             * start/end window is stored without any check.
             */
            public static class BmsFullCouponBean implements Serializable {
                /**
                 * id : 0
                 * fullRule : string
                 * businessId : 0
                 * startTime : 0
                 * endTime : 0
                 * newTime : 0
                 * bmsBusiness :
                 */

                private int id;
                /**
                 * The rule text may be null. Any meaning in it is up to the caller to interpret.
                 */
                private String fullRule;
                private int businessId;
                /**
                 * startTime and endTime are not checked for order. Both read 0 when never set.
                 */
                private long startTime;
                private long endTime;
                private long newTime;
                /**
                 * This is untyped, so a type check is needed before its fields can be read.
                 */
                private Object bmsBusiness;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getFullRule() {
                    return fullRule;
                }

                public void setFullRule(String fullRule) {
                    this.fullRule = fullRule;
                }

                public int getBusinessId() {
                    return businessId;
                }

                public void setBusinessId(int businessId) {
                    this.businessId = businessId;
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

                public long getNewTime() {
                    return newTime;
                }

                public void setNewTime(long newTime) {
                    this.newTime = newTime;
                }

                public Object getBmsBusiness() {
                    return bmsBusiness;
                }

                public void setBmsBusiness(Object bmsBusiness) {
                    this.bmsBusiness = bmsBusiness;
                }
            }
        }
    }

    /**
     * Record of a group-buy use tied to an order. Unlike PayOrdersBean it fixes its
     * serialVersionUID, so adding fields keeps earlier serialized copies readable. Its order lives
     * in BmsDxOrderBean, and inside that class the names BmsDxCouponBean and BmsBusinessBean refer
     * to the classes declared there, not to PayOrdersBean's.
     */
    public static class GroupBuyOrdersBean implements Serializable {

        private static final long serialVersionUID = 2953184806475554636L;

        /**
         * newTime : 0
         * id : 0
         * orderId : 0
         * groupBuyId : 0
         * groupBuyCode : string
         * useTime : 0
         * useWay : 0
         * useManRole : 0
         * useManId : 0
         * status : 0
         * alreadyCancelNum : 0
         * bmsDxOrder : {"newTime":0,"updateTime":0,"isDelete":0,"id":0,"orderNo":"string","payNo":"string","orderType":0,"totalConsum":0,"noJoinConsum":0,"actualConsum":0,"bmsCouponId":0,"bmsGroupBuyId":0,"groupBuyNum":0,"bmsUserId":0,"bmsBusinessId":0,"payTime":0,"bmsDxCoupon":"","bmsDxGroupBuy":"","bmsDxGroupBuyUse":"","bmsBusiness":"","loginName":""}
         * nickName : string
         */

        private int id;
        /**
         * orderId is separate from bmsDxOrder.getId(), and nothing checks that the two match.
         */
        private int orderId;
        /**
         * groupBuyId is separate from bmsDxOrder.getBmsGroupBuyId() and from the nested
         * group-buy's id. Each must be set on its own.
         */
        private int groupBuyId;
        /**
         * The code is kept as text, which preserves leading zeros or letters that an int would
         * lose.
         */
        private String groupBuyCode;
        /**
         * useTime is a long here, unlike the String useTime in the coupon beans. It reads 0 when
         * unset.
         */
        private long useTime;
        private int useWay;
        /**
         * useManRole and useManId are plain ints with no checked relation to bmsUserId on the
         * nested order.
         */
        private int useManRole;
        private int useManId;
        private int status;
        private long newTime;
        /**
         * This count defaults to 0 and has no checked relation to groupBuyNum on the nested order.
         */
        private int alreadyCancelNum;
        /**
         * This is null when not supplied, so chained reads through it need a null test first.
         */
        private BmsDxOrderBean bmsDxOrder;
        /**
         * The nickname is plain text that may be null.
         */
        private String nickName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getGroupBuyId() {
            return groupBuyId;
        }

        public void setGroupBuyId(int groupBuyId) {
            this.groupBuyId = groupBuyId;
        }

        public String getGroupBuyCode() {
            return groupBuyCode;
        }

        public void setGroupBuyCode(String groupBuyCode) {
            this.groupBuyCode = groupBuyCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getNewTime() {
            return newTime;
        }

        public void setNewTime(long newTime) {
            this.newTime = newTime;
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

        public int getUseManRole() {
            return useManRole;
        }

        public void setUseManRole(int useManRole) {
            this.useManRole = useManRole;
        }

        public int getUseManId() {
            return useManId;
        }

        public void setUseManId(int useManId) {
            this.useManId = useManId;
        }

        public BmsDxOrderBean getBmsDxOrder() {
            return bmsDxOrder;
        }

        public void setBmsDxOrder(BmsDxOrderBean bmsDxOrder) {
            this.bmsDxOrder = bmsDxOrder;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getAlreadyCancelNum() {
            return alreadyCancelNum;
        }

        public void setAlreadyCancelNum(int alreadyCancelNum) {
            this.alreadyCancelNum = alreadyCancelNum;
        }

        /**
         * Order nested in a group-buy record. Fields that PayOrdersBean types as numbers or
         * strings are Object here: payNo, totalConsum, noJoinConsum, bmsCouponId, payTime and
         * loginName. Conversely, bmsGroupBuyId and groupBuyNum are ints instead of Object. Code
         * written against one order class therefore does not carry over to the other.
         */
        public static class BmsDxOrderBean implements Serializable {

            /**
             * This fixed id keeps earlier serialized orders readable after fields are added.
             */
            private static final long serialVersionUID = -5788919396271570079L;
            /**
             * newTime : 0
             * updateTime : 0
             * isDelete : 0
             * id : 0
             * orderNo : string
             * payNo : string
             * orderType : 0
             * totalConsum : 0
             * noJoinConsum : 0
             * actualConsum : 0
             * bmsCouponId : 0
             * bmsGroupBuyId : 0
             * groupBuyNum : 0
             * bmsUserId : 0
             * bmsBusinessId : 0
             * payTime : 0
             * bmsDxCoupon :
             * bmsDxGroupBuy :
             * bmsDxGroupBuyUse :
             * bmsBusiness :
             * loginName :
             */

            private long newTime;
            private long updateTime;
            private int isDelete;
            private int id;
            private String orderNo;
            /**
             * payNo is untyped here but a String in PayOrdersBean, so callers need an instanceof
             * String check before casting.
             */
            private Object payNo;
            private int orderType;
            /**
             * These amounts are untyped, so read them through an instanceof test, for example
             * instanceof Number followed by doubleValue(), rather than assuming one concrete
             * class.
             */
            private Object totalConsum;
            private Object noJoinConsum;
            /**
             * actualConsum is a real double, unlike the two Object amounts beside it, and reads
             * 0.0 when unset.
             */
            private double actualConsum;
            private Object bmsCouponId;
            /**
             * bmsGroupBuyId and groupBuyNum are ints here but Object in PayOrdersBean, and both
             * default to 0.
             */
            private int bmsGroupBuyId;
            private int groupBuyNum;
            private int bmsUserId;
            private int bmsBusinessId;
            /**
             * payTime is untyped here but a long in PayOrdersBean, so its runtime type must be
             * checked before any use as a time.
             */
            private Object payTime;
            /**
             * The name resolves to the BmsDxCouponBean declared inside this class, so a
             * PayOrdersBean coupon cannot be assigned here.
             */
            private BmsDxCouponBean bmsDxCoupon;
            /**
             * The group-buy object is typed, so its names, prices and limits can be read through
             * getters. It is null when not supplied.
             */
            private BmsDxGroupBuyBean bmsDxGroupBuy;
            private Object bmsDxGroupBuyUse;
            /**
             * The name resolves to the BmsBusinessBean declared inside this class, whose fields
             * differ from the payment-order business bean.
             */
            private BmsBusinessBean bmsBusiness;
            /**
             * loginName is untyped here but a String in the other beans, so it needs a type check
             * before use as text.
             */
            private Object loginName;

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

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public Object getPayNo() {
                return payNo;
            }

            public void setPayNo(Object payNo) {
                this.payNo = payNo;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public Object getTotalConsum() {
                return totalConsum;
            }

            public void setTotalConsum(Object totalConsum) {
                this.totalConsum = totalConsum;
            }

            public Object getNoJoinConsum() {
                return noJoinConsum;
            }

            public void setNoJoinConsum(Object noJoinConsum) {
                this.noJoinConsum = noJoinConsum;
            }

            public double getActualConsum() {
                return actualConsum;
            }

            public void setActualConsum(double actualConsum) {
                this.actualConsum = actualConsum;
            }

            public Object getBmsCouponId() {
                return bmsCouponId;
            }

            public void setBmsCouponId(Object bmsCouponId) {
                this.bmsCouponId = bmsCouponId;
            }

            public int getBmsGroupBuyId() {
                return bmsGroupBuyId;
            }

            public void setBmsGroupBuyId(int bmsGroupBuyId) {
                this.bmsGroupBuyId = bmsGroupBuyId;
            }

            public int getGroupBuyNum() {
                return groupBuyNum;
            }

            public void setGroupBuyNum(int groupBuyNum) {
                this.groupBuyNum = groupBuyNum;
            }

            public int getBmsUserId() {
                return bmsUserId;
            }

            public void setBmsUserId(int bmsUserId) {
                this.bmsUserId = bmsUserId;
            }

            public int getBmsBusinessId() {
                return bmsBusinessId;
            }

            public void setBmsBusinessId(int bmsBusinessId) {
                this.bmsBusinessId = bmsBusinessId;
            }

            public Object getPayTime() {
                return payTime;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public BmsDxCouponBean getBmsDxCoupon() {
                return bmsDxCoupon;
            }

            public void setBmsDxCoupon(BmsDxCouponBean bmsDxCoupon) {
                this.bmsDxCoupon = bmsDxCoupon;
            }

            public BmsDxGroupBuyBean getBmsDxGroupBuy() {
                return bmsDxGroupBuy;
            }

            public void setBmsDxGroupBuy(BmsDxGroupBuyBean bmsDxGroupBuy) {
                this.bmsDxGroupBuy = bmsDxGroupBuy;
            }

            public BmsBusinessBean getBmsBusiness() {
                return bmsBusiness;
            }

            public void setBmsBusiness(BmsBusinessBean bmsBusiness) {
                this.bmsBusiness = bmsBusiness;
            }

            public Object getBmsDxGroupBuyUse() {
                return bmsDxGroupBuyUse;
            }

            public void setBmsDxGroupBuyUse(Object bmsDxGroupBuyUse) {
                this.bmsDxGroupBuyUse = bmsDxGroupBuyUse;
            }

            public Object getLoginName() {
                return loginName;
            }

            public void setLoginName(Object loginName) {
                this.loginName = loginName;
            }

            /**
             * Coupon nested in a group-buy order. It has a fixed serialVersionUID and fewer fields
             * than PayOrdersBean's coupon: it has no updateTime, isDelete, type, sellNum or
             * isOffline. The listing below omits useWeekDisplay and isUse, yet both are declared
             * and read and written like the others.
             */
            public static class BmsDxCouponBean implements Serializable {
                /**
                 * Because this id is fixed, this coupon class can gain fields without breaking
                 * earlier serialized copies.
                 */
                private static final long serialVersionUID = -2669228753818834672L;

                /**
                 * newTime : 0
                 * id : 0
                 * payType : 0
                 * payContent : string
                 * useWeek : string
                 * startTime : 0
                 * endTime : 0
                 * useTime : string
                 * useScope : 0
                 * holidaysUseStatus : 0
                 * isShareOther : 0
                 * prodFreeServices : string
                 * useNum : 0
                 * bmsBusinessId : 0
                 * bmsBusiness :
                 */

                private long newTime;

                private int id;
                /**
                 * payType is an int code. payContent is text here, as in the other coupon bean,
                 * not a float.
                 */
                private int payType;
                private String payContent;
                private String useWeek;
                /**
                 * startTime and endTime are longs with no ordering check. useTime is a String, as
                 * in the sibling coupon.
                 */
                private long startTime;
                private long endTime;
                private String useTime;
                private int useScope;
                private int holidaysUseStatus;
                private int isShareOther;
                /**
                 * prodFreeServices is untyped here but a String in PayOrdersBean's coupon, so text
                 * reads need a type check first.
                 */
                private Object prodFreeServices;
                /**
                 * useNum and bmsBusinessId are ints that default to 0, and the id is stored apart
                 * from the untyped bmsBusiness.
                 */
                private int useNum;
                private int bmsBusinessId;
                /**
                 * This is display text stored as given, not derived from useWeek.
                 */
                private String useWeekDisplay;
                private Object bmsBusiness;
                /**
                 * This flag is an int, not a boolean, and defaults to 0.
                 */
                private int isUse;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getPayType() {
                    return payType;
                }

                public void setPayType(int payType) {
                    this.payType = payType;
                }

                public String getPayContent() {
                    return payContent;
                }

                public void setPayContent(String payContent) {
                    this.payContent = payContent;
                }

                public String getUseWeek() {
                    return useWeek;
                }

                public void setUseWeek(String useWeek) {
                    this.useWeek = useWeek;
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

                public String getUseTime() {
                    return useTime;
                }

                public void setUseTime(String useTime) {
                    this.useTime = useTime;
                }

                public int getUseScope() {
                    return useScope;
                }

                public void setUseScope(int useScope) {
                    this.useScope = useScope;
                }

                public int getHolidaysUseStatus() {
                    return holidaysUseStatus;
                }

                public void setHolidaysUseStatus(int holidaysUseStatus) {
                    this.holidaysUseStatus = holidaysUseStatus;
                }

                public int getIsShareOther() {
                    return isShareOther;
                }

                public void setIsShareOther(int isShareOther) {
                    this.isShareOther = isShareOther;
                }

                public Object getProdFreeServices() {
                    return prodFreeServices;
                }

                public void setProdFreeServices(Object prodFreeServices) {
                    this.prodFreeServices = prodFreeServices;
                }

                public int getUseNum() {
                    return useNum;
                }

                public void setUseNum(int useNum) {
                    this.useNum = useNum;
                }

                /**
                 * The accessor for newTime sits apart from its field, which Java allows since
                 * fields are found by name.
                 */
                public long getNewTime() {
                    return newTime;
                }

                public void setNewTime(long newTime) {
                    this.newTime = newTime;
                }

                public int getBmsBusinessId() {
                    return bmsBusinessId;
                }

                public void setBmsBusinessId(int bmsBusinessId) {
                    this.bmsBusinessId = bmsBusinessId;
                }

                public String getUseWeekDisplay() {
                    return useWeekDisplay;
                }

                public void setUseWeekDisplay(String useWeekDisplay) {
                    this.useWeekDisplay = useWeekDisplay;
                }

                public Object getBmsBusiness() {
                    return bmsBusiness;
                }

                public void setBmsBusiness(Object bmsBusiness) {
                    this.bmsBusiness = bmsBusiness;
                }

                public int getIsUse() {
                    return isUse;
                }

                public void setIsUse(int isUse) {
                    this.isUse = isUse;
                }
            }

            /**
             * Group-buy offer details nested in a group-buy order. It stores names, prices,
             * limits, flags and times as separate fields with no logic linking them, and fixes its
             * own serialVersionUID.
             */
            public static class BmsDxGroupBuyBean implements Serializable {
                /**
                 * This fixed id keeps earlier serialized offers readable after fields are added.
                 */
                private static final long serialVersionUID = 5704883335160768753L;

                /**
                 * newTime : 0
                 * updateTime : 0
                 * isDelete : 0
                 * id : 0
                 * groupImg : string
                 * businessId : 0
                 * groupName : string
                 * useNumber : string
                 * groupContent : string
                 * groupValue : 0
                 * groupPrice : 0
                 * useTime : string
                 * noUseDate : 0
                 * isRefundAnyTime : 0
                 * isOverdueRefund : 0
                 * isFreePackage : 0
                 * isUseTheRoom : 0
                 * isEnjoyOtherBen : 0
                 * needAppointment : 0
                 * limitBuyNum : 0
                 * limitOnceUse : 0
                 * ortherServices : string
                 * expireTime : 0
                 * expireMonth :
                 * limitSellNum : 0
                 * sellNum : 0
                 * viewsNum : 0
                 * status : 0
                 * auditTime : 0
                 * onlineTime :
                 * offlineTime : 0
                 * bmsBusiness :
                 * groupContentRpDto :
                 */

                private long newTime;
                private long updateTime;
                /**
                 * This flag is an int rather than a boolean and is not limited to 0 or 1.
                 */
                private int isDelete;
                private int id;
                /**
                 * The image reference is text that may be null, and nothing here loads or
                 * validates it.
                 */
                private String groupImg;
                private int businessId;
                private String groupName;
                /**
                 * useNumber is text, not an int, so any numeric use needs parsing.
                 * Integer.parseInt throws NumberFormatException on non-digit text.
                 */
                private String useNumber;
                private String groupContent;
                /**
                 * The two prices are stored as given. For example, groupValue 100.0 and groupPrice
                 * 79.9 are simply kept, and no discount of 20.1 is derived here.
                 */
                private double groupValue;
                private double groupPrice;
                /**
                 * useTime is text here, as in the coupon beans, and is not parsed.
                 */
                private String useTime;
                /**
                 * noUseDate is an int code with no range check.
                 */
                private int noUseDate;
                /**
                 * These refund, package, room, benefit and appointment values are int flags, not
                 * booleans. Any int set is kept.
                 */
                private int isRefundAnyTime;
                private int isOverdueRefund;
                private int isFreePackage;
                private int isUseTheRoom;
                private int isEnjoyOtherBen;
                private int needAppointment;
                /**
                 * limitBuyNum and limitOnceUse are stored limits only, and nothing here enforces
                 * them against groupBuyNum or any other count.
                 */
                private int limitBuyNum;
                private int limitOnceUse;
                /**
                 * ortherServices is free text stored as given.
                 */
                private String ortherServices;
                /**
                 * expireTime is a long while expireMonth is untyped, so the latter needs a type
                 * check before use.
                 */
                private long expireTime;
                private Object expireMonth;
                /**
                 * limitSellNum, sellNum and viewsNum are independent counts, and nothing checks
                 * that sellNum stays at or below limitSellNum.
                 */
                private int limitSellNum;
                private int sellNum;
                private int viewsNum;
                /**
                 * status is an int code, and auditTime a long that defaults to 0.
                 */
                private int status;
                private long auditTime;
                /**
                 * onlineTime is untyped while offlineTime is a long, so the two times must be read
                 * differently.
                 */
                private Object onlineTime;
                private long offlineTime;
                /**
                 * bmsBusiness and groupContentRpDto are untyped. They can be read only after an
                 * instanceof check and must be Serializable or null for this object to serialize.
                 */
                private Object bmsBusiness;
                private Object groupContentRpDto;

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

                public Object getExpireMonth() {
                    return expireMonth;
                }

                public void setExpireMonth(Object expireMonth) {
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

                public Object getOnlineTime() {
                    return onlineTime;
                }

                public void setOnlineTime(Object onlineTime) {
                    this.onlineTime = onlineTime;
                }

                public long getOfflineTime() {
                    return offlineTime;
                }

                public void setOfflineTime(long offlineTime) {
                    this.offlineTime = offlineTime;
                }

                public Object getBmsBusiness() {
                    return bmsBusiness;
                }

                public void setBmsBusiness(Object bmsBusiness) {
                    this.bmsBusiness = bmsBusiness;
                }

                public Object getGroupContentRpDto() {
                    return groupContentRpDto;
                }

                public void setGroupContentRpDto(Object groupContentRpDto) {
                    this.groupContentRpDto = groupContentRpDto;
                }
            }

            /**
             * Business record nested in a group-buy order, with a fixed serialVersionUID. Compared
             * with PayOrdersBean's business bean it has no status, isOpenCoupon, isOpenGroupBuy,
             * bmsFullCoupon or distance fields. Its logoUrl, frontImg1, frontImg2 and
             * vendorNameUpdateTime are untyped Objects.
             */
            public static class BmsBusinessBean implements Serializable {

                /**
                 * Because this id is fixed, this business class can gain fields without breaking
                 * earlier serialized copies.
                 */
                private static final long serialVersionUID = 9134913134976256108L;

                private int id;
                /**
                 * The address parts are separate strings that may be null, and nothing here joins
                 * them into one address.
                 */
                private String addrProvince;
                private String addrCity;
                private String addrDistrict;
                private String addrDetails;
                /**
                 * The coordinates are text. Double.parseDouble throws NumberFormatException on
                 * non-numeric text and NullPointerException on null, so check before converting.
                 */
                private String longitude;
                private String latitude;
                /**
                 * The vendor name and phone are plain strings, stored apart from any vendorName on
                 * the enclosing order.
                 */
                private String vendorName;
                private String phone;

                /**
                 * tags is untyped here, and tagsId is a List<?> whose elements can be read only as
                 * Object.
                 */
                private Object tags;
                private List<?> tagsId;
                /**
                 * isDelete is an int flag, and dkTimes an int that defaults to 0.
                 */
                private int isDelete;
                private long newTime;
                private int dkTimes;
                /**
                 * The image fields are Object rather than String. String.valueOf on a null
                 * reference gives the text "null", so test for null and for String before building
                 * anything from them.
                 */
                private Object logoUrl;
                private Object frontImg1;
                private Object frontImg2;
                private int isAuth;
                /**
                 * The opening hours and label are free text stored as given.
                 */
                private String businessHours;
                private String label;
                /**
                 * isUnload and operatingState are int codes with no range checks.
                 */
                private int isUnload;
                private int operatingState;
                /**
                 * This time is untyped here but a long in the other business bean, so code cannot
                 * treat the two the same way.
                 */
                private Object vendorNameUpdateTime;
                /**
                 * labelId is untyped, so it needs a type check before use, and no relation to
                 * label is kept.
                 */
                private Object labelId;
                /**
                 * isUserFocus is an int flag that defaults to 0.
                 */
                private int isUserFocus;
                /**
                 * The element type is unknown. For this object to serialize, the list and each
                 * element must be Serializable or null.
                 */
                private List<?> bmsVideos;


                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getAddrProvince() {
                    return addrProvince;
                }

                public void setAddrProvince(String addrProvince) {
                    this.addrProvince = addrProvince;
                }

                public String getAddrCity() {
                    return addrCity;
                }

                public void setAddrCity(String addrCity) {
                    this.addrCity = addrCity;
                }

                public String getAddrDistrict() {
                    return addrDistrict;
                }

                public void setAddrDistrict(String addrDistrict) {
                    this.addrDistrict = addrDistrict;
                }

                public String getAddrDetails() {
                    return addrDetails;
                }

                public void setAddrDetails(String addrDetails) {
                    this.addrDetails = addrDetails;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getVendorName() {
                    return vendorName;
                }

                public void setVendorName(String vendorName) {
                    this.vendorName = vendorName;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public Object getTags() {
                    return tags;
                }

                public void setTags(Object tags) {
                    this.tags = tags;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public long getNewTime() {
                    return newTime;
                }

                public void setNewTime(long newTime) {
                    this.newTime = newTime;
                }

                public int getDkTimes() {
                    return dkTimes;
                }

                public void setDkTimes(int dkTimes) {
                    this.dkTimes = dkTimes;
                }

                public Object getLogoUrl() {
                    return logoUrl;
                }

                public void setLogoUrl(Object logoUrl) {
                    this.logoUrl = logoUrl;
                }

                public Object getFrontImg1() {
                    return frontImg1;
                }

                public void setFrontImg1(Object frontImg1) {
                    this.frontImg1 = frontImg1;
                }

                public Object getFrontImg2() {
                    return frontImg2;
                }

                public void setFrontImg2(Object frontImg2) {
                    this.frontImg2 = frontImg2;
                }

                public int getIsAuth() {
                    return isAuth;
                }

                public void setIsAuth(int isAuth) {
                    this.isAuth = isAuth;
                }

                public String getBusinessHours() {
                    return businessHours;
                }

                public void setBusinessHours(String businessHours) {
                    this.businessHours = businessHours;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }


                public int getIsUnload() {
                    return isUnload;
                }

                public void setIsUnload(int isUnload) {
                    this.isUnload = isUnload;
                }

                public int getOperatingState() {
                    return operatingState;
                }

                public void setOperatingState(int operatingState) {
                    this.operatingState = operatingState;
                }

                public Object getVendorNameUpdateTime() {
                    return vendorNameUpdateTime;
                }

                public void setVendorNameUpdateTime(Object vendorNameUpdateTime) {
                    this.vendorNameUpdateTime = vendorNameUpdateTime;
                }


                public Object getLabelId() {
                    return labelId;
                }

                public void setLabelId(Object labelId) {
                    this.labelId = labelId;
                }

                public int getIsUserFocus() {
                    return isUserFocus;
                }

                public void setIsUserFocus(int isUserFocus) {
                    this.isUserFocus = isUserFocus;
                }

                /**
                 * This returns the stored list itself, not a copy, or null when never set.
                 */
                public List<?> getTagsId() {
                    return tagsId;
                }

                public void setTagsId(List<?> tagsId) {
                    this.tagsId = tagsId;
                }

                /**
                 * This returns the stored list by reference. Edits through it change this business
                 * object.
                 */
                public List<?> getBmsVideos() {
                    return bmsVideos;
                }

                public void setBmsVideos(List<?> bmsVideos) {
                    this.bmsVideos = bmsVideos;
                }
            }
        }
    }
}
