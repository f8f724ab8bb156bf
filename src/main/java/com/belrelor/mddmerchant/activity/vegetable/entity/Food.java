/*
 * Data holder for one dish or project in a library, also used as a typed list item. Getters and
 * setters carry the server fields and the picker flags. Equality and hashing go by id alone.
 * Parcelable support packs the fields in a fixed order through writeToParcel and the Parcel
 * constructor, and CREATOR is the entry point for unparcelling.
 */
package com.belrelor.mddmerchant.activity.vegetable.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A dish / project in a library. id is the sub-food id that DELETE_FOOD_URL takes; num, selected,
 * choose and allChoose are UI state of the pickers. The old content editor (GroupBuyContentEditAdapter) shows a
 * library as a header row (itemType 2, childCount dishes, chooseRule "count_chosen") over its dishes (itemType 4).
 */
public class Food implements Parcelable, MultiItemEntity {
    /**
     * This is the only identity: two Food objects with the same id are equal, whatever their other
     * fields hold.
     */
    private int id;
    private int bmsLibraryId;
    private int businessId;
    private String foodName;
    private String foodPrice;
    private int num;
    private boolean selected;
    private boolean choose;
    private boolean allChoose;
    private int itemType;
    private int childCount;
    private String chooseRule;

    public Food() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBmsLibraryId() {
        return bmsLibraryId;
    }

    public void setBmsLibraryId(int bmsLibraryId) {
        this.bmsLibraryId = bmsLibraryId;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFoodPrice() {
        return foodPrice;
    }

    public void setFoodPrice(String foodPrice) {
        this.foodPrice = foodPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isAllChoose() {
        return allChoose;
    }

    public void setAllChoose(boolean allChoose) {
        this.allChoose = allChoose;
    }

    /**
     * This overload takes a String and stores it in chooseRule. The boolean choose flag is set
     * only by the other overload.
     */
    public void setChoose(String chooseRule) {
        this.chooseRule = chooseRule;
    }

    /**
     * Type key that multi-item list adapters read to pick the row layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getChildCount() {
        return childCount;
    }

    /**
     * Because identity is by id, a copy with different picker flags still counts as the same dish
     * in list lookups and sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Food)) return false;
        return id == ((Food) o).id;
    }

    @Override
    public int hashCode() {
        // Returns id so that equal objects share a hash code, matching equals.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false. The Parcel constructor must
     * read the same nine fields in the same order, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(bmsLibraryId);
        dest.writeInt(businessId);
        dest.writeString(foodName);
        dest.writeString(foodPrice);
        dest.writeInt(num);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeByte(choose ? (byte) 1 : (byte) 0);
        dest.writeByte(allChoose ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in writeToParcel order. itemType, childCount and chooseRule are not in
     * the parcel, so here they keep their default values.
     */
    protected Food(Parcel in) {
        id = in.readInt();
        bmsLibraryId = in.readInt();
        businessId = in.readInt();
        foodName = in.readString();
        foodPrice = in.readString();
        num = in.readInt();
        selected = in.readByte() != 0;
        choose = in.readByte() != 0;
        allChoose = in.readByte() != 0;
    }

    public static final Creator<Food> CREATOR = new Creator<Food>() {
        @Override
        public Food createFromParcel(Parcel source) {
            return new Food(source);
        }

        @Override
        public Food[] newArray(int size) {
            return new Food[size];
        }
    };
}
