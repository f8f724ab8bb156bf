package com.belrelor.chatlib.core.model.bean;

/**
 * A member of a group chat as listed in the group's details (an empty one stands for a free
 * slot).
 */
public class UserMember {

    private int userId;
    private String nickName;
    private String headImg;
    private String nameInGroupChat;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * The member's name inside the group: the group nickname if one was set, else the user's
     * nickname.
     */
    public String getNameInGroupChat() {
        return nameInGroupChat == null || nameInGroupChat.isEmpty() ? nickName : nameInGroupChat;
    }
}
