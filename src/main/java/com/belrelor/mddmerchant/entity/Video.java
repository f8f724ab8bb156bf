/*
 * Holds one short video with its shop, counters and flags, for both list adapters and Intents. As
 * a MultiItemEntity it reports itemType, which defaults to a video tile; the release tile is the
 * same class with itemType set to TYPE_RELEASE. writeToParcel and the protected Parcel constructor
 * carry all fifteen fields in one fixed order, including itemType and the nested Business. CREATOR
 * rebuilds instances from that Parcel.
 */
package com.belrelor.mddmerchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A short video of a shop or a user. itemType 1 is a video tile in the grids, 2 the "release"
 * tile that ShopVideoActivity puts first. releaseRole 2 means released by a shop (bmsId is then
 * the shop id).
 */
public class Video implements Parcelable, MultiItemEntity {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_RELEASE = 2;

    private long id;
    private long bmsId;
    private int releaseRole;
    private String releaseImg;
    private String vendorName;
    private String videoDescribe;
    private String cloudFileUrl;
    private String cloudFileSnapshot10Url;
    private int likeTimes;
    private int commentTimes;
    private boolean userLike;
    private boolean videoTop;
    private long newTime;
    private Business bmsBusiness;
    /**
     * Starts as TYPE_VIDEO, so a Video built by the no-argument constructor is a video tile; only
     * setItemType(TYPE_RELEASE) makes it the release tile.
     */
    private int itemType = TYPE_VIDEO;

    public Video() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBmsId() {
        return bmsId;
    }

    public void setBmsId(long bmsId) {
        this.bmsId = bmsId;
    }

    public int getReleaseRole() {
        return releaseRole;
    }

    public void setReleaseRole(int releaseRole) {
        this.releaseRole = releaseRole;
    }

    public String getReleaseImg() {
        return releaseImg;
    }

    public void setReleaseImg(String releaseImg) {
        this.releaseImg = releaseImg;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

    public String getCloudFileUrl() {
        return cloudFileUrl;
    }

    public void setCloudFileUrl(String cloudFileUrl) {
        this.cloudFileUrl = cloudFileUrl;
    }

    public String getCloudFileSnapshot10Url() {
        return cloudFileSnapshot10Url;
    }

    public void setCloudFileSnapshot10Url(String cloudFileSnapshot10Url) {
        this.cloudFileSnapshot10Url = cloudFileSnapshot10Url;
    }

    public int getLikeTimes() {
        return likeTimes;
    }

    public void setLikeTimes(int likeTimes) {
        this.likeTimes = likeTimes;
    }

    public int getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(int commentTimes) {
        this.commentTimes = commentTimes;
    }

    public boolean isUserLike() {
        return userLike;
    }

    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }

    public boolean isVideoTop() {
        return videoTop;
    }

    public void setVideoTop(boolean videoTop) {
        this.videoTop = videoTop;
    }

    /**
     * The pin flag as 1 (pinned) or 0, the form the shop-video list works with.
     */
    public int getIsTop() {
        return videoTop ? 1 : 0;
    }

    public void setIsTop(int isTop) {
        // Only exactly 1 pins the video; 0, 2 or any other value clears videoTop. For example,
        // getIsTop after setIsTop(2) returns 0.
        this.videoTop = isTop == 1;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public Business getBmsBusiness() {
        return bmsBusiness;
    }

    public void setBmsBusiness(Business bmsBusiness) {
        this.bmsBusiness = bmsBusiness;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads; a field added here needs the same
        // position there.
        dest.writeLong(id);
        dest.writeLong(bmsId);
        dest.writeInt(releaseRole);
        dest.writeString(releaseImg);
        dest.writeString(vendorName);
        dest.writeString(videoDescribe);
        dest.writeString(cloudFileUrl);
        dest.writeString(cloudFileSnapshot10Url);
        dest.writeInt(likeTimes);
        dest.writeInt(commentTimes);
        // Each boolean goes as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(userLike ? (byte) 1 : (byte) 0);
        dest.writeByte(videoTop ? (byte) 1 : (byte) 0);
        dest.writeLong(newTime);
        // writeParcelable stores the class name before the content, so Business must be
        // Parcelable; a null shop is written as null and read back as null.
        dest.writeParcelable(bmsBusiness, flags);
        // itemType is parcelled last, so a release tile stays a release tile after crossing an
        // Intent.
        dest.writeInt(itemType);
    }

    protected Video(Parcel in) {
        id = in.readLong();
        bmsId = in.readLong();
        releaseRole = in.readInt();
        releaseImg = in.readString();
        vendorName = in.readString();
        videoDescribe = in.readString();
        cloudFileUrl = in.readString();
        cloudFileSnapshot10Url = in.readString();
        likeTimes = in.readInt();
        commentTimes = in.readInt();
        userLike = in.readByte() != 0;
        videoTop = in.readByte() != 0;
        newTime = in.readLong();
        // Business's class loader is passed so the Parcel can find that class when it rebuilds the
        // nested object.
        bmsBusiness = in.readParcelable(Business.class.getClassLoader());
        itemType = in.readInt();
    }

    /**
     * Android looks this field up by name when it unparcels a Video or a Video array.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
