/*
 * Holds the coupon row's views as public final fields and a Coupon in mData, which a subclass sets
 * through setData. The row is created with inflate or bind on R.layout.item_mcoupon. Each form
 * without a component passes DataBindingUtil's default. Every path ends in inflateInternal or the
 * parent's bind, and the result is cast to this type.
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
 * Binding for item_mcoupon, one coupon row of CouponAdapter: the coupon face (chosen by coupon type), counts,
 * state stamp and the action rows for unsent and sending coupons.
 */
public abstract class ItemMcouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAward;
    @NonNull
    public final android.widget.ImageView ivCoupon;
    @NonNull
    public final android.widget.ImageView ivCustom;
    /**
     * Unlike the other images, this field is typed as the chatlib ImageView, so callers reach that
     * class's own methods through it.
     */
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView ivPackage;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.LinearLayout llFuncSending;
    @NonNull
    public final android.widget.LinearLayout llFuncUnsending;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCouponNum;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvGroupSend;
    @NonNull
    public final android.widget.TextView tvOffLine;
    @NonNull
    public final android.widget.TextView tvPublishGroupNotice;
    @NonNull
    public final android.widget.TextView tvReEdit;
    @NonNull
    public final android.widget.TextView tvShareToGroup;
    @NonNull
    public final android.widget.TextView tvStopSendTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Null until setData runs; getData returns this reference directly.
     */
    @Bindable
    protected com.belrelor.chatlib.core.model.bean.Coupon mData;

    /**
     * Takes every id view in a fixed order, and a subclass must pass them in this same order. Many
     * adjacent parameters are TextViews, so a swapped pair would still compile but wire the wrong
     * views.
     */
    protected ItemMcouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAward
        , android.widget.ImageView ivCoupon
        , android.widget.ImageView ivCustom
        , com.belrelor.chatlib.base.view.widget.ImageView ivPackage
        , android.widget.ImageView ivStatus
        , android.widget.LinearLayout llFuncSending
        , android.widget.LinearLayout llFuncUnsending
        , android.widget.Space space
        , android.widget.TextView tvAmount
        , android.widget.TextView tvCouponNum
        , android.widget.TextView tvDate
        , android.widget.TextView tvGroupSend
        , android.widget.TextView tvOffLine
        , android.widget.TextView tvPublishGroupNotice
        , android.widget.TextView tvReEdit
        , android.widget.TextView tvShareToGroup
        , android.widget.TextView tvStopSendTime
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAward = ivAward;
        this.ivCoupon = ivCoupon;
        this.ivCustom = ivCustom;
        this.ivPackage = ivPackage;
        this.ivStatus = ivStatus;
        this.llFuncSending = llFuncSending;
        this.llFuncUnsending = llFuncUnsending;
        this.space = space;
        this.tvAmount = tvAmount;
        this.tvCouponNum = tvCouponNum;
        this.tvDate = tvDate;
        this.tvGroupSend = tvGroupSend;
        this.tvOffLine = tvOffLine;
        this.tvPublishGroupNotice = tvPublishGroupNotice;
        this.tvReEdit = tvReEdit;
        this.tvShareToGroup = tvShareToGroup;
        this.tvStopSendTime = tvStopSendTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract; the implementing class stores the coupon and schedules the view updates.
     */
    public abstract void setData(@Nullable com.belrelor.chatlib.core.model.bean.Coupon data);

    @Nullable
    public com.belrelor.chatlib.core.model.bean.Coupon getData() {
        return mData;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static ItemMcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds; the type argument and the
        // cast both assume it is this class.
        return (ItemMcouponBinding)ViewDataBinding.<ItemMcouponBinding>inflateInternal(inflater, R.layout.item_mcoupon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMcouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the row's root has no layout parameters until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMcouponBinding)ViewDataBinding.<ItemMcouponBinding>inflateInternal(inflater, R.layout.item_mcoupon, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_mcoupon, using the default component.
     */
    public static ItemMcouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemMcouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the parent's result; a view from another layout makes the cast fail.
        return (ItemMcouponBinding)bind(component, view, R.layout.item_mcoupon);
    }
}
