/*
 * Describes one user in the analysis views, with a name, an amount, an avatar, an activity level,
 * a channel and display colour and text. It is Parcelable so that it can be passed between Android
 * components. writeToParcel and the Parcel constructor move six fields in the same order, and
 * CREATOR rebuilds the object through that constructor.
 */
package com.belrelor.mddmerchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.belrelor.mddmerchant.R;

public class AnalysisUser implements Parcelable {
    private String userName;
    private double consumptionPrice;
    private String headImgUrl;
    private int activeLevel;
    private String id;
    private String activeColor;
    private String activeText;
    private int channel;

    public String getActiveColor() {
        return activeColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public String getActiveText() {
        return activeText;
    }

    public void setActiveText(String activeText) {
        this.activeText = activeText;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getConsumptionPrice() {
        return consumptionPrice;
    }

    public void setConsumptionPrice(double consumptionPrice) {
        this.consumptionPrice = consumptionPrice;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public Object getHeadImgUrlRes() {
        // Returns an Integer resource id for the placeholder when headImgUrl is null or empty, and
        // otherwise the URL String, so callers receive either type.
        return StringUtils.isEmpty(headImgUrl) ? R.mipmap.icon_mine_avatar_placeholder : headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * These are the values compared against activeLevel.
     */
    public static final int ACTIVE_LOW = 0; // 低活跃
    public static final int ACTIVE_HIGH = 1; // 高活跃

    public AnalysisUser() {
    }


    /**
     * Reads must follow writeToParcel's order exactly: userName, consumptionPrice, headImgUrl,
     * activeLevel, id, channel. activeColor and activeText are not carried, so they are null on a
     * rebuilt copy.
     */
    protected AnalysisUser(Parcel in) {
        userName = in.readString();
        consumptionPrice = in.readDouble();
        headImgUrl = in.readString();
        activeLevel = in.readInt();
        id = in.readString();
        channel = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<AnalysisUser> CREATOR = new Creator<AnalysisUser>() {
        @Override
        public AnalysisUser createFromParcel(Parcel in) {
            return new AnalysisUser(in);
        }

        @Override
        public AnalysisUser[] newArray(int size) {
            return new AnalysisUser[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is the contract the Parcel constructor depends on. Adding or moving a
        // field requires the same change on both sides.
        parcel.writeString(userName);
        parcel.writeDouble(consumptionPrice);
        parcel.writeString(headImgUrl);
        parcel.writeInt(activeLevel);
        parcel.writeString(id);
        parcel.writeInt(channel);
    }
}
