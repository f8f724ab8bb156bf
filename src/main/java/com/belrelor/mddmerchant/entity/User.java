package com.belrelor.mddmerchant.entity;

/**
 * A user's profile as the old fans screens read it (user/getUserInfo): id, name, head picture.
 */
public class User {
    private long id;
    private String loginName;
    private String headImg;

    public long getId() { return id; }
    public String getLoginName() { return loginName; }
    public String getHeadImg() { return headImg; }
}
