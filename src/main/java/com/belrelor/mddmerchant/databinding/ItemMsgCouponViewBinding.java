/*
 * Declares the view handles, the data slot and the factories for the coupon message layout. The
 * constructor sets fourteen views as final fields, from arguments that a concrete subclass casts
 * out of its bindings array. The Coupon is kept in the @Bindable field mData and is set only
 * through the abstract setData. Every inflate and bind overload resolves to
 * R.layout.item_msg_coupon_view, and the overloads without a component fall back to the default
 * DataBindingComponent.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.core.model.bean.Coupon;
import com.belrelor.mddmerchant.R;

public abstract class ItemMsgCouponViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvMoney;
    @NonNull
    public final ImageView ivAward;
    @NonNull
    public final ImageView ivCoupon;
    @NonNull
    public final ImageView ivCustom;
    /**
     * Typed as the chatlib widget rather than android.widget.ImageView, so the matching view in
     * the layout must be of that class or the subclass cast fails.
     */
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView ivPackage;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCollectCoupon;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvRealPrice;
    @NonNull
    public final TextView tvRegular;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * getData returns this unchanged; it is null until setData is called.
     */
    @Bindable
    protected Coupon mData;

    /**
     * The argument order must follow this list, because the many TextView arguments share one type
     * and a swapped order would compile yet put the wrong view into a field.
     */
    protected ItemMsgCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvMoney, ImageView ivAward, ImageView ivCoupon, ImageView ivCustom,
        com.belrelor.chatlib.base.view.widget.ImageView ivPackage, Space space, TextView tvAmount,
        TextView tvCollectCoupon, TextView tvDate, TextView tvOriginalPrice, TextView tvRealPrice,
        TextView tvRegular, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMoney = cvMoney;
        this.ivAward = ivAward;
        this.ivCoupon = ivCoupon;
        this.ivCustom = ivCustom;
        this.ivPackage = ivPackage;
        this.space = space;
        this.tvAmount = tvAmount;
        this.tvCollectCoupon = tvCollectCoupon;
        this.tvDate = tvDate;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvRealPrice = tvRealPrice;
        this.tvRegular = tvRegular;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
    /**
     * Left abstract so the concrete binding decides how the Coupon reaches the views.
     */
    public abstract void setData(@Nullable Coupon Data);

    @Nullable
    public Coupon getData() {
        return mData;
    }

    @NonNull
    public static ItemMsgCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the component set through DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMsgCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgCouponViewBinding>inflateInternal(inflater, R.layout.item_msg_coupon_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMsgCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMsgCouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root.
        return ViewDataBinding.<ItemMsgCouponViewBinding>inflateInternal(inflater, R.layout.item_msg_coupon_view, null, false, component);
    }
    public static ItemMsgCouponViewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMsgCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMsgCouponViewBinding)bind(component, view, R.layout.item_msg_coupon_view);
    }
}
