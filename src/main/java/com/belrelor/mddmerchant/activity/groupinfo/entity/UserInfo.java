package com.belrelor.mddmerchant.activity.groupinfo.entity;

/**
 * A fan or consumer of the shop, as listed for mass messages. new_time is when the user followed
 * the shop; consumerNum / consumerTotal are the user's orders and amount (yuan) at the shop.
 * check is the selection state in the recipient picker.
 */
public class UserInfo {
    private long bms_user_id;
    private String login_name;
    private String head_img;
    private long new_time;
    private int consumerNum;
    private double consumerTotal;
    private boolean check;

    public long getBms_user_id() {
        return bms_user_id;
    }

    public void setBms_user_id(long bms_user_id) {
        this.bms_user_id = bms_user_id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public long getNew_time() {
        return new_time;
    }

    public void setNew_time(long new_time) {
        this.new_time = new_time;
    }

    public int getConsumerNum() {
        return consumerNum;
    }

    public void setConsumerNum(int consumerNum) {
        this.consumerNum = consumerNum;
    }

    public double getConsumerTotal() {
        return consumerTotal;
    }

    public void setConsumerTotal(double consumerTotal) {
        this.consumerTotal = consumerTotal;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
