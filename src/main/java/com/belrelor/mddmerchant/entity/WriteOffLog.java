/*
 * Holds one row of the write-off list, which is either a record or a date head, and the list
 * adapter tells the two apart through getItemType. Rows start as records through the field
 * initializer, while head() builds a head that carries only a time. The Str getters turn the raw
 * count, time and name into the text the row layout shows.
 */
package com.belrelor.mddmerchant.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One write-off record of the business (核销记录), or a date head inserted before the first
 * record of each day. itemType 2 is a head, 4 a record.
 */
public class WriteOffLog implements MultiItemEntity {
    public static final int ITEM_TYPE_HEAD = 2;
    public static final int ITEM_TYPE_LOG = 4;

    private int verRecordId;
    private String name;        // 套餐 / 券名称
    private String verType;     // 核销类型，取值同 WriteOffVO 的 type
    private String imageUrl;
    private int verNum;         // 核销数量
    private String verName;     // 核销人
    private long verTime;       // 核销时间
    /**
     * Defaulting to ITEM_TYPE_LOG means every object made by the constructor counts as a record
     * unless head() or setItemType changes it.
     */
    private int itemType = ITEM_TYPE_LOG;

    public WriteOffLog() {
    }

    /**
     * A date head for the day of verTime.
     */
    public static WriteOffLog head(long verTime) {
        // Only itemType and verTime are set here, and every other field stays 0 or null, so a head
        // row should read nothing but its time.
        WriteOffLog head = new WriteOffLog();
        head.itemType = ITEM_TYPE_HEAD;
        head.verTime = verTime;
        return head;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getVerRecordId() {
        return verRecordId;
    }

    public void setVerRecordId(int verRecordId) {
        this.verRecordId = verRecordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerType() {
        return verType;
    }

    public void setVerType(String verType) {
        this.verType = verType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getVerNum() {
        return verNum;
    }

    public void setVerNum(int verNum) {
        this.verNum = verNum;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public long getVerTime() {
        return verTime;
    }

    public void setVerTime(long verTime) {
        this.verTime = verTime;
    }

    public String getVerNumStr() {
        // For example, verNum 3 gives "核销 3 张".
        return "核销 " + verNum + " 张";
    }

    public String getVerTimeStr() {
        // This shows only the hour and minute, such as "14:05", because the day comes from the
        // head row above the record.
        return com.britetix.util.TimeUtils.millis2String(verTime, "HH:mm");
    }

    public String getVerNameStr() {
        // A null or empty verName gives "", so the row shows no bare "核销人：" label.
        return verName == null || verName.isEmpty() ? "" : "核销人：" + verName;
    }
}
