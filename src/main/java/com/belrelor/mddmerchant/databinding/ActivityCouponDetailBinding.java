/*
 * Declares the coupon detail layout's card view and its included coupon-user head binding, plus
 * the bindable BmsCouponWrap variable and the static factories. setData is abstract, so the
 * implementing class can mark data dirty and pass the wrap's coupon on to layoutHead. getData
 * returns whatever was last stored in mData. The factories route to inflateInternal or bind with
 * R.layout.activity_coupon_detail, using DataBindingUtil's default component when none is given.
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
import com.belrelor.mddmerchant.entity.coupon.BmsCouponWrap;

/**
 * Binding for activity_coupon_detail (CouponDetailActivity): the coupon head (layoutHead, the chat module's
 * coupon-user row showing the wrap's coupon) and the code card.
 */
public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvCode;

    /**
     * A nested binding, not a view. Its data and pending work are driven by the outer binding.
     */
    @NonNull
    public final com.belrelor.chatlib.databinding.ItemCouponUserBinding layoutHead;

    @Bindable
    protected BmsCouponWrap mData;

    /**
     * Both the card and the head binding are supplied by the implementing class after mapBindings
     * has located them.
     */
    protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvCode
        , com.belrelor.chatlib.databinding.ItemCouponUserBinding layoutHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCode = cvCode;
        this.layoutHead = layoutHead;
    }

    /**
     * Implementations must store the value in mData, because getData reads that field.
     */
    public abstract void setData(@Nullable BmsCouponWrap data);

    @Nullable
    public BmsCouponWrap getData() {
        // Returns null until setData is called, and again after setData(null).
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
        // With attachToRoot true, the inflated root is added to root. With false, a non-null root
        // only supplies layout parameters.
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
        // Inflates with no parent, so the root is detached until the caller attaches it.
        return (ActivityCouponDetailBinding)ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
    }

    public static ActivityCouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build for the view.
        return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
    }
}
