package com.belrelor.mddmerchant.entity;

import java.util.List;

/**
 * The data of /dxshapp/sms/data (ShortMsgSettingActivity): the user's SMS account, the per-shop
 * switches and the SMS packs for sale.
 */
public class ShortMsgData {
    private ShortMsgCount userSms;
    private List<ShortMsgItem> channelList;
    private List<ShortMsgSalesItem> smsServiceList;

    public ShortMsgCount getUserSms() {
        return userSms;
    }

    public void setUserSms(ShortMsgCount userSms) {
        this.userSms = userSms;
    }

    public List<ShortMsgItem> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ShortMsgItem> channelList) {
        this.channelList = channelList;
    }

    public List<ShortMsgSalesItem> getSmsServiceList() {
        return smsServiceList;
    }

    public void setSmsServiceList(List<ShortMsgSalesItem> smsServiceList) {
        this.smsServiceList = smsServiceList;
    }
}
