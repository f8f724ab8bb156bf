package com.belrelor.mddmerchant.activity.groupbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One library of a group buy's content as sent in groupContentArgs: the library, whether all of
 * its dishes are included (choose "1" = all), and the picked dishes with their counts.
 */
public class GroupContentArg {
    private int libraryId;
    private String libraryName;
    private String choose;
    private boolean allChoose;
    private List<SubDataBean> subData = new ArrayList<>();

    public int getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public boolean isAllChoose() {
        return allChoose;
    }

    /** isAllChoose as the old screens call it. */
    public boolean getAllChoose() {
        return allChoose;
    }

    public void setAllChoose(boolean allChoose) {
        this.allChoose = allChoose;
    }

    public List<SubDataBean> getSubData() {
        return subData;
    }

    public void setSubData(List<SubDataBean> subData) {
        this.subData = subData;
    }

    /**
     * A dish of the library with how many of it the group buy contains.
     */
    public static class SubDataBean {
        private int subId;
        private String subName;
        private String price;
        private int num;
        private boolean choose;

        public int getSubId() {
            return subId;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        /** The price as a number (the old screens multiply it by num); 0 when unset. */
        public double getPrice() {
            return price == null || price.isEmpty() ? 0 : Double.parseDouble(price);
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
