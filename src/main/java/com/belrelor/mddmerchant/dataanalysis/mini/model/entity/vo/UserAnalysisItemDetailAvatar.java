/*
 * Holds the avatar URL and display name for the top block of a user's analysis detail. getItemType
 * always returns ITEM_TYPE, which sets it apart from the rows (49) and orders (982) blocks in this
 * package.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;

/**
 * Avatar block of a user's analysis detail (item type 257 of UserAnalysisItemDetailAdapter).
 */
public class UserAnalysisItemDetailAvatar implements BaseViewGroupAdapter.MultiItem {
    public static final int ITEM_TYPE = 257;

    private String avatarUrl;
    private String name;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public UserAnalysisItemDetailAvatar() {
    }

    public UserAnalysisItemDetailAvatar(String avatarUrl, String name) {
        this.avatarUrl = avatarUrl;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
