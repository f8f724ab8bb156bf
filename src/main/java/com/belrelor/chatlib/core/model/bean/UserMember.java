package com.belrelor.chatlib.core.model.bean;

/**
 * A member of a group chat as listed in the group's details (an empty one stands for a free
 * slot).
 */
public class UserMember {

    private int userId;
    private String nickName;
    private String headImg;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
