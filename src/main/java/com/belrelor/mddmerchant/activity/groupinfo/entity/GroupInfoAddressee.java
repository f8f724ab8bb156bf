/*
 * Holds one page of addressees for a group message, plus the totals of fans and consumer users in
 * userData.
 */
package com.belrelor.mddmerchant.activity.groupinfo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a group message's addressees (the shop's fans or consumers) with the totals in userData.
 */
public class GroupInfoAddressee {
    private List<DataBean> data;
    /**
     * Totals kept apart from the page of people in data.
     */
    private UserDataBean userData;

    public List<DataBean> getData() { return data; }
    public UserDataBean getUserData() { return userData; }

    public static class UserDataBean {
        /**
         * Number of fans; consumerUsersNum is the number of consumer users.
         */
        private int focusCount;
        private int consumerUsersNum;

        public int getFocusCount() { return focusCount; }
        public int getConsumerUsersNum() { return consumerUsersNum; }
    }

    /** One addressee; check is the screen's own mark. */
    public static class DataBean implements Serializable {
        private long bms_user_id;
        private String head_img;
        private String login_name;
        private long new_time;
        private int consumerNum;
        private String consumerTotal;
        /**
         * Kept in the object itself, so the mark travels with it when it is passed on.
         */
        private boolean check;

        public long getBms_user_id() { return bms_user_id; }
        public String getHead_img() { return head_img; }
        public String getLogin_name() { return login_name; }
        public long getNew_time() { return new_time; }
        public int getConsumerNum() { return consumerNum; }
        public String getConsumerTotal() { return consumerTotal; }
        public boolean getCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
