/*
 * Base type for posters in the flexbox list. itemType picks the row layout, and subclasses supply
 * the URL, id and date.
 */
package com.belrelor.mddmerchant.activity.machine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMacPoster implements MultiItemEntity {
    public static final int TYPE_SEARCH = 1;
    public static final int TYPE_MY_UPLOAD = 2;
    public static final int TYPE_MY_WORKS = 3;

    public static final String MEDIA_TYPE_IMG = "0";
    public static final String MEDIA_TYPE_VIDEO = "1";

    //UI类型
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    //获取文件类型， 目前时image 或 video
    public int getMediaType() {
        // The base version returns 0; MacMyWorksItem overrides it with its stored value.
        return 0;
    }

    //获取文件的 Url
    public abstract String getUrl();

    //获取 文件的id
    public abstract int getId();

    //获取 文件上传或修改时间
    public abstract String getDateStr();
}
