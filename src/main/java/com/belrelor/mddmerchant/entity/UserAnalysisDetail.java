package com.belrelor.mddmerchant.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One card of a user's analysis list (UserAnalysisListAdapter): its item type (0 source, 1 info, 2 intention,
 * 3 detail, 4 call), a title and the content under it.
 */
public class UserAnalysisDetail implements MultiItemEntity {
    private final int itemType;
    private final String title;
    private final String content;

    public UserAnalysisDetail(int itemType, String title, String content) {
        this.itemType = itemType;
        this.title = title;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
