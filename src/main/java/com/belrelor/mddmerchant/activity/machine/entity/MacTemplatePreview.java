/*
 * Adapts a template preview to the BaseMacPoster interface. getUrl is mapped to the thumbnail
 * image, getId to the template id, and getDateStr to a formatted newTime.
 */
package com.belrelor.mddmerchant.activity.machine.entity;

/**
 * One template as shown in the library and in search results: id, thumbnail and the navigation
 * (category) it belongs to.
 */
public class MacTemplatePreview extends BaseMacPoster {
    private int id;
    private String maNavigationName;
    private String thumbnailImg;
    /**
     * Time in milliseconds; any value of 0 or below is treated as unset.
     */
    private long newTime;

    @Override
    public String getUrl() {
        return thumbnailImg;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getDateStr() {
        // A positive newTime is formatted as yyyy.MM.dd. A zero or negative value yields an empty
        // string, so an unset time shows nothing.
        return newTime > 0 ? com.britetix.util.TimeUtils.millis2String(newTime, "yyyy.MM.dd") : "";
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaNavigationName() {
        return maNavigationName;
    }

    public void setMaNavigationName(String maNavigationName) {
        this.maNavigationName = maNavigationName;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }
}
