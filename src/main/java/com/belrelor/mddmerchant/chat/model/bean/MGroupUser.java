/*
 * A data holder for one group member. Besides plain getters and setters, it derives owner status
 * and a tag icon from roleId, and an avatar source from Constant.avatarMap.
 */
package com.belrelor.mddmerchant.chat.model.bean;

import com.belrelor.chatlib.core.utils.Constant;
import com.belrelor.mddmerchant.R;

public class MGroupUser {
    private int id;
    private int businessId;
    private int userId;
    private int roleId;
    private int chatId;
    private String nameInGroupChat;
    private long newTime;
    /**
     * The total and consumptionNum fields are boxed and may be null, so callers must check before
     * unboxing.
     */
    private Double total;
    private Integer consumptionNum;
    private String headImg;
    private int isManager;
    private int isBannerSay;

    public int getIsBannerSay() {
        return isBannerSay;
    }

    public void setIsBannerSay(int isBannerSay) {
        this.isBannerSay = isBannerSay;
    }

    /**
     * roleId 2 gets the owner tag; any other value, including the default 0, gets
     * icon_stuff_user_tag.
     */
    public int getTagImageResource() {
        return roleId == 2 ? R.mipmap.icon_owner_user_tag : R.mipmap.icon_stuff_user_tag;
    }

    /**
     * Uses the same roleId test as getTagImageResource, so the icon and the flag stay consistent.
     */
    public boolean isOwner() {
        return roleId == 2;
    }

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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getNameInGroupChat() {
        return nameInGroupChat;
    }

    public void setNameInGroupChat(String nameInGroupChat) {
        this.nameInGroupChat = nameInGroupChat;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Integer getConsumptionNum() {
        return consumptionNum;
    }

    public void setConsumptionNum(Integer consumptionNum) {
        this.consumptionNum = consumptionNum;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    /**
     * On a map hit, the mapped value is returned; otherwise headImg itself is returned, so callers
     * may receive either type.
     */
    public Object getAvatraDrawableRes() {
        Object r = Constant.avatarMap.get(headImg);
        if (r == null) {
            return headImg;
        } else {
            return r;
        }
    }
}
