package com.belrelor.mddmerchant.entity;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;

/**
 * One shop of /dxshapp/auth/getQuickAccessList (QuickAccessSettingActivity) with its "show on the
 * home quick-access row" switch. The shop fields carry the same keys as ChannelBean, because a
 * toggled item travels as JSON (event 14) and HomeFragment reads it back as a ChannelBean. The
 * item type is the channel (1 mini program, 2 MDD, 3 other), as QuickAccessItemAdapter maps it.
 */
public class QuickAccessItem implements BaseViewGroupAdapter.MultiItem {
    private int id;
    private int businessId;
    private int channel;
    private int businessRole;
    private String minAppId;
    private String vendorName;
    private String loginUrl;
    private String industryName;
    private String fontColor;
    private String backColor;
    /**
     * Display name of the channel, e.g. "小程序".
     */
    private String channelName;
    private String firstText;
    private String secondText;
    private boolean isShow;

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

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getBusinessRole() {
        return businessRole;
    }

    public void setBusinessRole(int businessRole) {
        this.businessRole = businessRole;
    }

    public String getMinAppId() {
        return minAppId;
    }

    public void setMinAppId(String minAppId) {
        this.minAppId = minAppId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackColor() {
        return backColor;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public int getItemType() {
        return channel;
    }
}
