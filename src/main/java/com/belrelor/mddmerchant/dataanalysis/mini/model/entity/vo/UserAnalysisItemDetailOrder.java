/*
 * Holds a title and a list of order rows for one block of a user's analysis detail. It is built
 * the same way as the label / value block: getItemList creates the row list lazily and callers
 * fill it in place.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders of a user in the analysis detail (item type 982 of UserAnalysisItemDetailAdapter); each
 * Item is one order row.
 */
public class UserAnalysisItemDetailOrder implements BaseViewGroupAdapter.MultiItem {
    public static final int ITEM_TYPE = 982;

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
     * Because the list is created lazily, callers may add to the returned list directly. After
     * setItemList(null), the next call hands back a new empty list instead of null.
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
     * One order: number and name as strings, amount as a double and createTime as a long. Only the
     * default constructor exists, so every field is filled through its setter and stays 0 or null
     * otherwise.
     */
    public static class Item {
        private String orderNo;
        private String orderName;
        private double amount;
        private long createTime;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
