/*
 * Holds one shop notice as the server sends it and passes it between Android components through
 * Parcel. The list adapters choose a layout through getItemType, which returns parentType
 * unchanged, so each parent type needs its own layout. writeToParcel and the Parcel constructor
 * walk the fields in the same sequence with matching read and write types. The nested LikeUser
 * does the same for its three fields, and its CREATOR is what the outer constructor uses to
 * rebuild userList. getUserList never returns null, even after a parcel round trip or a
 * setUserList(null).
 */
package com.belrelor.mddmerchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop notice (dxNews). parentType: 0 system, 1 interaction, 2 consumption; childType narrows it
 * (system 15 = confirm the Alipay collection info, interaction 1 like / 2 comment / 3 answer /
 * 4 other, consumption 5 pay / 6 clerk write-off / 7 self write-off ...). The content* fields are
 * taken from the notice's JSON content by the server.
 */
public class Notice implements Parcelable, MultiItemEntity {
    private int id;
    private int bmsBusinessId;
    private int parentType;
    private int childType;
    /**
     * The field and both accessors are spelled titile. Callers use these names, so a rename must
     * change all three together.
     */
    private String titile;
    private String content;
    private int status;
    private int contentStatus;
    private long newTime;
    private long updateTime;
    /**
     * Kept apart from userList and not derived from its size, so the two are set and read
     * independently.
     */
    private int userLikeNum;
    private String contentVideoReleaseTime;
    private String contentGroupBuyName;
    private String contentGroupName;
    private int contentVerNum;
    private String contentAssistantName;
    private String contentPayContent;
    private String contentAlipayAccount;
    private String contentAlipayUid;
    /**
     * Read by getAliPayTypeStr. An unset value stays 0 and therefore gets the personal label.
     */
    private int contentAlipayType;
    private String contentAlipayUser;
    private long contentBusinessInfoId;
    /**
     * IDs of the order, group-buy use, video, comment and answer a notice refers to. A primitive
     * long cannot be null, so an ID that was never set reads 0.
     */
    private long bmsOrderId;
    private long bmsGroupBuyUseId;
    private long bmsVideoId;
    private long bmsCommentId;
    private long bmsAnswerId;
    private String videoImg;
    private String likeUserStr;
    /**
     * Starts as an empty list, so a freshly built notice has no null list. setUserList or a parcel
     * round trip can still replace it with null, which getUserList repairs.
     */
    private List<LikeUser> userList = new ArrayList<>();

    public Notice() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBmsBusinessId() {
        return bmsBusinessId;
    }

    public void setBmsBusinessId(int bmsBusinessId) {
        this.bmsBusinessId = bmsBusinessId;
    }

    public int getParentType() {
        return parentType;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getContentStatus() {
        return contentStatus;
    }

    public void setContentStatus(int contentStatus) {
        this.contentStatus = contentStatus;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserLikeNum() {
        return userLikeNum;
    }

    public void setUserLikeNum(int userLikeNum) {
        this.userLikeNum = userLikeNum;
    }

    public String getContentVideoReleaseTime() {
        return contentVideoReleaseTime;
    }

    public void setContentVideoReleaseTime(String contentVideoReleaseTime) {
        this.contentVideoReleaseTime = contentVideoReleaseTime;
    }

    public String getContentGroupBuyName() {
        return contentGroupBuyName;
    }

    public void setContentGroupBuyName(String contentGroupBuyName) {
        this.contentGroupBuyName = contentGroupBuyName;
    }

    public String getContentGroupName() {
        return contentGroupName;
    }

    public void setContentGroupName(String contentGroupName) {
        this.contentGroupName = contentGroupName;
    }

    public int getContentVerNum() {
        return contentVerNum;
    }

    public void setContentVerNum(int contentVerNum) {
        this.contentVerNum = contentVerNum;
    }

    public String getContentAssistantName() {
        return contentAssistantName;
    }

    public void setContentAssistantName(String contentAssistantName) {
        this.contentAssistantName = contentAssistantName;
    }

    public String getContentPayContent() {
        return contentPayContent;
    }

    public void setContentPayContent(String contentPayContent) {
        this.contentPayContent = contentPayContent;
    }

    public String getContentAlipayAccount() {
        return contentAlipayAccount;
    }

    public void setContentAlipayAccount(String contentAlipayAccount) {
        this.contentAlipayAccount = contentAlipayAccount;
    }

    public String getContentAlipayUid() {
        return contentAlipayUid;
    }

    public void setContentAlipayUid(String contentAlipayUid) {
        this.contentAlipayUid = contentAlipayUid;
    }

    public int getContentAlipayType() {
        return contentAlipayType;
    }

    public void setContentAlipayType(int contentAlipayType) {
        this.contentAlipayType = contentAlipayType;
    }

    public String getContentAlipayUser() {
        return contentAlipayUser;
    }

    public void setContentAlipayUser(String contentAlipayUser) {
        this.contentAlipayUser = contentAlipayUser;
    }

    public long getContentBusinessInfoId() {
        return contentBusinessInfoId;
    }

    public void setContentBusinessInfoId(long contentBusinessInfoId) {
        this.contentBusinessInfoId = contentBusinessInfoId;
    }

    public long getBmsOrderId() {
        return bmsOrderId;
    }

    public void setBmsOrderId(long bmsOrderId) {
        this.bmsOrderId = bmsOrderId;
    }

    public long getBmsGroupBuyUseId() {
        return bmsGroupBuyUseId;
    }

    public void setBmsGroupBuyUseId(long bmsGroupBuyUseId) {
        this.bmsGroupBuyUseId = bmsGroupBuyUseId;
    }

    public long getBmsVideoId() {
        return bmsVideoId;
    }

    public void setBmsVideoId(long bmsVideoId) {
        this.bmsVideoId = bmsVideoId;
    }

    public long getBmsCommentId() {
        return bmsCommentId;
    }

    public void setBmsCommentId(long bmsCommentId) {
        this.bmsCommentId = bmsCommentId;
    }

    public long getBmsAnswerId() {
        return bmsAnswerId;
    }

    public void setBmsAnswerId(long bmsAnswerId) {
        this.bmsAnswerId = bmsAnswerId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getLikeUserStr() {
        return likeUserStr;
    }

    public void setLikeUserStr(String likeUserStr) {
        this.likeUserStr = likeUserStr;
    }

    public List<LikeUser> getUserList() {
        // Replaces a null list with an empty one and stores it in the field. Later calls then
        // return that same list, and items added to it stay in the notice.
        if (userList == null) {
            userList = new ArrayList<>();
        }
        return userList;
    }

    public void setUserList(List<LikeUser> userList) {
        this.userList = userList;
    }

    /**
     * Item type of the notice lists: the parent type (0 system, 1 interaction, 2 consumption).
     */
    @Override
    public int getItemType() {
        return parentType;
    }

    /**
     * Alipay account type of a type-15 system notice: 2 is a company account, anything else a
     * personal one.
     */
    public String getAliPayTypeStr() {
        return contentAlipayType == 2 ? "企业账号" : "个人账号";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written in the order the Parcel constructor reads it: ints with writeInt,
        // longs with writeLong, strings with writeString. A new field must go in at the same
        // position in both places, or every later value is read from the wrong offset.
        dest.writeInt(id);
        dest.writeInt(bmsBusinessId);
        dest.writeInt(parentType);
        dest.writeInt(childType);
        dest.writeString(titile);
        dest.writeString(content);
        dest.writeInt(status);
        dest.writeInt(contentStatus);
        dest.writeLong(newTime);
        dest.writeLong(updateTime);
        dest.writeInt(userLikeNum);
        dest.writeString(contentVideoReleaseTime);
        dest.writeString(contentGroupBuyName);
        dest.writeString(contentGroupName);
        dest.writeInt(contentVerNum);
        dest.writeString(contentAssistantName);
        dest.writeString(contentPayContent);
        dest.writeString(contentAlipayAccount);
        dest.writeString(contentAlipayUid);
        dest.writeInt(contentAlipayType);
        dest.writeString(contentAlipayUser);
        dest.writeLong(contentBusinessInfoId);
        dest.writeLong(bmsOrderId);
        dest.writeLong(bmsGroupBuyUseId);
        dest.writeLong(bmsVideoId);
        dest.writeLong(bmsCommentId);
        dest.writeLong(bmsAnswerId);
        dest.writeString(videoImg);
        dest.writeString(likeUserStr);
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null.
        // Otherwise each LikeUser is written through its own writeToParcel.
        dest.writeTypedList(userList);
    }

    /**
     * Reached through CREATOR. It reads the values back in exactly the order writeToParcel wrote
     * them.
     */
    protected Notice(Parcel in) {
        id = in.readInt();
        bmsBusinessId = in.readInt();
        parentType = in.readInt();
        childType = in.readInt();
        titile = in.readString();
        content = in.readString();
        status = in.readInt();
        contentStatus = in.readInt();
        newTime = in.readLong();
        updateTime = in.readLong();
        userLikeNum = in.readInt();
        contentVideoReleaseTime = in.readString();
        contentGroupBuyName = in.readString();
        contentGroupName = in.readString();
        contentVerNum = in.readInt();
        contentAssistantName = in.readString();
        contentPayContent = in.readString();
        contentAlipayAccount = in.readString();
        contentAlipayUid = in.readString();
        contentAlipayType = in.readInt();
        contentAlipayUser = in.readString();
        contentBusinessInfoId = in.readLong();
        bmsOrderId = in.readLong();
        bmsGroupBuyUseId = in.readLong();
        bmsVideoId = in.readLong();
        bmsCommentId = in.readLong();
        bmsAnswerId = in.readLong();
        videoImg = in.readString();
        likeUserStr = in.readString();
        // Rebuilds the like list with LikeUser.CREATOR. The result is null when a null list was
        // written, and getUserList replaces that with an empty list on first access.
        userList = in.createTypedArrayList(LikeUser.CREATOR);
    }

    /**
     * The Parcelable contract needs this public static field named CREATOR. The framework looks it
     * up by that name when it unparcels a Notice, including one inside a typed list.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new Notice[size];
        }
    };

    /**
     * A user who liked the video of an interaction notice.
     */
    public static class LikeUser implements Parcelable {
        private long id;
        private String loginName;
        private String headImg;

        public LikeUser() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, loginName and headImg in the order the LikeUser Parcel constructor reads
            // them, so both must change together.
            dest.writeLong(id);
            dest.writeString(loginName);
            dest.writeString(headImg);
        }

        protected LikeUser(Parcel in) {
            id = in.readLong();
            loginName = in.readString();
            headImg = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer Notice constructor to rebuild userList.
         */
        public static final Creator<LikeUser> CREATOR = new Creator<LikeUser>() {
            @Override
            public LikeUser createFromParcel(Parcel source) {
                return new LikeUser(source);
            }

            @Override
            public LikeUser[] newArray(int size) {
                return new LikeUser[size];
            }
        };
    }
}
