/*
 * Response model for one full template: its id, the thumbnail image and the list of layer
 * descriptions built on top of it.
 */
package com.belrelor.mddmerchant.activity.machine.entity;

import java.util.List;

/**
 * Full template (/mtMachine/template/getTemplatesById): the background image and its layers.
 */
public class MacTemplateDetail {
    private int id;
    private String thumbnailImg;
    /**
     * One MacTemplateContent per layer. The setter stores the given list itself, so later changes
     * to that list show through the getter.
     */
    private List<MacTemplateContent> maTemplateContentList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public List<MacTemplateContent> getMaTemplateContentList() {
        return maTemplateContentList;
    }

    public void setMaTemplateContentList(List<MacTemplateContent> maTemplateContentList) {
        this.maTemplateContentList = maTemplateContentList;
    }
}
