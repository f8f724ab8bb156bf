package com.belrelor.mddmerchant.gallery;

import java.io.Serializable;

/**
 * One page of the gallery: type 1 a picture (imgUrl), type 2 a video (imgUrl its cover, videoUrl).
 */
public class GalleryBean implements Serializable {
    private int type;
    private String imgUrl;
    private String videoUrl;

    public GalleryBean(int type, String imgUrl) {
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public GalleryBean(int type, String imgUrl, String videoUrl) {
        this(type, imgUrl);
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
