/*
 * Carries a shop label's id and name across screens as a Parcelable. writeToParcel writes the id
 * and then the name, the Parcel constructor reads them back in that order, and CREATOR calls that
 * constructor.
 */
package com.belrelor.mddmerchant.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shop label (category tag) picked in ShopLabelActivity and returned as the "shopLabel" extra.
 */
public class ShopLabelBean implements Parcelable {
    private int id;
    private String labelName;

    public ShopLabelBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in ShopLabelBean(Parcel), otherwise the fields
        // come back shifted.
        dest.writeInt(id);
        dest.writeString(labelName);
    }

    /**
     * This constructor is only reached through CREATOR when the extra is unparcelled.
     */
    protected ShopLabelBean(Parcel in) {
        id = in.readInt();
        labelName = in.readString();
    }

    public static final Creator<ShopLabelBean> CREATOR = new Creator<ShopLabelBean>() {
        @Override
        public ShopLabelBean createFromParcel(Parcel source) {
            return new ShopLabelBean(source);
        }

        @Override
        public ShopLabelBean[] newArray(int size) {
            return new ShopLabelBean[size];
        }
    };
}
