/*
 * A poster from the user's works or uploads, holding a media URL, a media type, a stay time, a
 * timestamp, an element and a cover map. getUrl returns media, getDateStr formats newTime, and
 * Parcelable support lets the item be put into a Bundle or Intent.
 */
package com.belrelor.mddmerchant.activity.machine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.britetix.util.TimeUtils;

public class MacMyWorksItem extends BaseMacPoster implements Parcelable {
    private int id;
    private String media;
    private int mediaType;
    private int stayTime;
    private long newTime;
    private String element;
    private String covermap;

    @Override
    public String getUrl() {
        return media;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getDateStr() {
        // The pattern has only year, month and day fields, so two items from the same day give the
        // same string.
        return TimeUtils.millis2String(newTime, "yyyy.MM.dd");
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    @Override
    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    /**
     * Used alongside the Parcel constructor. Fields start at their defaults: 0 for numbers and
     * null for strings.
     */
    public MacMyWorksItem() {
    }

    /**
     * Rebuilds items through the protected Parcel constructor; newArray only allocates the array.
     */
    public static final Creator<MacMyWorksItem> CREATOR = new Creator<MacMyWorksItem>() {
        @Override
        public MacMyWorksItem createFromParcel(Parcel in) {
            return new MacMyWorksItem(in);
        }

        @Override
        public MacMyWorksItem[] newArray(int size) {
            return new MacMyWorksItem[size];
        }
    };

    public String getCovermap() {
        return covermap;
    }

    public void setCovermap(String covermap) {
        this.covermap = covermap;
    }

    /**
     * The order of these writes is the format: the Parcel constructor must read the same seven
     * values in the same order (int, String, int, int, long, String, String), or every later field
     * gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(media);
        dest.writeInt(mediaType);
        dest.writeInt(stayTime);
        dest.writeLong(newTime);
        dest.writeString(element);
        dest.writeString(covermap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel. itemType is not written, so an item rebuilt from a Parcel has
     * itemType 0, which matches none of the TYPE_ constants, until it is set again.
     */
    protected MacMyWorksItem(Parcel in) {
        id = in.readInt();
        media = in.readString();
        mediaType = in.readInt();
        stayTime = in.readInt();
        newTime = in.readLong();
        element = in.readString();
        covermap = in.readString();
    }
}
