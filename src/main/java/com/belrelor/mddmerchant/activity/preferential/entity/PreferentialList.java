/*
 * Holds one record of the preferential list together with the business it belongs to, as plain
 * getters and setters with no checks or derived values. PreferentialListAdapter reads only
 * firstTitle, payContent and useWeekDisplay, and the remaining fields are carried unchanged. Both
 * classes are Serializable, so an instance can be passed whole where Java serialization is used.
 * That requires every value reachable from it to be serializable too.
 */
package com.belrelor.mddmerchant.activity.preferential.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class PreferentialList implements Serializable {

    /**
     * A non-null value, even an empty string, makes the adapter show it as the row title and hide
     * the detail and delete buttons. Null clears the title and shows them.
     */
    private String firstTitle;
    /**
     * Fields never set keep Java defaults: 0 for the int and long fields and null for the String
     * and object fields. A 0 here therefore cannot be told apart from a missing value.
     */
    private int isDelete;
    private int id;
    private int payType;
    /**
     * Passed as the format argument of R.string.discount in the adapter. If that format uses %s, a
     * null value is rendered as the text null.
     */
    private String payContent;
    /**
     * Not read by the adapter, which shows useWeekDisplay instead. The two are set independently
     * and nothing keeps them consistent.
     */
    private String useWeek;
    /**
     * Kept as raw long values, with no unit or conversion applied here.
     */
    private long startTime;
    private long endTime;
    private String useTime;
    private int useScope;
    private int holidaysUseStatus;
    private int isShareOther;
    private String prodFreeServices;
    private int useNum;
    /**
     * Stored separately from bmsBusiness.id. Each setter updates only its own field, so a change
     * to one is not mirrored in the other.
     */
    private int bmsBusinessId;
    private String useWeekDisplay;
    private int isUse;
    private long newTime;
    private long updateTime;
    /**
     * May be null when never set, so callers reaching into the nested business must check it
     * first. The getter returns the same object, so changes made through it affect this record.
     */
    private BmsBusinessBean bmsBusiness;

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

    /**
     * Read by the adapter as the argument of R.string.preferential_use_week; a null here reaches
     * the format call unchanged.
     */
    public String getUseWeekDisplay() {
        return useWeekDisplay;
    }

    public void setUseWeekDisplay(String useWeekDisplay) {
        this.useWeekDisplay = useWeekDisplay;
    }

    public BmsBusinessBean getBmsBusiness() {
        return bmsBusiness;
    }

    public void setBmsBusiness(BmsBusinessBean bmsBusiness) {
        this.bmsBusiness = bmsBusiness;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    /**
     * Nested record for the business. Like the outer class, it has no serialVersionUID and only
     * stores what it is given.
     */
    public static class BmsBusinessBean implements Serializable {

        private int id;
        private String vendorName;
        private String addrProvince;
        private String addrCity;
        private String addrDistrict;
        private String addrDetails;
        private String tags;
        /**
         * Separate from the outer isDelete; setting one leaves the other untouched.
         */
        private int isDelete;
        private long newTime;
        private int dkTimes;
        /**
         * Coordinates are kept as strings, so numeric use needs parsing. Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on malformed text.
         */
        private String longitude;
        private String latitude;
        private String logoUrl;
        private String frontImg1;
        private String frontImg2;
        private int isAuth;
        private String businessHours;
        private String label;
        private String phone;
        private int isUnload;
        private int operatingState;
        private long vendorNameUpdateTime;
        /**
         * Typed as Object, so callers must cast it. For serialization to succeed, the runtime
         * value must be Serializable or null.
         */
        private Object labelId;
        private int isUserFocus;
        /**
         * Wildcard lists: elements can only be read as Object, and nothing but null can be added
         * through the List<?> type. The list objects and their elements must also be serializable
         * for the record to serialize.
         */
        private List<?> tagsId;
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
         * Returns the stored list itself, so changes made through it show up in this record.
         */
        public List<?> getTagsId() {
            return tagsId;
        }

        public void setTagsId(List<?> tagsId) {
            this.tagsId = tagsId;
        }

        public List<?> getBmsVideos() {
            return bmsVideos;
        }

        public void setBmsVideos(List<?> bmsVideos) {
            this.bmsVideos = bmsVideos;
        }
    }
}
