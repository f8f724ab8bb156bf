/*
 * Data holder for one food library of a business: its id, name, owning business and dish count,
 * plus a selection flag for list UI. Equality and hash code use id only. Parcelable support writes
 * and reads the five fields in one fixed order.
 */
package com.belrelor.mddmerchant.activity.vegetable.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A dish / project library (food type) of the shop. selected is only UI state of the type list.
 */
public class FoodLibrary implements Parcelable {
    /**
     * Identity of the library; equals and hashCode compare only this field.
     */
    private int id;
    private String foodTypeName;
    private int businessId;
    private int foodNum;
    private boolean selected;

    public FoodLibrary() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFoodTypeName() {
        return foodTypeName;
    }

    public void setFoodTypeName(String foodTypeName) {
        this.foodTypeName = foodTypeName;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getFoodNum() {
        return foodNum;
    }

    public void setFoodNum(int foodNum) {
        this.foodNum = foodNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A library whose selected flag or count differs is still equal to another with the same id,
     * so list lookups still find it after UI changes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FoodLibrary)) return false;
        return id == ((FoodLibrary) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the contract with the Parcel constructor. A new field must be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(foodTypeName);
        dest.writeInt(businessId);
        dest.writeInt(foodNum);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    protected FoodLibrary(Parcel in) {
        id = in.readInt();
        foodTypeName = in.readString();
        businessId = in.readInt();
        foodNum = in.readInt();
        // Byte 0 reads as false and any other value as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<FoodLibrary> CREATOR = new Creator<FoodLibrary>() {
        @Override
        public FoodLibrary createFromParcel(Parcel source) {
            return new FoodLibrary(source);
        }

        @Override
        public FoodLibrary[] newArray(int size) {
            return new FoodLibrary[size];
        }
    };
}
