/*
 * Carries one group buy into the UI and between screens as a Parcelable. The fields keep the raw
 * server values, and the string getters turn them into display text: prices without trailing
 * zeros, expiry as a date or a month count, and unusable-day and refund codes as labels.
 * getPurchaseInfo joins these labels into the buying notes. groupPhotos is parsed again on each
 * call to getGroupPhotoList, and writeToParcel and the Parcel constructor must list the fields in
 * the same order.
 */
package com.belrelor.mddmerchant.activity.groupbuy.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.belrelor.common.helper.GsonHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A group buy of the shop as the group-buy list returns it. status: 0 under review, 1 online,
 * 2 offline, 3 draft, 5 rejected. Times are millis; groupPhotos is a JSON array of image URLs.
 */
public class GroupBuy implements Parcelable {
    /**
     * The container screen's tabs send these same codes as the strings "1", "0", "2" and "3".
     */
    public static final int STATUS_CHECKING = 0;
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_OFFLINE = 2;
    public static final int STATUS_DRAFT = 3;
    public static final int STATUS_REJECTED = 5;

    private int id;
    private int businessId;
    private int status;
    private String groupName;
    private String groupImg;
    /**
     * Amounts are stored as doubles; getGroupPriceStr and getGroupValueStr format them for
     * display.
     */
    private double groupPrice;
    private double groupValue;
    /**
     * useNumber and expireMonth are shown exactly as sent, without parsing.
     */
    private String useNumber;
    private String useTime;
    /**
     * Code read by getUnusableTimeStr; values other than 1 to 3 show nothing.
     */
    private int noUseDate;
    /**
     * isRefundAnyTime and isOverdueRefund: 1 means allowed, and any other value means not allowed.
     */
    private int isRefundAnyTime;
    private int isOverdueRefund;
    /**
     * A fixed expiry in millis; any value above 0 takes precedence over expireMonth.
     */
    private long expireTime;
    private String expireMonth;
    private int limitSellNum;
    private int sellNum;
    private int viewsNum;
    private int groupTemplateId;
    private String groupPhotos;
    private String richText;
    private String detailImg;
    private String cloudFileUrl;
    private String cloudCoverUrl;
    /**
     * Written to the parcel as one byte.
     */
    private boolean exclusive;
    private long newTime;
    private long updateTime;
    private long auditTime;
    private long onlineTime;
    private long offlineTime;
    /**
     * Starts empty so the parcel constructor can read into it; the getter returns this same list.
     */
    private List<com.belrelor.mddmerchant.entity.GroupBuyContentData> groupContentRpDto = new ArrayList<>();

    public GroupBuy() {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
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

    public int getGroupTemplateId() {
        return groupTemplateId;
    }

    public void setGroupTemplateId(int groupTemplateId) {
        this.groupTemplateId = groupTemplateId;
    }

    public String getGroupPhotos() {
        return groupPhotos;
    }

    public void setGroupPhotos(String groupPhotos) {
        this.groupPhotos = groupPhotos;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public String getCloudFileUrl() {
        return cloudFileUrl;
    }

    public void setCloudFileUrl(String cloudFileUrl) {
        this.cloudFileUrl = cloudFileUrl;
    }

    public String getCloudCoverUrl() {
        return cloudCoverUrl;
    }

    public void setCloudCoverUrl(String cloudCoverUrl) {
        this.cloudCoverUrl = cloudCoverUrl;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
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

    public List<com.belrelor.mddmerchant.entity.GroupBuyContentData> getGroupContentRpDto() {
        return groupContentRpDto;
    }

    /** The buying notes: who may use it, validity, unusable days and refunds, one per line. */
    public String getPurchaseInfo(android.content.Context context) {
        // Collects the non-empty lines in a fixed order: use count, expiry, unusable days,
        // refunds.
        StringBuilder info = new StringBuilder();
        // The refund line is always present, since both tags always return text. Example:
        // useNumber "2", expireTime 0, expireMonth "3", noUseDate 0, isRefundAnyTime 1 and
        // isOverdueRefund 0 give "适用人数：2", "购买后3个月内有效" and "随时退 · 不可过期退", with the empty
        // unusable-days line dropped.
        for (String line : new String[]{TextUtils.isEmpty(useNumber) ? "" : "适用人数：" + useNumber, getExpiredTimeStr(),
                getUnusableTimeStr(), getRefundAnyTimeTag() + " · " + getOverdueRefundTag()}) {
            if (!TextUtils.isEmpty(line)) {
                // A newline is added only between lines, so the result has no leading or trailing
                // break.
                info.append(info.length() == 0 ? "" : "\n").append(line);
            }
        }
        return info.toString();
    }

    /**
     * Removes trailing zeros without exponent notation. Example: 12.50 gives "12.5"; 10.0 becomes
     * 1E+1 after stripTrailingZeros, and toPlainString turns that back into "10".
     */
    private static String money(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * Prefixes the yuan sign; for example, 99.9 gives "¥99.9".
     */
    public String getGroupPriceStr() {
        return "¥" + money(groupPrice);
    }

    public String getGroupValueStr() {
        return "¥" + money(groupValue);
    }

    public String getGroupSellCountStr() {
        return "已售" + sellNum;
    }

    public String getGroupViewCountStr() {
        return "浏览" + viewsNum;
    }

    /**
     * "yyyy-MM-dd 到期" for a fixed date, "购买后N个月内有效" for a month count.
     */
    public String getExpiredTimeStr() {
        // The date is formatted in the device's default time zone.
        if (expireTime > 0) {
            return TimeUtils.millis2String(expireTime, "yyyy-MM-dd") + " 到期";
        }
        // Reached only when expireTime is 0 or less; if both values are unset the result is an
        // empty string, which getPurchaseInfo drops.
        if (!TextUtils.isEmpty(expireMonth)) {
            return "购买后" + expireMonth + "个月内有效";
        }
        return "";
    }

    /**
     * noUseDate: 1 weekends, 2 holidays, 3 weekends and holidays unusable.
     */
    public String getUnusableTimeStr() {
        switch (noUseDate) {
            case 1:
                return "周末不可用";
            case 2:
                return "法定节假日不可用";
            case 3:
                return "周末及法定节假日不可用";
            default:
                return "";
        }
    }

    public String getRefundAnyTimeTag() {
        // Any value other than 1, including an unset 0, reads as not refundable at any time.
        return isRefundAnyTime == 1 ? "随时退" : "不可随时退";
    }

    public String getOverdueRefundTag() {
        return isOverdueRefund == 1 ? "过期退" : "不可过期退";
    }

    public List<String> getGroupPhotoList() {
        // A null or empty string gives a new empty list.
        if (TextUtils.isEmpty(groupPhotos)) {
            return new ArrayList<>();
        }
        try {
            // Parsed again on each call; malformed JSON or a JSON null also gives an empty list
            // instead of an exception, so callers never get null.
            List<String> list = GsonHelper.generateDefaultGson().fromJson(groupPhotos, new TypeToken<List<String>>() {
            }.getType());
            return list != null ? list : new ArrayList<String>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order must match GroupBuy(Parcel) exactly; a new field has to be added at the
        // same place on both sides.
        dest.writeInt(id);
        dest.writeInt(businessId);
        dest.writeInt(status);
        dest.writeString(groupName);
        dest.writeString(groupImg);
        dest.writeDouble(groupPrice);
        dest.writeDouble(groupValue);
        dest.writeString(useNumber);
        dest.writeString(useTime);
        dest.writeInt(noUseDate);
        dest.writeInt(isRefundAnyTime);
        dest.writeInt(isOverdueRefund);
        dest.writeLong(expireTime);
        dest.writeString(expireMonth);
        dest.writeInt(limitSellNum);
        dest.writeInt(sellNum);
        dest.writeInt(viewsNum);
        dest.writeInt(groupTemplateId);
        dest.writeString(groupPhotos);
        dest.writeString(richText);
        dest.writeString(detailImg);
        dest.writeString(cloudFileUrl);
        dest.writeString(cloudCoverUrl);
        // The flag is written as 1 for true and 0 for false; the reader treats any non-zero byte
        // as true.
        dest.writeByte(exclusive ? (byte) 1 : (byte) 0);
        dest.writeLong(newTime);
        dest.writeLong(updateTime);
        dest.writeLong(auditTime);
        dest.writeLong(onlineTime);
        dest.writeLong(offlineTime);
        // writeList writes each element by its runtime type, so GroupBuyContentData items must be
        // of a type Parcel can write.
        dest.writeList(groupContentRpDto);
    }

    protected GroupBuy(Parcel in) {
        id = in.readInt();
        businessId = in.readInt();
        status = in.readInt();
        groupName = in.readString();
        groupImg = in.readString();
        groupPrice = in.readDouble();
        groupValue = in.readDouble();
        useNumber = in.readString();
        useTime = in.readString();
        noUseDate = in.readInt();
        isRefundAnyTime = in.readInt();
        isOverdueRefund = in.readInt();
        expireTime = in.readLong();
        expireMonth = in.readString();
        limitSellNum = in.readInt();
        sellNum = in.readInt();
        viewsNum = in.readInt();
        groupTemplateId = in.readInt();
        groupPhotos = in.readString();
        richText = in.readString();
        detailImg = in.readString();
        cloudFileUrl = in.readString();
        cloudCoverUrl = in.readString();
        exclusive = in.readByte() != 0;
        newTime = in.readLong();
        updateTime = in.readLong();
        auditTime = in.readLong();
        onlineTime = in.readLong();
        offlineTime = in.readLong();
        // Reads into the empty list from the field initializer, using this class's loader to
        // rebuild the elements.
        in.readList(groupContentRpDto, getClass().getClassLoader());
    }

    /**
     * Used by the platform to rebuild a GroupBuy from a parcel, for example from intent extras.
     */
    public static final Creator<GroupBuy> CREATOR = new Creator<GroupBuy>() {
        @Override
        public GroupBuy createFromParcel(Parcel source) {
            return new GroupBuy(source);
        }

        @Override
        public GroupBuy[] newArray(int size) {
            return new GroupBuy[size];
        }
    };
}
