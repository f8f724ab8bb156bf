package com.belrelor.mddmerchant.entity;

import android.os.Parcel;

import com.belrelor.mddmerchant.entity.coupon.BmsCoupon;

/**
 * The app module's coupon form body (create / edit / preview of a shop coupon): the chat module's CouponCreateBody
 * under the app's name, parcelled as this class.
 */
public class CouponCreateBody extends com.belrelor.chatlib.core.model.bean.CouponCreateBody {

    private String couponName;

    public CouponCreateBody() {
    }

    /** A chat coupon row's body, as the app's own class (the chat set's dialogs take this one). */
    public static CouponCreateBody fromCoupon(com.belrelor.chatlib.core.model.bean.Coupon coupon) {
        return fromCoupon(coupon, new CouponCreateBody());
    }

    public static CouponCreateBody fromBmsCoupon(BmsCoupon coupon) {
        return fromCoupon(coupon, new CouponCreateBody());
    }

    /** The coupon's name as the server sends it (the form shows it for a dish coupon). */
    public String getCouponName() {
        return couponName;
    }

    protected CouponCreateBody(Parcel in) {
        super(in);
        couponName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(couponName);
    }

    public static final Creator<CouponCreateBody> CREATOR = new Creator<CouponCreateBody>() {
        @Override
        public CouponCreateBody createFromParcel(Parcel source) {
            return new CouponCreateBody(source);
        }

        @Override
        public CouponCreateBody[] newArray(int size) {
            return new CouponCreateBody[size];
        }
    };
}
