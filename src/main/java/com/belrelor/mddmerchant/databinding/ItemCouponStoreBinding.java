/*
 * Exposes the sixteen id-bearing views of the item_coupon_store row as public final fields, so a
 * caller can set images, texts and visibility directly. It also holds one data variable typed
 * Object. The concrete subclass passes each view in through the protected constructor in a fixed
 * order, and the fields never change after that. Instances come from the static inflate and bind
 * overloads. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which give the item_coupon_store layout id to ViewDataBinding.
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
 * Binding for item_coupon_store, one coupon row of CouponLibListAdapter, which sets every view itself. The data
 * variable is typed Object: its class (entity.coupon.BmsCoupon) is not in the tree.
 */
public abstract class ItemCouponStoreBinding extends ViewDataBinding {
    /**
     * NonNull on these fields relies on the layout declaring every one of these ids.
     */
    @NonNull
    public final android.widget.ImageView ivCoupon;
    @NonNull
    public final android.widget.ImageView ivGroupBuyFrame;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.LinearLayout llAmount;
    @NonNull
    public final android.widget.LinearLayout llFuncSending;
    @NonNull
    public final android.widget.LinearLayout llFuncUnsending;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCouponNum;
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
    @NonNull
    public final android.widget.TextView tvYuan;

    /**
     * Marked Bindable so property-change listeners can observe it; whether setting it triggers a
     * rebind is left to the subclass.
     */
    @Bindable
    protected java.lang.Object mData;

    /**
     * Arguments are matched by position only, so this order must equal the order in which the
     * subclass passes its mapped slots; swapping two TextViews would compile and silently cross
     * them.
     */
    protected ItemCouponStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCoupon
        , android.widget.ImageView ivGroupBuyFrame
        , android.widget.ImageView ivStatus
        , android.widget.LinearLayout llAmount
        , android.widget.LinearLayout llFuncSending
        , android.widget.LinearLayout llFuncUnsending
        , android.widget.TextView tvAmount
        , android.widget.TextView tvCouponNum
        , android.widget.TextView tvGroupSend
        , android.widget.TextView tvOffLine
        , android.widget.TextView tvPublishGroupNotice
        , android.widget.TextView tvReEdit
        , android.widget.TextView tvShareToGroup
        , android.widget.TextView tvStopSendTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvYuan
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoupon = ivCoupon;
        this.ivGroupBuyFrame = ivGroupBuyFrame;
        this.ivStatus = ivStatus;
        this.llAmount = llAmount;
        this.llFuncSending = llFuncSending;
        this.llFuncUnsending = llFuncUnsending;
        this.tvAmount = tvAmount;
        this.tvCouponNum = tvCouponNum;
        this.tvGroupSend = tvGroupSend;
        this.tvOffLine = tvOffLine;
        this.tvPublishGroupNotice = tvPublishGroupNotice;
        this.tvReEdit = tvReEdit;
        this.tvShareToGroup = tvShareToGroup;
        this.tvStopSendTime = tvStopSendTime;
        this.tvTitle = tvTitle;
        this.tvYuan = tvYuan;
    }

    /**
     * The subclass implements this, and its setVariable routes the accepted data id here.
     */
    public abstract void setData(@Nullable java.lang.Object data);

    @Nullable
    public java.lang.Object getData() {
        // Returns the last value given to setData, or null before the first call.
        return mData;
    }

    @NonNull
    public static ItemCouponStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemCouponStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false only uses root to build layout params,
        // which is the usual choice for list rows.
        return (ItemCouponStoreBinding)ViewDataBinding.<ItemCouponStoreBinding>inflateInternal(inflater, R.layout.item_coupon_store, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemCouponStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row's root has no layout params until it is added somewhere.
        return (ItemCouponStoreBinding)ViewDataBinding.<ItemCouponStoreBinding>inflateInternal(inflater, R.layout.item_coupon_store, null, false, component);
    }

    public static ItemCouponStoreBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemCouponStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root inflated from item_coupon_store.
        return (ItemCouponStoreBinding)bind(component, view, R.layout.item_coupon_store);
    }
}
