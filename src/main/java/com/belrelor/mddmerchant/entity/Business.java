/*
 * Holds one shop's fields with plain getters and setters, plus two derived reads: getFullAddress
 * falls back to joining the address parts, and getBmsVideos never returns null. Parcelling is
 * written by hand. writeToParcel and the Parcel constructor walk the same fields in the same
 * order, and CREATOR ties that constructor to Android's unparcelling, so the three must change
 * together.
 */
package com.belrelor.mddmerchant.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop (bmsBusiness) as the server sends it: login data, claim search, shop index page. Also
 * stored as JSON under the "business" preference key and passed between screens as a Parcelable.
 */
public class Business implements Parcelable {
    /**
     * Primitive fields such as this one stay 0 when the JSON leaves them out, and nothing here
     * tells a missing id from an id of 0.
     */
    private int id;
    private String vendorName;
    private String logoUrl;
    private String url;
    private String addrProvince;
    private String addrCity;
    private String addrDistrict;
    private String addrDetails;
    /**
     * Kept apart from the four address parts; getFullAddress prefers it over them whenever it is
     * non-empty.
     */
    private String fullAddress;
    /**
     * Coordinates default to 0.0 when absent, and the class has no separate flag marking them as
     * unset.
     */
    private double latitude;
    private double longitude;
    private String phone;
    private String businessHours;
    private String startTime;
    private String endTime;
    private int labelId;
    private String label;
    private String tag;
    private String tags;
    private int tagsId;
    private int typeId;
    private String typeName;
    private int isAuth;
    /**
     * Starts as an empty list, so a newly built shop without videos has a usable list.
     * setBmsVideos or unparcelling can still leave it null, and getBmsVideos repairs that.
     */
    private List<Video> bmsVideos = new ArrayList<>();

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one;
     * building through it also runs the bmsVideos initialiser.
     */
    public Business() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public String getAddrDistrict() {
        return addrDistrict;
    }

    public void setAddrDistrict(String addrDistrict) {
        this.addrDistrict = addrDistrict;
    }

    public String getAddrDetails() {
        return addrDetails;
    }

    public void setAddrDetails(String addrDetails) {
        this.addrDetails = addrDetails;
    }

    /**
     * The server's full address when it sent one, otherwise province, city, district and details
     * joined.
     */
    public String getFullAddress() {
        // TextUtils.isEmpty treats null and "" alike, so an empty string from the server also
        // falls through to the joined form.
        if (!TextUtils.isEmpty(fullAddress)) {
            return fullAddress;
        }
        // The joined text is rebuilt on each call and never stored back into fullAddress, so later
        // changes to the parts show up at once.
        StringBuilder sb = new StringBuilder();
        // Parts are concatenated with no separator and null parts are skipped: province "P", city
        // null, district "D" and details "X" give "PDX", and all four null give "".
        for (String part : new String[]{addrProvince, addrCity, addrDistrict, addrDetails}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getTagsId() {
        return tagsId;
    }

    public void setTagsId(int tagsId) {
        this.tagsId = tagsId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * 0 not claimed/authenticated, 1 authenticated, 2 claimed but not authenticated.
     */
    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public List<Video> getBmsVideos() {
        // Replaces a null list with a new empty one and keeps it, so later calls return that same
        // list and items a caller adds stay with this shop.
        if (bmsVideos == null) {
            bmsVideos = new ArrayList<>();
        }
        return bmsVideos;
    }

    public void setBmsVideos(List<Video> bmsVideos) {
        this.bmsVideos = bmsVideos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. The Parcel constructor must read the same types
        // in exactly this order, or every later value is read from the wrong place.
        dest.writeInt(id);
        dest.writeString(vendorName);
        dest.writeString(logoUrl);
        dest.writeString(url);
        dest.writeString(addrProvince);
        dest.writeString(addrCity);
        dest.writeString(addrDistrict);
        dest.writeString(addrDetails);
        dest.writeString(fullAddress);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(phone);
        dest.writeString(businessHours);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(labelId);
        dest.writeString(label);
        dest.writeString(tag);
        dest.writeString(tags);
        dest.writeInt(tagsId);
        dest.writeInt(typeId);
        dest.writeString(typeName);
        dest.writeInt(isAuth);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // shop unparcelled from a null list holds null until getBmsVideos is called.
        dest.writeTypedList(bmsVideos);
    }

    protected Business(Parcel in) {
        id = in.readInt();
        vendorName = in.readString();
        logoUrl = in.readString();
        url = in.readString();
        addrProvince = in.readString();
        addrCity = in.readString();
        addrDistrict = in.readString();
        addrDetails = in.readString();
        fullAddress = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        phone = in.readString();
        businessHours = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        labelId = in.readInt();
        label = in.readString();
        tag = in.readString();
        tags = in.readString();
        tagsId = in.readInt();
        typeId = in.readInt();
        typeName = in.readString();
        isAuth = in.readInt();
        // Each video is rebuilt with Video.CREATOR, so Video's own parcelling must stay in step
        // with what writeTypedList wrote.
        bmsVideos = in.createTypedArrayList(Video.CREATOR);
    }

    /**
     * Android finds this static field by its name to rebuild a Business from a Parcel; newArray
     * only allocates the typed array.
     */
    public static final Creator<Business> CREATOR = new Creator<Business>() {
        @Override
        public Business createFromParcel(Parcel source) {
            return new Business(source);
        }

        @Override
        public Business[] newArray(int size) {
            return new Business[size];
        }
    };
}
