/*
 * Holds three independent counters of the business's works: total, images and videos. Nothing here
 * checks that the parts add up to the total.
 */
package com.belrelor.mddmerchant.activity.machine.entity;

/**
 * Work counts of the business (/mtMachine/works/worksCount): all, images and videos.
 */
public class MyPosterCount {
    /**
     * Total of all works as sent by the server, not computed from the other two.
     */
    private int count;
    private int imgCount;
    private int videoCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
