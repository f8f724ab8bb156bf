/*
 * Declares the preview screen's binding: public handles for the amount and init-coupon text views,
 * plus a bindable CouponCreateBody kept in mData. Every inflate and bind factory ends in
 * inflateInternal or bind with R.layout.activity_coupon_preview. The overloads without a component
 * supply DataBindingUtil's default one. setData is abstract, so the concrete binding can mark its
 * dirty bit and schedule a rebind. getData just returns the stored object, which stays null until
 * setData runs.
 */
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
 * Binding for activity_coupon_preview (CouponPreviewActivity): the coupon as the customer will see it and the
 * create button.
 */
public abstract class ActivityCouponPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvInitCoupon;

    /**
     * Written only through setData in the subclass; getData hands back this same reference.
     */
    @Bindable
    protected com.belrelor.mddmerchant.entity.CouponCreateBody mData;

    /**
     * The two text views arrive already cast from the mapped bindings array and are fixed for the
     * binding's lifetime.
     */
    protected ActivityCouponPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAmount
        , android.widget.TextView tvInitCoupon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvInitCoupon = tvInitCoupon;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.entity.CouponCreateBody data);

    @Nullable
    public com.belrelor.mddmerchant.entity.CouponCreateBody getData() {
        return mData;
    }

    @NonNull
    public static ActivityCouponPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCouponPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is sound only while activity_coupon_preview maps to this binding class.
        return (ActivityCouponPreviewBinding)ViewDataBinding.<ActivityCouponPreviewBinding>inflateInternal(inflater, R.layout.activity_coupon_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCouponPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the root detached, without any parent
        // layout params.
        return (ActivityCouponPreviewBinding)ViewDataBinding.<ActivityCouponPreviewBinding>inflateInternal(inflater, R.layout.activity_coupon_preview, null, false, component);
    }

    public static ActivityCouponPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityCouponPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_coupon_preview inflation for the cast to hold.
        return (ActivityCouponPreviewBinding)bind(component, view, R.layout.activity_coupon_preview);
    }
}
