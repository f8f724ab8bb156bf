/*
 * Holds one announcement's id, text, image and time. Only the content has a setter, so the other
 * fields keep whatever filled them and are read-only here.
 */
package com.belrelor.chatlib.core.model.bean;

/**
 * A group-chat announcement.
 */
public class Announs {

    private int id;
    private String content;
    private String announImg;
    private long newTime;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnnounImg() {
        return announImg;
    }

    public long getNewTime() {
        return newTime;
    }
}
