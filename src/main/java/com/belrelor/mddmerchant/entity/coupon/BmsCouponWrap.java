package com.belrelor.mddmerchant.entity.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrelor.common.helper.GsonHelper;
import com.belrelor.mddmerchant.entity.Business;

/**
 * A shop coupon as the coupon detail screen shows it: the coupon, the shop it is of, and whether it is shown as a
 * detail. Parcelled as its JSON.
 */
public class BmsCouponWrap implements Parcelable {
    private BmsCoupon bmsBusinessCoupon;
    private Business businessReal;
    private boolean detailShow;

    public BmsCoupon getBmsBusinessCoupon() {
        return bmsBusinessCoupon;
    }

    public Business getBusinessReal() {
        return businessReal;
    }

    public void setDetailShow(boolean detailShow) {
        this.detailShow = detailShow;
    }

    /** The coupon's amount as text. */
    public String getAmountStr() {
        return bmsBusinessCoupon.getAmountStr();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GsonHelper.generateDefaultGson().toJson(this));
    }

    public static final Creator<BmsCouponWrap> CREATOR = new Creator<BmsCouponWrap>() {
        @Override
        public BmsCouponWrap createFromParcel(Parcel source) {
            return GsonHelper.generateDefaultGson().fromJson(source.readString(), BmsCouponWrap.class);
        }

        @Override
        public BmsCouponWrap[] newArray(int size) {
            return new BmsCouponWrap[size];
        }
    };
}
