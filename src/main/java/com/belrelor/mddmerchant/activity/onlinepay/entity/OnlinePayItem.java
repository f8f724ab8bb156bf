/*
 * Carries one online-pay offer between screens as a Parcelable and turns its int flags and code
 * strings into display text. Plain getters and setters hold the raw fields. Derived methods such
 * as getRegular, useScopeStr and getUseDateStr build labels, while the Str setters and getters
 * convert between form text and stored values, with 0 or empty meaning unset or no limit.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, since
 * Parcel data carries no field names.
 */
package com.belrelor.mddmerchant.activity.onlinepay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.britetix.util.TimeUtils;
import com.belrelor.mddmerchant.entity.Business;

public class OnlinePayItem implements Parcelable {
    private String firstTitle; // 标题
    private long newTime;
    private long updateTime; // 更新时间
    private int isDelete;
    private int id;
    private int payType;
    private String payContent;
    private String useWeek; // 可使用星期信息
    private long startTime; // 开始时间
    private long endTime; // 结束时间
    private String useTime;
    private int useScope; // 0:全场通用 其他:非全场通用
    private int holidaysUseStatus; // 1:法定节假日可用 0:法定节假日不可用
    private int isShareOther; // 0:同享商家其他优惠 其他:不同享
    private String prodFreeServices; // 免费服务编号，以"_"分隔
    private int useNum; // 可用次数 0:不限制
    private int bmsBusinessId;
    private String useWeekDisplay;
    private Business bmsBusiness; // 商户信息
    private int isUse;
    private String useStartTime;
    private String useEndTime;

    /**
     * Builds newline-separated sections: holiday rule, sharing rule, free services, then the
     * use-count limit. Only holidaysUseStatus 0 shows as not usable. For holidaysUseStatus 1,
     * isShareOther 0, prodFreeServices "1_3" and useNum 2, the result has five lines: holiday,
     * sharing, the texts for codes 1 and 3, then the at-most-2-uses line, which has no trailing
     * newline.
     */
    public String getRegular() {
        StringBuilder builder = new StringBuilder();
        builder.append(holidaysUseStatus == 0 ? "法定节假日不可用" : "法定节假日可用").append("\n");
        builder.append(isShareOther == 0 ? "同享商家其他优惠" : "不同享商家其他优惠").append("\n");
        // Both branches end in a newline, so the use-count text always starts on its own line.
        builder.append(isProFreeService() ? getFreeServiceStr() : "不提供免费服务\n");
        builder.append(isLimitUse() ? "每个用户最多能使用" + useNum + "次" : "不限制使用次数");
        return builder.toString();
    }

    /**
     * Splits the underscore-separated codes and emits one line per code; returns "" when no
     * services are set.
     */
    private String getFreeServiceStr() {
        StringBuilder builder = new StringBuilder();
        if(isProFreeService()) {
            String[] freeServices = prodFreeServices.split("_");
            // Unknown codes, or empty pieces from input like "1__2", map to "" but still get a
            // newline, which leaves a blank line.
            for (int i = 0; i < freeServices.length; i++) {
                builder.append(getFreeServiceItemStr(freeServices[i]));
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * Codes "1" to "4" map to fixed labels; any other code returns the empty string.
     */
    private String getFreeServiceItemStr(String freeService) {
        switch (freeService) {
            case "1":
                return "免费提供茶水";
            case "2":
                return "免费WIFI";
            case "3":
                return "免费提供停车位";
            case "4":
                return "免费提供零食";
        }
        return "";
    }

    public String useScopeStr () {
        return useScope == 0 ? "全场通用" : "非全场通用";
    }

    /**
     * Formats both ends as yyyy-MM-dd with no zero check, unlike getStartTimeStr and
     * getEndTimeStr.
     */
    public String getUseDateStr () {
        return TimeUtils.millis2String(startTime, "yyyy-MM-dd") + "至" + TimeUtils.millis2String(endTime, "yyyy-MM-dd");
    }

    public boolean isScopeAll() {
        return useScope == 0;
    }

    /**
     * Blank or whitespace-only text stores 0, meaning unlimited. Any other text is parsed as-is,
     * so surrounding spaces, non-digits or values beyond int range throw NumberFormatException;
     * "3" stores 3.
     */
    public void setUseNumStr(String useNum) {
        if (StringUtils.isTrimEmpty(useNum)) {
            setUseNum(0);
        } else {
            setUseNum(Integer.valueOf(useNum));
        }
    }

    /**
     * Callers get "" instead of null.
     */
    public String getUseStartTime() {
        return useStartTime == null ? "" : useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime == null ? "" : useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    /**
     * Inverse of setUseNumStr: 0 (unlimited) shows as an empty field, 5 as "5".
     */
    public String getUseNumStr() {
        return useNum == 0 ? "" : String.valueOf(useNum);
    }

    public boolean isLimitUse() {
        return useNum != 0;
    }

    public boolean getWithOtherDiscount() {
        return isShareOther == 0;
    }

    /**
     * isEmpty is true for null or "", so a missing service list means no free services.
     */
    public boolean isProFreeService() {
        return !StringUtils.isEmpty(prodFreeServices);
    }

    /**
     * Only the exact value 1 counts here, while getRegular treats every nonzero value as usable.
     */
    public boolean getHolidayUse() {
        return holidaysUseStatus == 1;
    }

    /**
     * 0 marks an unset date and yields "" rather than a formatted time.
     */
    public String getStartTimeStr() {
        return (startTime == 0l) ? "" :
                TimeUtils.millis2String(startTime, "yyyy-MM-dd");
    }

    public String getEndTimeStr() {
        return (endTime == 0l) ? "" :
                TimeUtils.millis2String(endTime, "yyyy-MM-dd");
    }

    /**
     * Plain substring test on useWeek: with useWeek "135", day 3 is true and day 2 false; a null
     * useWeek checks no day.
     */
    public boolean isWeekDayCheck(int day) {
        if (useWeek == null) return false;
        return useWeek.contains(String.valueOf(day));
    }

    /**
     * A null useWeekDisplay is concatenated as the text "null" before the suffix.
     */
    public String getUseTimeStr() {
        return getUseWeekDisplay() + "可用";
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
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

    public String getUseWeekDisplay() {
        return useWeekDisplay;
    }

    public void setUseWeekDisplay(String useWeekDisplay) {
        this.useWeekDisplay = useWeekDisplay;
    }

    public Business getBmsBusiness() {
        return bmsBusiness;
    }

    public void setBmsBusiness(Business bmsBusiness) {
        this.bmsBusiness = bmsBusiness;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format; any field that is added, removed or moved must change
     * the Parcel constructor identically.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstTitle);
        dest.writeLong(this.newTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.id);
        dest.writeInt(this.payType);
        dest.writeString(this.payContent);
        dest.writeString(this.useWeek);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.useTime);
        dest.writeInt(this.useScope);
        dest.writeInt(this.holidaysUseStatus);
        dest.writeInt(this.isShareOther);
        dest.writeString(this.prodFreeServices);
        dest.writeInt(this.useNum);
        dest.writeInt(this.bmsBusinessId);
        dest.writeString(this.useWeekDisplay);
        dest.writeParcelable(this.bmsBusiness, flags);
        dest.writeInt(this.isUse);
        dest.writeString(this.useStartTime);
        dest.writeString(this.useEndTime);
    }

    public OnlinePayItem() {
    }

    /**
     * Reads in the order writeToParcel wrote; a mismatch shifts every later field.
     */
    protected OnlinePayItem(Parcel in) {
        this.firstTitle = in.readString();
        this.newTime = in.readLong();
        this.updateTime = in.readLong();
        this.isDelete = in.readInt();
        this.id = in.readInt();
        this.payType = in.readInt();
        this.payContent = in.readString();
        this.useWeek = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.useTime = in.readString();
        this.useScope = in.readInt();
        this.holidaysUseStatus = in.readInt();
        this.isShareOther = in.readInt();
        this.prodFreeServices = in.readString();
        this.useNum = in.readInt();
        this.bmsBusinessId = in.readInt();
        this.useWeekDisplay = in.readString();
        // Business's class loader is needed to find its CREATOR when unparceling.
        this.bmsBusiness = in.readParcelable(Business.class.getClassLoader());
        this.isUse = in.readInt();
        this.useStartTime = in.readString();
        this.useEndTime = in.readString();
    }

    /**
     * Android uses this to rebuild instances, for example in getParcelableExtra in
     * OnlinePayCreateEditActivity.
     */
    public static final Creator<OnlinePayItem> CREATOR = new Creator<OnlinePayItem>() {
        @Override public OnlinePayItem createFromParcel(Parcel source) {
            return new OnlinePayItem(source);
        }

        @Override public OnlinePayItem[] newArray(int size) {
            return new OnlinePayItem[size];
        }
    };
}
