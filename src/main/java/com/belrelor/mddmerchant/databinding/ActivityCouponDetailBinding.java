package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for activity_coupon_detail (CouponDetailActivity). The coupon head that the activity reads as
 * layoutHead comes from the chat module's coupon-user row, which is not in this build, so it is absent here;
 * the data variable is typed Object because its class (entity.coupon.BmsCouponWrap) is not in the tree either.
 */
public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvCode;

    @Bindable
    protected java.lang.Object mData;

    protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCode = cvCode;
    }

    public abstract void setData(@Nullable java.lang.Object data);

    @Nullable
    public java.lang.Object getData() {
        return mData;
    }

    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCouponDetailBinding)ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCouponDetailBinding)ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
    }

    public static ActivityCouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
    }
}
