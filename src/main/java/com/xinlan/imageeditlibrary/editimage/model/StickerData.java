/*
 * Holds a sticker's content and starting placement. Values are collected in the mutable Builder,
 * then copied into a new instance by build(). An image sticker takes its size from its bitmap
 * unless a size was already given. The getters and setters let callers read and change every field
 * after building.
 */
package com.xinlan.imageeditlibrary.editimage.model;

import android.graphics.Bitmap;

/**
 * What a sticker shows and where it starts: an image (bitmap, size) or a text (text, colour,
 * size), its top-left corner in the sticker panel and its rotation in degrees. Built with
 * {@link Builder}.
 */
public class StickerData {
    /**
     * A shared reference to the builder's bitmap; no copy is made.
     */
    private Bitmap bitmap;
    private String text;
    private int textColor;
    private int textSize;
    /**
     * Left and top are set together through Builder.location.
     */
    private int left;
    private int top;
    private int width;
    private int height;
    private float angle;

    /**
     * Copies the builder's fields at build time, so later builder calls do not change this
     * instance.
     */
    private StickerData(Builder builder) {
        bitmap = builder.bitmap;
        text = builder.text;
        textColor = builder.textColor;
        textSize = builder.textSize;
        left = builder.left;
        top = builder.top;
        width = builder.width;
        height = builder.height;
        angle = builder.angle;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public static class Builder {
        /** Text size used when none is given. */
        public static final int DEFAULT_TEXT_SIZE = 40;

        private Bitmap bitmap;
        private String text;
        /**
         * Stays 0 unless textColor is called.
         */
        private int textColor;
        /**
         * Applies when textSize is never called.
         */
        private int textSize = DEFAULT_TEXT_SIZE;
        private int left;
        private int top;
        private int width;
        private int height;
        private float angle;

        /**
         * Order matters: size(100, 50).bitmap(b) keeps 100x50, whereas bitmap(b) alone takes b's
         * size. A size call after bitmap overwrites it.
         */
        public Builder bitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            // An image sticker without an explicit size takes the bitmap's own size.
            if (bitmap != null && width == 0 && height == 0) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Top-left corner in the sticker panel; note the order: top first, then left.
         */
        public Builder location(int top, int left) {
            // Parameters are stored by name, so location(10, 20) gives top 10 and left 20.
            this.top = top;
            this.left = left;
            return this;
        }

        /**
         * Zero for both lets a following bitmap call supply the size.
         */
        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Rotation in degrees, clockwise.
         */
        public Builder angle(float angle) {
            this.angle = angle;
            return this;
        }

        public StickerData build() {
            // Each call returns a new instance, so one builder can yield several stickers.
            return new StickerData(this);
        }
    }
}
