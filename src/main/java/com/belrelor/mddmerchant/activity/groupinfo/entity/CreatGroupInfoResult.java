package com.belrelor.mddmerchant.activity.groupinfo.entity;

/**
 * The answer to creating a group message: its text and how many sends remain.
 */
public class CreatGroupInfoResult {
    private String msg;
    private DataBean data;

    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int remainSendNum;

        public int getRemainSendNum() { return remainSendNum; }
    }
}
