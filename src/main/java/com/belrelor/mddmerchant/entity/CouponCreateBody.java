package com.belrelor.mddmerchant.entity;

import android.os.Parcel;

/**
 * The app module's coupon form body (create / edit / preview of a shop coupon): the chat module's CouponCreateBody
 * under the app's name, parcelled as this class.
 */
public class CouponCreateBody extends com.belrelor.chatlib.core.model.bean.CouponCreateBody {

    public CouponCreateBody() {
    }

    protected CouponCreateBody(Parcel in) {
        super(in);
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
