/*
 * Holds a label's id and name, with getters, setters and the Parcelable methods that carry it
 * through an Intent.
 */
package com.belrelor.mddmerchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shop label found by SearchReleaseLabelActivity. Parcelable, because the chosen label goes
 * back to CreateShopActivity as the "releaseLabel" result extra.
 */
public class ReleaseLabel implements Parcelable {
    private int id;
    private String labelName;

    public ReleaseLabel() {
    }

    /**
     * Reads the int id and then the name, the order writeToParcel writes them; changing one method
     * without the other shifts the values.
     */
    protected ReleaseLabel(Parcel in) {
        id = in.readInt();
        labelName = in.readString();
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(labelName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild a ReleaseLabel from the result Intent.
     */
    public static final Creator<ReleaseLabel> CREATOR = new Creator<ReleaseLabel>() {
        @Override
        public ReleaseLabel createFromParcel(Parcel in) {
            return new ReleaseLabel(in);
        }

        @Override
        public ReleaseLabel[] newArray(int size) {
            return new ReleaseLabel[size];
        }
    };
}
