/*
 * Holds a title and a list of label / value rows for one block of a user's analysis detail.
 * Callers add rows straight into the list returned by getItemList and set the title separately.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Labelled rows of a user's analysis detail (item type 49 of UserAnalysisItemDetailAdapter); each
 * Item is one label / value row.
 */
public class UserAnalysisItemDetailDesc implements BaseViewGroupAdapter.MultiItem {
    public static final int ITEM_TYPE = 49;

    private String title;
    private List<Item> itemList;

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Creates the list on the first call and returns the same instance after that, so it never
     * returns null. After setItemList(null), the next call starts a new empty list.
     */
    public List<Item> getItemList() {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    /**
     * One row of label text and value text, both plain strings already formatted by the caller.
     */
    public static class Item {
        private String label;
        private String value;

        public Item() {
        }

        public Item(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
