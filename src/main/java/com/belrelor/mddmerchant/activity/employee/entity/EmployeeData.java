/*
 * Holds one clerk and carries it between screens as a Parcelable. The permission list is never
 * handed out as null: getAssistantRole replaces a null with an empty list, and both hasRole and
 * writeToParcel read through it. Writing to and reading from the parcel follow one fixed field
 * order.
 */
package com.belrelor.mddmerchant.activity.employee.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A clerk of the shop. assistantRole holds the clerk's permission codes: 1 video management,
 * 2 video upload, 3 orders, 4 write-off, 5 group chats. isCheck is the selection state when the
 * manager role is handed over.
 */
public class EmployeeData implements Parcelable {
    private int bms_user_id;
    private String name_in_store;
    private String phone;
    private String remark;
    private long new_time;
    /**
     * Starts empty so the parcel constructor can read into it directly.
     */
    private List<Integer> assistantRole = new ArrayList<>();
    private int isCheck;

    public EmployeeData() {
    }

    public int getBms_user_id() {
        return bms_user_id;
    }

    public void setBms_user_id(int bms_user_id) {
        this.bms_user_id = bms_user_id;
    }

    public String getName_in_store() {
        return name_in_store;
    }

    public void setName_in_store(String name_in_store) {
        this.name_in_store = name_in_store;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getNew_time() {
        return new_time;
    }

    public void setNew_time(long new_time) {
        this.new_time = new_time;
    }

    public List<Integer> getAssistantRole() {
        // A null set through setAssistantRole or by a parser is replaced on first read, so callers
        // can iterate without a check.
        if (assistantRole == null) {
            assistantRole = new ArrayList<>();
        }
        return assistantRole;
    }

    public void setAssistantRole(List<Integer> assistantRole) {
        this.assistantRole = assistantRole;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Example: with roles [1, 3], hasRole(3) is true and hasRole(2) is false; the int is boxed to
     * Integer before contains compares it.
     */
    public boolean hasRole(int role) {
        return getAssistantRole().contains(role);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay identical to the reads in EmployeeData(Parcel); a field added
        // on one side only shifts every later value.
        dest.writeInt(bms_user_id);
        dest.writeString(name_in_store);
        dest.writeString(phone);
        dest.writeString(remark);
        dest.writeLong(new_time);
        dest.writeList(getAssistantRole());
        dest.writeInt(isCheck);
    }

    protected EmployeeData(Parcel in) {
        bms_user_id = in.readInt();
        name_in_store = in.readString();
        phone = in.readString();
        remark = in.readString();
        new_time = in.readLong();
        // readList appends into the existing empty list from the field initializer.
        in.readList(assistantRole, Integer.class.getClassLoader());
        isCheck = in.readInt();
    }

    public static final Creator<EmployeeData> CREATOR = new Creator<EmployeeData>() {
        @Override
        public EmployeeData createFromParcel(Parcel source) {
            return new EmployeeData(source);
        }

        @Override
        public EmployeeData[] newArray(int size) {
            return new EmployeeData[size];
        }
    };
}
