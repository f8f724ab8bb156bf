/*
 * A Parcelable carrying a group's editable fields. writeToParcel and the Parcel constructor handle
 * the same five fields in the same order, so any new field must be added to both at the same
 * position. addToGroupDetail copies the name, image and introduction back into an existing
 * GroupDetail.
 */
package com.belrelor.mddmerchant.chat.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupEditBody implements Parcelable {

    private String groupName;
    private int businessId;
    private int id;
    private String groupImg;
    private String groupIntroduce;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public void setGroupIntroduce(String groupIntroduce) {
        this.groupIntroduce = groupIntroduce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is string, int, int, string, string, and the Parcel constructor must
        // read in exactly this order.
        dest.writeString(this.groupName);
        dest.writeInt(this.businessId);
        dest.writeInt(this.id);
        dest.writeString(this.groupImg);
        dest.writeString(this.groupIntroduce);
    }

    public GroupEditBody() {
    }

    public GroupEditBody(String groupName, int businessId, int id, String groupImg, String groupIntroduce) {
        this.groupName = groupName;
        this.businessId = businessId;
        this.id = id;
        this.groupImg = groupImg;
        this.groupIntroduce = groupIntroduce;
    }

    /**
     * Reads back in write order; swapping the two int reads would exchange businessId and id.
     */
    protected GroupEditBody(Parcel in) {
        this.groupName = in.readString();
        this.businessId = in.readInt();
        this.id = in.readInt();
        this.groupImg = in.readString();
        this.groupIntroduce = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GroupEditBody> CREATOR = new Parcelable.Creator<GroupEditBody>() {
        @Override
        public GroupEditBody createFromParcel(Parcel source) {
            return new GroupEditBody(source);
        }

        @Override
        public GroupEditBody[] newArray(int size) {
            return new GroupEditBody[size];
        }
    };

    /**
     * The given bean is changed in place and returned; its businessId and id are left unchanged,
     * and a null bean throws NullPointerException.
     */
    public GroupDetail addToGroupDetail(GroupDetail bean) {
        bean.setGroupName(groupName);
        bean.setGroupImg(groupImg);
        bean.setGroupIntroduce(groupIntroduce);
        return bean;
    }
}
