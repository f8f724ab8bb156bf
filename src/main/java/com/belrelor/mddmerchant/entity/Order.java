/*
 * Holds one order's payment figures together with the group buy and coupon linked to it, and sends
 * the whole graph through Parcel. Order writes its scalars and then the two nested objects with
 * writeParcelable, which recurses into their own writeToParcel. The Parcel constructors read
 * everything back in the same order. A missing group buy stays null through a round trip, but the
 * first getBmsDxGroupBuy call replaces it with an empty DxGroupBuy. receCoupon is returned as it
 * is, null included. The nested group buy also builds the display texts for its price, original
 * value, expiry and photo list.
 */
package com.belrelor.mddmerchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.TimeUtils;
import com.belrelor.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The order (bmsDxOrder) behind an order detail: amounts of an online / discount payment, or the
 * group buy that was bought. Money is in yuan, times are epoch milliseconds.
 */
public class Order implements Parcelable {
    private long id;
    private String orderNo;
    private int orderType;
    private double totalConsum;      // 消费总额
    private double noJoinConsum;     // 不参与优惠金额
    private double preferentialMoney;// 优惠金额
    private double useCardMoney;     // 会员卡抵扣
    private double actualConsum;     // 用户实付
    private double shopConsum;       // 商家实收
    private long payTime;
    private int payWay;
    private DxGroupBuy bmsDxGroupBuy;
    private ReceCoupon receCoupon;

    public Order() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public double getPreferentialMoney() {
        return preferentialMoney;
    }

    public void setPreferentialMoney(double preferentialMoney) {
        this.preferentialMoney = preferentialMoney;
    }

    public double getUseCardMoney() {
        return useCardMoney;
    }

    public void setUseCardMoney(double useCardMoney) {
        this.useCardMoney = useCardMoney;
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

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    /**
     * Never null, so the group-buy texts of an order detail can be read without checks.
     */
    public DxGroupBuy getBmsDxGroupBuy() {
        // Stores the empty instance in the field, so the same object is returned afterwards. A
        // later writeToParcel then sends that object instead of null.
        if (bmsDxGroupBuy == null) {
            bmsDxGroupBuy = new DxGroupBuy();
        }
        return bmsDxGroupBuy;
    }

    public void setBmsDxGroupBuy(DxGroupBuy bmsDxGroupBuy) {
        this.bmsDxGroupBuy = bmsDxGroupBuy;
    }

    /**
     * The coupon used for this order, or null when none was used.
     */
    public ReceCoupon getReceCoupon() {
        return receCoupon;
    }

    public void setReceCoupon(ReceCoupon receCoupon) {
        this.receCoupon = receCoupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeLong(id);
        dest.writeString(orderNo);
        dest.writeInt(orderType);
        dest.writeDouble(totalConsum);
        dest.writeDouble(noJoinConsum);
        dest.writeDouble(preferentialMoney);
        dest.writeDouble(useCardMoney);
        dest.writeDouble(actualConsum);
        dest.writeDouble(shopConsum);
        dest.writeLong(payTime);
        dest.writeInt(payWay);
        // writeParcelable writes the class name before the object, or a null marker in its place,
        // so a missing group buy or coupon comes back as null.
        dest.writeParcelable(bmsDxGroupBuy, flags);
        dest.writeParcelable(receCoupon, flags);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. A mismatch in type or sequence
     * shifts every later read.
     */
    protected Order(Parcel in) {
        id = in.readLong();
        orderNo = in.readString();
        orderType = in.readInt();
        totalConsum = in.readDouble();
        noJoinConsum = in.readDouble();
        preferentialMoney = in.readDouble();
        useCardMoney = in.readDouble();
        actualConsum = in.readDouble();
        shopConsum = in.readDouble();
        payTime = in.readLong();
        payWay = in.readInt();
        // The nested classes' own loaders let readParcelable resolve the class names written by
        // writeParcelable and find their CREATOR fields.
        bmsDxGroupBuy = in.readParcelable(DxGroupBuy.class.getClassLoader());
        receCoupon = in.readParcelable(ReceCoupon.class.getClassLoader());
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * The group buy bought by the order: name, pictures, price and original value, and expiry.
     */
    public static class DxGroupBuy implements Parcelable {
        private long id;
        private String groupName;
        private String groupImg;
        /**
         * May be null or empty; getGroupPhotos falls back to groupImg in both cases.
         */
        private List<String> groupPhotos;
        /**
         * Sale price and original value in yuan. The *Str getters below prefix them with ¥.
         */
        private double groupPrice;
        private double groupValue;
        /**
         * Epoch milliseconds. getOnlyExpiredTimeStr treats 0 or a negative value as no expiry.
         */
        private long expireTime;

        public DxGroupBuy() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupImg() {
            return groupImg;
        }

        public void setGroupImg(String groupImg) {
            this.groupImg = groupImg;
        }

        /**
         * Pictures of the group buy; the cover alone when no gallery was sent.
         */
        public List<String> getGroupPhotos() {
            // Copies into a new list on each call, so editing the result never changes
            // groupPhotos. For example, groupPhotos null with groupImg "a.jpg" gives ["a.jpg"].
            // groupPhotos ["b.jpg"] gives ["b.jpg"] without the cover. An empty gallery with an
            // empty or null cover gives an empty list.
            List<String> photos = new ArrayList<>();
            if (groupPhotos != null) {
                photos.addAll(groupPhotos);
            }
            if (photos.isEmpty() && groupImg != null && !groupImg.isEmpty()) {
                photos.add(groupImg);
            }
            return photos;
        }

        public void setGroupPhotos(List<String> groupPhotos) {
            this.groupPhotos = groupPhotos;
        }

        public double getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }

        public double getGroupValue() {
            return groupValue;
        }

        public void setGroupValue(double groupValue) {
            this.groupValue = groupValue;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getGroupPriceStr() {
            // The amount text comes from CommonUtils.formatMoney; only the ¥ sign is added here.
            return "¥" + CommonUtils.formatMoney(groupPrice);
        }

        public String getGroupValueStr() {
            return "¥" + CommonUtils.formatMoney(groupValue);
        }

        /**
         * "有效期至 2020.06.30", or empty while no expiry is known.
         */
        public String getOnlyExpiredTimeStr() {
            // A positive expireTime is formatted as year.month.day after the prefix. Zero or a
            // negative value yields an empty string.
            return expireTime > 0 ? "有效期至 " + TimeUtils.millis2String(expireTime, "yyyy.MM.dd") : "";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(groupName);
            dest.writeString(groupImg);
            // writeStringList writes -1 for a null list, which createStringArrayList turns back
            // into null. groupPhotos therefore keeps its null state across a parcel, and
            // getGroupPhotos still falls back to the cover.
            dest.writeStringList(groupPhotos);
            dest.writeDouble(groupPrice);
            dest.writeDouble(groupValue);
            dest.writeLong(expireTime);
        }

        /**
         * Reads the values in the same order writeToParcel writes them.
         */
        protected DxGroupBuy(Parcel in) {
            id = in.readLong();
            groupName = in.readString();
            groupImg = in.readString();
            groupPhotos = in.createStringArrayList();
            groupPrice = in.readDouble();
            groupValue = in.readDouble();
            expireTime = in.readLong();
        }

        public static final Creator<DxGroupBuy> CREATOR = new Creator<DxGroupBuy>() {
            @Override
            public DxGroupBuy createFromParcel(Parcel in) {
                return new DxGroupBuy(in);
            }

            @Override
            public DxGroupBuy[] newArray(int size) {
                return new DxGroupBuy[size];
            }
        };
    }

    /**
     * A coupon the user applied to the order.
     */
    public static class ReceCoupon implements Parcelable {
        private long id;
        private String couponName;
        private double couponMoney;

        public ReceCoupon() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same field order as the ReceCoupon Parcel constructor, so both must change together.
            dest.writeLong(id);
            dest.writeString(couponName);
            dest.writeDouble(couponMoney);
        }

        protected ReceCoupon(Parcel in) {
            id = in.readLong();
            couponName = in.readString();
            couponMoney = in.readDouble();
        }

        /**
         * Found through ReceCoupon's class loader when the Order constructor calls readParcelable.
         */
        public static final Creator<ReceCoupon> CREATOR = new Creator<ReceCoupon>() {
            @Override
            public ReceCoupon createFromParcel(Parcel in) {
                return new ReceCoupon(in);
            }

            @Override
            public ReceCoupon[] newArray(int size) {
                return new ReceCoupon[size];
            }
        };
    }
}
