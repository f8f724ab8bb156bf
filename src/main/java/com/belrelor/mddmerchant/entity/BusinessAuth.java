/*
 * A plain data holder: every field has a getter and a setter that store and return values
 * unchanged, with no checks and no derived values. The nested Business is a separate object from
 * the same response. toString prints each scalar field in declaration order.
 */
package com.belrelor.mddmerchant.entity;

/**
 * Certification (qualification) record of a shop, as returned by getCertificationBusiness, the
 * owned-shop list and the login business data ("businessAuthData"). Validity types use -1 for
 * "not chosen" so that a record without them leaves the form's pickers unset.
 */
public class BusinessAuth {

    /** Review status of the certification record (DataUtil.getBusinessAuthStatus). */
    private int status;
    /**
     * Shop id as an int, like Business.getId. It is kept beside bmsBusiness, which stays null when
     * the JSON has no nested shop.
     */
    private int businessId;
    /**
     * channelId and channel are separate ints taken as sent; nothing here links one to the other.
     */
    private int channelId;
    private int channel;
    private int typeId;
    private String vendorName;
    /** 1 when every required certification field has been filled in. */
    private int isFinished;
    /**
     * The type ints for licence, identity and bank account default to 0 when absent, unlike the
     * two validity flags that start at -1. An absent type therefore reads the same as type 0.
     */
    private int licenseType;
    private String licenseNo;
    private String licenseName;
    /** Licence validity option: 0 dated range, 1 long-term; -1 unset. */
    private int isExpired = -1;
    /**
     * The start and end of the licence range are kept whatever isExpired holds. Nothing here
     * clears them when the flag changes to long-term, so readers should check isExpired before
     * using them.
     */
    private long licenseStartTime;
    private long licenseExpired;
    private String licenseImg;
    private int identityType;
    private String identityNo;
    private String identityName;
    /**
     * Follows the same -1 unset rule as isExpired, for the identity document; identityStartTime
     * and identityExpired pair with it as the licence times pair with isExpired.
     */
    private int isIdentityExpired = -1;
    private long identityStartTime;
    private long identityExpired;
    /**
     * Image strings are stored exactly as sent; this class neither checks nor loads them.
     */
    private String identityPoImg;
    private String identityBaImg;
    /**
     * The bank fields are an int type and plain strings with no format checks, and toString prints
     * all of them.
     */
    private int bankAccountType;
    private String bankAccount;
    private String openAccountName;
    private String openBankName;
    private String subBranchName;
    private String wechatAccount;
    private String phone;
    /**
     * Nested shop, null when the JSON has no such object; toString leaves it out even when it is
     * present.
     */
    private Business bmsBusiness;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public int getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(int licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public int getIsExpired() {
        return isExpired;
    }

    /**
     * Accepts any int with no range check; passing -1 restores the unset state the field starts
     * with.
     */
    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public long getLicenseStartTime() {
        return licenseStartTime;
    }

    public void setLicenseStartTime(long licenseStartTime) {
        this.licenseStartTime = licenseStartTime;
    }

    public long getLicenseExpired() {
        return licenseExpired;
    }

    public void setLicenseExpired(long licenseExpired) {
        this.licenseExpired = licenseExpired;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public int getIsIdentityExpired() {
        return isIdentityExpired;
    }

    public void setIsIdentityExpired(int isIdentityExpired) {
        this.isIdentityExpired = isIdentityExpired;
    }

    public long getIdentityStartTime() {
        return identityStartTime;
    }

    public void setIdentityStartTime(long identityStartTime) {
        this.identityStartTime = identityStartTime;
    }

    public long getIdentityExpired() {
        return identityExpired;
    }

    public void setIdentityExpired(long identityExpired) {
        this.identityExpired = identityExpired;
    }

    public String getIdentityPoImg() {
        return identityPoImg;
    }

    public void setIdentityPoImg(String identityPoImg) {
        this.identityPoImg = identityPoImg;
    }

    public String getIdentityBaImg() {
        return identityBaImg;
    }

    public void setIdentityBaImg(String identityBaImg) {
        this.identityBaImg = identityBaImg;
    }

    public int getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(int bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getOpenAccountName() {
        return openAccountName;
    }

    public void setOpenAccountName(String openAccountName) {
        this.openAccountName = openAccountName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getSubBranchName() {
        return subBranchName;
    }

    public void setSubBranchName(String subBranchName) {
        this.subBranchName = subBranchName;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Business getBmsBusiness() {
        return bmsBusiness;
    }

    public void setBmsBusiness(Business bmsBusiness) {
        this.bmsBusiness = bmsBusiness;
    }

    /**
     * Concatenates every field except bmsBusiness in declaration order. Strings sit in single
     * quotes, so a null string prints as 'null', e.g. vendorName='null'. The two validity flags
     * show -1 when they were never set.
     */
    @Override
    public String toString() {
        return "BusinessAuth{" +
                "status=" + status +
                ", businessId=" + businessId +
                ", channelId=" + channelId +
                ", channel=" + channel +
                ", typeId=" + typeId +
                ", vendorName='" + vendorName + "'" +
                ", isFinished=" + isFinished +
                ", licenseType=" + licenseType +
                ", licenseNo='" + licenseNo + "'" +
                ", licenseName='" + licenseName + "'" +
                ", isExpired=" + isExpired +
                ", licenseStartTime=" + licenseStartTime +
                ", licenseExpired=" + licenseExpired +
                ", licenseImg='" + licenseImg + "'" +
                ", identityType=" + identityType +
                ", identityNo='" + identityNo + "'" +
                ", identityName='" + identityName + "'" +
                ", isIdentityExpired=" + isIdentityExpired +
                ", identityStartTime=" + identityStartTime +
                ", identityExpired=" + identityExpired +
                ", identityPoImg='" + identityPoImg + "'" +
                ", identityBaImg='" + identityBaImg + "'" +
                ", bankAccountType=" + bankAccountType +
                ", bankAccount='" + bankAccount + "'" +
                ", openAccountName='" + openAccountName + "'" +
                ", openBankName='" + openBankName + "'" +
                ", subBranchName='" + subBranchName + "'" +
                ", wechatAccount='" + wechatAccount + "'" +
                ", phone='" + phone + "'" +
                '}';
    }
}
