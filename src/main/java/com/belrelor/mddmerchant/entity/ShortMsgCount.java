package com.belrelor.mddmerchant.entity;

/**
 * The user's SMS account (userSms of /dxshapp/sms/data): messages left and whether SMS notices
 * are on at all.
 */
public class ShortMsgCount {
    private int smsNum;
    private boolean isCheck;

    public int getSmsNum() {
        return smsNum;
    }

    public void setSmsNum(int smsNum) {
        this.smsNum = smsNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * The count as shown on the settings screen, e.g. "120条".
     */
    public String getShowNumStr() {
        return smsNum + "条";
    }
}
