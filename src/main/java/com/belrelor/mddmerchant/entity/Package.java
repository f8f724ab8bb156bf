/*
 * Carries one group-buy package between screens, with plain getters and setters and Android's
 * Parcelable protocol. writeToParcel flattens the six fields into a Parcel. CREATOR turns a Parcel
 * back into a Package through the protected Parcel constructor, which must read the same types in
 * the same order: an int, four strings, then an int.
 */
package com.belrelor.mddmerchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group-buy package of the business as listed by GET_USER_BUSINESS_GROUP_BUY_URL. It is passed
 * between screens as a Parcelable ("package" extra) when a coupon is built from it.
 */
public class Package implements Parcelable {
    private int id;
    private String groupName;
    private String groupImg;
    /**
     * Price and value stay strings as received; nothing in this class parses them as numbers.
     */
    private String groupPrice;
    private String groupValue;
    private int sellNum;

    public Package() {
    }

    /**
     * Each read consumes the next value in the Parcel, so a field added to writeToParcel must be
     * read here at the same position, or every later field is read shifted.
     */
    protected Package(Parcel in) {
        id = in.readInt();
        groupName = in.readString();
        groupImg = in.readString();
        groupPrice = in.readString();
        groupValue = in.readString();
        sellNum = in.readInt();
    }

    /**
     * Android finds this public static final field by its name when it rebuilds a Package from a
     * Parcel.
     */
    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel in) {
            return new Package(in);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(groupName);
        dest.writeString(groupImg);
        dest.writeString(groupPrice);
        dest.writeString(groupValue);
        dest.writeInt(sellNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getGroupValue() {
        return groupValue;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }
}
