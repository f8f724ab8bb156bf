package com.belrelor.mddmerchant.entity;

/**
 * A service of the marketplace, as nested in MyService (item_mine_my_service shows its cover and
 * title).
 */
public class Service {
    private int id;
    private String title;
    private String cover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
