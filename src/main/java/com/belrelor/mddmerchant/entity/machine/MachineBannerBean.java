package com.belrelor.mddmerchant.entity.machine;

/**
 * One banner of the machine home page (data.banners of the equipment overview).
 */
public class MachineBannerBean {
    private int id;
    private String imgUrl;
    private String clickUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
