package com.belrelor.record.entity;

/**
 * A filter of the recorder and editor: its icon, name, strength and filter image (-1 for none).
 */
public class VideoFilter {
    private final int imgRes;
    private final String name;
    private final float specialRatio;
    private final int filterDrawableResId;

    public VideoFilter(int imgRes, String name, float specialRatio, int filterDrawableResId) {
        this.imgRes = imgRes;
        this.name = name;
        this.specialRatio = specialRatio;
        this.filterDrawableResId = filterDrawableResId;
    }

    public int getImgRes() { return imgRes; }
    public String getName() { return name; }
    public float getSpecialRatio() { return specialRatio; }
    public int getFilterDrawableResId() { return filterDrawableResId; }
}
