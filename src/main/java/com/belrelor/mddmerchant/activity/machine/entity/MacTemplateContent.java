package com.belrelor.mddmerchant.activity.machine.entity;

/**
 * One layer of a poster. type 1 is an image (previewImg placed at pictureX/pictureY with
 * pictureWidth x pictureHeight), type 2 is a text (textContent at fontX/fontY in fontSize and
 * colorCode, a hex colour without '#'). Positions and sizes are in background-bitmap pixels, radio
 * is the rotation angle in degrees and layerOder the stacking order.
 */
public class MacTemplateContent {
    private int type;
    private String previewImg;
    private String pictureX;
    private String pictureY;
    private int pictureWidth;
    private int pictureHeight;
    private String textContent;
    private String fontSize;
    private String fontX;
    private String fontY;
    private String colorCode;
    private String radio;
    private String layerOder;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }

    public String getPictureX() {
        return pictureX;
    }

    public void setPictureX(String pictureX) {
        this.pictureX = pictureX;
    }

    public String getPictureY() {
        return pictureY;
    }

    public void setPictureY(String pictureY) {
        this.pictureY = pictureY;
    }

    public int getPictureWidth() {
        return pictureWidth;
    }

    public void setPictureWidth(int pictureWidth) {
        this.pictureWidth = pictureWidth;
    }

    public int getPictureHeight() {
        return pictureHeight;
    }

    public void setPictureHeight(int pictureHeight) {
        this.pictureHeight = pictureHeight;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontX() {
        return fontX;
    }

    public void setFontX(String fontX) {
        this.fontX = fontX;
    }

    public String getFontY() {
        return fontY;
    }

    public void setFontY(String fontY) {
        this.fontY = fontY;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getRadio() {
        return radio;
    }

    public void setRadio(String radio) {
        this.radio = radio;
    }

    public String getLayerOder() {
        return layerOder;
    }

    public void setLayerOder(String layerOder) {
        this.layerOder = layerOder;
    }
}
