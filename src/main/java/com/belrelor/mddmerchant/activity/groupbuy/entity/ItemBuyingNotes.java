/*
 * Holds the state of one buying-note row, namely its type, switch, number text and check-box
 * options, and carries that state through a Parcel. The three-argument constructor decides from
 * type which extra inputs show. getNum and setNum convert between numStr and an int. writeToParcel
 * and the Parcel constructor must keep the same field order, including the option map, which is
 * written with its size first.
 */
package com.belrelor.mddmerchant.activity.groupbuy.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One buying note of a group buy ("需预约", "限购N份", "免费服务"...). type decides the form and
 * how it is sent: "only_switch" (key = 1/0), "switch_num" (key = num while switched on),
 * "switch_check_box" (key = the selected option ids joined with "_").
 */
public class ItemBuyingNotes implements Parcelable {
    /**
     * Only the last two strings turn on an extra input in the constructor; "only_switch" or any
     * other type shows just the switch.
     */
    public static final String TYPE_ONLY_SWITCH = "only_switch";
    public static final String TYPE_SWITCH_NUM = "switch_num";
    public static final String TYPE_SWITCH_CHECK_BOX = "switch_check_box";

    private String key;
    private String type;
    private String switchName;
    private boolean switchChecked;
    private String numFirstName;
    private String numStr;
    private String hint;
    private boolean showNum;
    private boolean showCheckBox;
    /**
     * The only flag that starts true, so rows show a divider unless told otherwise.
     */
    private boolean showDivider = true;
    /** option id -> option text, for "switch_check_box" */
    private Map<Integer, String> selectMap = new LinkedHashMap<>();
    /**
     * Holds the ticked option ids, kept apart from the id-to-text map.
     */
    private List<Integer> selectedList = new ArrayList<>();

    public ItemBuyingNotes() {
    }

    /**
     * showNum and showCheckBox are set only here, so a later setType leaves them as they were.
     */
    public ItemBuyingNotes(String key, String type, String switchName) {
        this.key = key;
        this.type = type;
        this.switchName = switchName;
        this.showNum = TYPE_SWITCH_NUM.equals(type);
        this.showCheckBox = TYPE_SWITCH_CHECK_BOX.equals(type);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSwitchName() {
        return switchName;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public boolean isSwitchChecked() {
        return switchChecked;
    }

    public void setSwitchChecked(boolean switchChecked) {
        this.switchChecked = switchChecked;
    }

    public String getNumFirstName() {
        return numFirstName;
    }

    public void setNumFirstName(String numFirstName) {
        this.numFirstName = numFirstName;
    }

    public String getNumStr() {
        return numStr;
    }

    public void setNumStr(String numStr) {
        this.numStr = numStr;
    }

    /**
     * numStr as a number; empty or invalid text counts as 0.
     */
    public int getNum() {
        // Null or empty text gives 0 before any parsing is tried.
        if (TextUtils.isEmpty(numStr)) {
            return 0;
        }
        try {
            // Spaces around the digits are trimmed, so " 3 " gives 3. Text such as "abc", or a
            // value past int range such as "3000000000", throws and is caught, giving 0.
            return Integer.parseInt(numStr.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setNum(int num) {
        // Stores the number as text, so 2 becomes "2", which getNum reads back.
        this.numStr = String.valueOf(num);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isShowNum() {
        return showNum;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public Map<Integer, String> getSelectMap() {
        return selectMap;
    }

    public void setSelectMap(Map<Integer, String> selectMap) {
        this.selectMap = selectMap;
    }

    public List<Integer> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<Integer> selectedList) {
        this.selectedList = selectedList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(type);
        dest.writeString(switchName);
        // Each boolean goes out as one byte, 1 or 0, and is read back with any nonzero byte
        // meaning true.
        dest.writeByte(switchChecked ? (byte) 1 : (byte) 0);
        dest.writeString(numFirstName);
        dest.writeString(numStr);
        dest.writeString(hint);
        dest.writeByte(showNum ? (byte) 1 : (byte) 0);
        dest.writeByte(showCheckBox ? (byte) 1 : (byte) 0);
        dest.writeByte(showDivider ? (byte) 1 : (byte) 0);
        // The map is written as its size followed by id/text pairs in iteration order. Reading
        // puts the pairs into the new LinkedHashMap, which keeps that order.
        dest.writeInt(selectMap.size());
        for (Map.Entry<Integer, String> entry : selectMap.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeString(entry.getValue());
        }
        // writeList stores each Integer with its type, and readList needs a class loader to read
        // them back.
        dest.writeList(selectedList);
    }

    protected ItemBuyingNotes(Parcel in) {
        key = in.readString();
        type = in.readString();
        switchName = in.readString();
        switchChecked = in.readByte() != 0;
        numFirstName = in.readString();
        numStr = in.readString();
        hint = in.readString();
        showNum = in.readByte() != 0;
        showCheckBox = in.readByte() != 0;
        showDivider = in.readByte() != 0;
        // selectMap and selectedList already hold the empty collections from their field
        // initializers, which run before this body, so they are filled in place.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            selectMap.put(in.readInt(), in.readString());
        }
        in.readList(selectedList, Integer.class.getClassLoader());
    }

    /**
     * Parcelable needs this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ItemBuyingNotes> CREATOR = new Creator<ItemBuyingNotes>() {
        @Override
        public ItemBuyingNotes createFromParcel(Parcel source) {
            return new ItemBuyingNotes(source);
        }

        @Override
        public ItemBuyingNotes[] newArray(int size) {
            return new ItemBuyingNotes[size];
        }
    };
}
