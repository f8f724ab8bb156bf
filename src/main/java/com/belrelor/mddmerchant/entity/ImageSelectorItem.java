/*
 * Models the tiles of an image picker grid: the two static factories build either the add tile,
 * which has no path, or an image tile that holds a local path. The adapter reads getItemType to
 * choose each tile's layout.
 */
package com.belrelor.mddmerchant.entity;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;

/**
 * One tile of the feedback image selector (FeedbackImageSelectorAdapter): item type 1 is the
 * add tile, 2 a chosen image with its local path.
 */
public class ImageSelectorItem implements BaseViewGroupAdapter.MultiItem {
    public static final int ITEM_TYPE_ADDER = 1;
    public static final int ITEM_TYPE_IMAGE = 2;

    private String path;
    private int itemType;

    /**
     * Leaves itemType at 0, which matches neither constant, until setItemType is called; both
     * factories do this.
     */
    public ImageSelectorItem() {
    }

    public static ImageSelectorItem newAdderInstance() {
        ImageSelectorItem item = new ImageSelectorItem();
        item.setItemType(ITEM_TYPE_ADDER);
        return item;
    }

    public static ImageSelectorItem newImageInstance(String path) {
        ImageSelectorItem item = new ImageSelectorItem();
        item.setItemType(ITEM_TYPE_IMAGE);
        item.setPath(path);
        return item;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
