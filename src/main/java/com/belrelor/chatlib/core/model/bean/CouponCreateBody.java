/*
 * Holds a coupon's settings as strings and ints and turns them into display text for each coupon
 * type. fromCoupon copies a Coupon into a body. It formats the Coupon's millisecond timestamps as
 * text and parses its JSON couponContent into a nested ContentData. When no ContentData has been
 * set, getContentData parses that JSON on first use. The display getters switch on couponType to
 * choose a title, usage text and content line. Both classes are Parcelable, and each Parcel
 * constructor must read fields in exactly the order its writeToParcel writes them.
 */
package com.belrelor.chatlib.core.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belrelor.chatlib.base.utils.ChatDateUtils;
import com.belrelor.common.helper.GsonHelper;

import java.util.Date;

public class CouponCreateBody implements Parcelable {

    private int id;

    private int businessId;//会员商家ID

    private int couponType;//券类型 1 无门槛代金券，2 商家代金券 ,3 新单品包，4折扣包

    /**
     * JSON text that Gson parses into ContentData, in fromCoupon and in getContentData.
     */
    private String couponContent;

    /**
     * Send and validity times are kept as preformatted text; fromCoupon uses the yyyy.M.d HH:mm
     * pattern. When one is empty, its getter returns a placeholder prompt instead.
     */
    private String sendStartTime;

    private String sendEndTime;

    private int sendNum;

    private String startTime;

    private String endTime;

    /**
     * getWithOtherCouponStr reads 1 as combinable with other in-store offers and any other value
     * as not combinable.
     */
    private int isEnjoyOtherBen;

    /**
     * Per-person claim limit. A value of 0 means unset and shows as an empty field through
     * getLimitOnceUseStr.
     */
    private int limitOnceUse;

    private String otherRemark;

    private int status;

    /**
     * Parsed form of couponContent, set by fromCoupon, setContentData or the lazy getter. Once
     * set, it is not re-parsed when couponContent changes.
     */
    private ContentData contentData;


    /**
     * Type 1 has a fixed title. Types 2, 3 and 4 take the name from the parsed content, so
     * couponContent must hold JSON for them. Any other type yields an empty string.
     */
    public String getTitle() {
        switch (getCouponType()) {
            case 1:
                return "无门槛代金券";
            case 2:
            case 3:
                return getContentData().getName();
            case 4:
                return getContentData().getName();
        }
        return "";
    }

    /** Title shown on the coupon share and group-notice dialogs: the coupon's title. */
    public String getReturnTitle() {
        return getTitle();
    }


    public String getWithOtherCouponStr() {
        if (isEnjoyOtherBen == 1) {
            return "可以同享店内其他优惠";
        } else {
            return "不可同享店内其他优惠";
        }

    }

    /**
     * Type 1 is redeemed through online payment, while types 2 to 4 are redeemed by showing a code
     * to staff. Other types give an empty string.
     */
    public String getUseTypeContent() {
        switch (getCouponType()) {
            case 1:
                return "在有效期内到店消费，使用线上买单或优惠买单可直接抵扣相应金额";
            case 2:
            case 3:
            case 4:
                return "在有效期内到店消费，向店员出示验证码或二维码进行验券，每张券只能使用一次";
        }
        return "";
    }

    /**
     * Joins the raw fields rather than the getters, so an unset time is not replaced by the prompt
     * text.
     */
    public String getSendTimeInterval() {
        return sendStartTime + "-" + sendEndTime;
    }

    public String getSendNumContent() {
        return sendNum + "张";
    }

    /**
     * Type 1 prints the double amount, so 10 shows as "10.0". Types 2 and 3 use the name plus
     * getAmountStr, and type 4 uses the discount text. This reads the contentData field directly,
     * not through the lazy getter.
     */
    public String getContentStr() {
        switch (getCouponType()) {
            case 1:
                return contentData.getAmount() + "元代金券一张";
            case 2:
                return contentData.getName() + "  一份 （价值" + contentData.getAmountStr() + "元）";
            case 3:
                return contentData.getName() + "  一份 （价值" + contentData.getAmountStr() + "元）";
            case 4:
                return contentData.getContent();
        }
        return "";
    }

    public String getEndTimeStr() {
        return "有效期至：" + endTime;
    }

    public String getUseableTimeInterval() {
        return "有效期：" + startTime + "-" + endTime;
    }

    public String getLimitUseStr() {
        return "每人限领" + limitOnceUse + "张";
    }

    /**
     * Fills a fresh base body. Subclasses call the protected overload with their own instance and
     * get it back typed as the subclass.
     */
    public static CouponCreateBody fromCoupon(Coupon coupon) {
        return fromCoupon(coupon, new CouponCreateBody());
    }

    /** Fills the given body (the chat module's or the app's) from the coupon. */
    protected static <T extends CouponCreateBody> T fromCoupon(Coupon coupon, T body) {
        body.setId(coupon.getId());
        body.setBusinessId(coupon.getBusinessId());
        body.setCouponType(coupon.getCouponType());
        body.setCouponContent(coupon.getCouponContent());
        // Coupon times arrive as epoch milliseconds and are stored as display text.
        body.setSendStartTime(formatDate(coupon.getSendStartTime()));
        body.setSendEndTime(formatDate(coupon.getSendEndTime()));
        body.setSendNum(coupon.getSendNum());
        body.setStartTime(formatDate(coupon.getStartTime()));
        body.setEndTime(formatDate(coupon.getEndTime()));
        body.setIsEnjoyOtherBen(coupon.getIsEnjoyOtherBen());
        body.setLimitOnceUse(coupon.getLimitOnceUse());
        body.setOtherRemark(coupon.getOtherRemark());
        body.setStatus(coupon.getStatus());
        // The content is parsed last, from the same JSON string just copied, so contentData
        // matches couponContent from the start.
        Gson gson = GsonHelper.generateDefaultGson();
        body.setContentData(gson.fromJson(coupon.getCouponContent(), ContentData.class));
        return body;
    }

    /**
     * Formats epoch milliseconds with the yyyy.M.d HH:mm pattern, in which month and day have no
     * leading zero.
     */
    private static String formatDate(long d) {
        return ChatDateUtils.dateFormat(new Date(d), "yyyy.M.d HH:mm");
    }


    /**
     * Form-field view of sendNum: zero or less shows as empty so the input starts blank, and 5
     * shows as "5".
     */
    public String getSendNumStr() {
        return sendNum > 0 ? String.valueOf(sendNum) : "";
    }

    /**
     * Parses typed text. Empty, null or non-numeric input such as "5a" stores 0, which
     * getSendNumStr then shows as empty.
     */
    public void setSendNumStr(String str) {
        try {
            sendNum = Integer.valueOf(str);
        } catch (Exception e) {
            sendNum = 0;
        }
    }

    /**
     * Uses the same blank-for-zero rule as getSendNumStr.
     */
    public String getLimitOnceUseStr() {
        return limitOnceUse > 0 ? String.valueOf(limitOnceUse) : "";
    }

    /**
     * Empty, null or non-numeric text stores 0.
     */
    public void setLimitOnceUseStr(String str) {
        try {
            limitOnceUse = Integer.valueOf(str);
        } catch (Exception e) {
            limitOnceUse = 0;
        }
    }

    /**
     * Parses couponContent on first use and caches the result. If couponContent is null or holds
     * JSON null, the result stays null and parsing repeats on the next call.
     */
    public ContentData getContentData() {
        if (contentData == null) {
            Gson gson = GsonHelper.generateDefaultGson();
            contentData = gson.fromJson(couponContent, ContentData.class);
        }
        return contentData;
    }

    public void setContentData(ContentData contentData) {
        this.contentData = contentData;
    }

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

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    /**
     * Returns the prompt text when unset, so this value cannot be used to test for emptiness.
     * writeToParcel reads the field itself, which keeps the prompt out of the parcel.
     */
    public String getSendStartTime() {
        if (TextUtils.isEmpty(sendStartTime)) {
            return "选择开始时间";
        }
        return sendStartTime;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public String getSendEndTime() {
        if (TextUtils.isEmpty(sendEndTime)) {
            return "选择结束时间";
        }
        return sendEndTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public String getStartTime() {
        if (TextUtils.isEmpty(startTime)) {
            return "选择开始时间";
        }
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        if (TextUtils.isEmpty(endTime)) {
            return "选择结束时间";
        }
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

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

    public void setStatus(int status) {
        this.status = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor, because parcel values carry no names.
        // Changing one side shifts every later value.
        dest.writeInt(this.id);
        dest.writeInt(this.businessId);
        dest.writeInt(this.couponType);
        dest.writeString(this.couponContent);
        dest.writeString(this.sendStartTime);
        dest.writeString(this.sendEndTime);
        dest.writeInt(this.sendNum);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.isEnjoyOtherBen);
        dest.writeInt(this.limitOnceUse);
        dest.writeString(this.otherRemark);
        dest.writeInt(this.status);
        // The nested object is written together with its class name, which is why the reader
        // passes ContentData's class loader.
        dest.writeParcelable(this.contentData, flags);
    }

    public CouponCreateBody() {
    }

    /**
     * Reads in the same order that writeToParcel writes.
     */
    protected CouponCreateBody(Parcel in) {
        this.id = in.readInt();
        this.businessId = in.readInt();
        this.couponType = in.readInt();
        this.couponContent = in.readString();
        this.sendStartTime = in.readString();
        this.sendEndTime = in.readString();
        this.sendNum = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.isEnjoyOtherBen = in.readInt();
        this.limitOnceUse = in.readInt();
        this.otherRemark = in.readString();
        this.status = in.readInt();
        this.contentData = in.readParcelable(ContentData.class.getClassLoader());
    }

    public static final Creator<CouponCreateBody> CREATOR = new Creator<CouponCreateBody>() {
        @Override
        public CouponCreateBody createFromParcel(Parcel source) {
            return new CouponCreateBody(source);
        }

        @Override
        public CouponCreateBody[] newArray(int size) {
            return new CouponCreateBody[size];
        }
    };

    /**
     * Gson fills this from the couponContent JSON, and each coupon type reads only some of its
     * fields.
     */
    public static class ContentData implements Parcelable {
        private int groupBuyId;
        private int subId;
        private String name;
        private String content;//折扣包的content
        private String packageImage;
        private double amount;
        private String groupImg;//团购券的团购图片
        // As the app's coupon form reads them: a group buy's id, name and price, a dish's name and prices
        private int id;
        private String groupName, groupPrice, packageAmount, foodName, foodPrice, foodAmount;

        public int getId() { return id; }
        public String getGroupName() { return groupName; }
        public void setGroupName(String groupName) { this.groupName = groupName; }
        public String getGroupPrice() { return groupPrice; }
        public void setGroupPrice(String groupPrice) { this.groupPrice = groupPrice; }
        public String getPackageAmount() { return packageAmount; }
        public void setPackageAmount(String packageAmount) { this.packageAmount = packageAmount; }
        public String getFoodName() { return foodName; }
        public void setFoodName(String foodName) { this.foodName = foodName; }
        public String getFoodPrice() { return foodPrice; }
        public String getFoodAmount() { return foodAmount; }
        public void setFoodAmount(String foodAmount) { this.foodAmount = foodAmount; }

        public int getGroupBuyId() {
            return groupBuyId;
        }

        public void setGroupBuyId(int groupBuyId) {
            this.groupBuyId = groupBuyId;
        }

        public int getSubId() {
            return subId;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Zero shows as an empty field. Other values print in double form, so 25 shows as "25.0".
         */
        public String getAmountStr() {
            return amount == 0 ? "" : String.valueOf(amount);
        }

        /**
         * Only whole-number text parses: "25" stores 25.0, while "25.5", empty or null text stores
         * 0.
         */
        public void setAmountStr(String amount) {
            try {
                this.amount = Integer.valueOf(amount);
            } catch (Exception e) {
                this.amount = 0;
            }
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public ContentData() {
        }

        public String getPackageImage() {
            return packageImage;
        }

        public String getGroupImg() {
            return groupImg;
        }

        public void setGroupImg(String groupImg) {
            this.groupImg = groupImg;
        }

        public void setPackageImage(String packageImage) {
            this.packageImage = packageImage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.groupBuyId);
            dest.writeInt(this.subId);
            dest.writeString(this.name);
            dest.writeString(this.content);
            dest.writeString(this.packageImage);
            dest.writeDouble(this.amount);
            dest.writeString(this.groupImg);
            dest.writeInt(this.id);
            // The six extra strings travel as one array, so the reader must index them in this
            // same order. Null entries are allowed.
            dest.writeStringArray(new String[]{groupName, groupPrice, packageAmount, foodName, foodPrice, foodAmount});
        }

        protected ContentData(Parcel in) {
            this.groupBuyId = in.readInt();
            this.subId = in.readInt();
            this.name = in.readString();
            this.content = in.readString();
            this.packageImage = in.readString();
            this.amount = in.readDouble();
            this.groupImg = in.readString();
            this.id = in.readInt();
            // Reads the array written last by writeToParcel, with indexes 0 to 5 following the
            // write order.
            String[] more = in.createStringArray();
            groupName = more[0]; groupPrice = more[1]; packageAmount = more[2];
            foodName = more[3]; foodPrice = more[4]; foodAmount = more[5];
        }

        public static final Creator<ContentData> CREATOR = new Creator<ContentData>() {
            @Override
            public ContentData createFromParcel(Parcel source) {
                return new ContentData(source);
            }

            @Override
            public ContentData[] newArray(int size) {
                return new ContentData[size];
            }
        };
    }
}
