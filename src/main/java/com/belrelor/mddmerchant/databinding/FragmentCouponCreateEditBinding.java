/*
 * Exposes the views of the coupon create/edit layout as final fields, plus a bindable
 * CouponCreateBody data variable. The concrete subclass supplies setData and the actual binding
 * pass. Callers get instances only through the static inflate and bind factories. Each factory
 * either passes the default component or forwards one explicitly, and ends in inflateInternal or
 * bind with the fragment_coupon_create_edit layout id. View references are assigned once in the
 * constructor and stay fixed for the binding's life.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

public abstract class FragmentCouponCreateEditBinding extends ViewDataBinding {

    /**
     * Every view field is assigned exactly once, from the matching constructor argument, and
     * cannot be reassigned afterwards.
     */
    @NonNull
    public final CheckBox cbCustom;
    @NonNull
    public final CheckBox cbFood;
    @NonNull
    public final CheckBox cbGroupBuy;
    @NonNull
    public final CheckBox cbVouchers;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consLayoutDaijinquan;
    @NonNull
    public final EditText etCustomYuan;
    @NonNull
    public final FrameLayout flSelectGroupBuy;
    @NonNull
    public final FrameLayout frameLayoutContent;
    @NonNull
    public final LinearLayout llCustom;
    @NonNull
    public final LinearLayout llFoodContent;
    @NonNull
    public final LinearLayout llPackageContent;
    @NonNull
    public final RadioButton rbCustomYuan;
    @NonNull
    public final RadioButton rbFifteenYuan;
    @NonNull
    public final RadioButton rbFiveYuan;
    @NonNull
    public final RadioButton rbTenYuan;
    @NonNull
    public final RadioGroup rgDaijinquanContent;
    @NonNull
    public final Switch swWithOtherDiscount;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputLayout textInputLayoutRemark;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvFood;
    @NonNull
    public final TextView tvFoodTips;
    @NonNull
    public final TextView tvFoodTitle;
    @NonNull
    public final TextView tvInitCoupon;
    @NonNull
    public final TextView tvSendEndTime;
    @NonNull
    public final TextView tvSendStartTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvVouchersTitle;
    @NonNull
    public final TextView tvYuan;
    /**
     * Protected so the subclass's setData can store into it. getData returns whatever was last
     * stored, which is null until setData runs.
     */
    @Bindable
    protected CouponCreateBody mData;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass watches. The remaining arguments are matched by position only, and several share a
     * type, so a subclass passing them in the wrong order compiles but binds the wrong views.
     */
    protected FragmentCouponCreateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CheckBox cbCustom, CheckBox cbFood, CheckBox cbGroupBuy,
                                              CheckBox cbVouchers,
                                              androidx.constraintlayout.widget.ConstraintLayout consLayoutDaijinquan,
                                              EditText etCustomYuan, FrameLayout flSelectGroupBuy, FrameLayout frameLayoutContent,
                                              LinearLayout llCustom, LinearLayout llFoodContent,
                                              LinearLayout llPackageContent, RadioButton rbCustomYuan,
                                              RadioButton rbFifteenYuan, RadioButton rbFiveYuan,
                                              RadioButton rbTenYuan, RadioGroup rgDaijinquanContent,
                                              Switch swWithOtherDiscount,
                                              TextInputLayout textInputLayout,
                                              TextInputLayout textInputLayoutRemark, TextView tvEndTime, TextView tvFood,
                                              TextView tvFoodTips, TextView tvFoodTitle, TextView tvInitCoupon,
                                              TextView tvSendEndTime, TextView tvSendStartTime,
                                              TextView tvStartTime, TextView tvVouchersTitle, TextView tvYuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCustom = cbCustom;
        this.cbFood = cbFood;
        this.cbGroupBuy = cbGroupBuy;
        this.cbVouchers = cbVouchers;
        this.consLayoutDaijinquan = consLayoutDaijinquan;
        this.etCustomYuan = etCustomYuan;
        this.flSelectGroupBuy = flSelectGroupBuy;
        this.frameLayoutContent = frameLayoutContent;
        this.llCustom = llCustom;
        this.llFoodContent = llFoodContent;
        this.llPackageContent = llPackageContent;
        this.rbCustomYuan = rbCustomYuan;
        this.rbFifteenYuan = rbFifteenYuan;
        this.rbFiveYuan = rbFiveYuan;
        this.rbTenYuan = rbTenYuan;
        this.rgDaijinquanContent = rgDaijinquanContent;
        this.swWithOtherDiscount = swWithOtherDiscount;
        this.textInputLayout = textInputLayout;
        this.textInputLayoutRemark = textInputLayoutRemark;
        this.tvEndTime = tvEndTime;
        this.tvFood = tvFood;
        this.tvFoodTips = tvFoodTips;
        this.tvFoodTitle = tvFoodTitle;
        this.tvInitCoupon = tvInitCoupon;
        this.tvSendEndTime = tvSendEndTime;
        this.tvSendStartTime = tvSendStartTime;
        this.tvStartTime = tvStartTime;
        this.tvVouchersTitle = tvVouchersTitle;
        this.tvYuan = tvYuan;
    }

    /**
     * Abstract, so each concrete binding decides how a new CouponCreateBody reaches mData and the
     * views. The annotation allows null.
     */
    public abstract void setData(@Nullable CouponCreateBody data);

    public CouponCreateBody getData() {
        return mData;
    }

    /**
     * Uses the default component. root supplies the parent and attachToRoot decides whether the
     * inflated view is added to it.
     */
    public static FragmentCouponCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component. Every parent-aware inflate path ends here
     * with the fragment_coupon_create_edit layout id.
     */
    @Deprecated
    public static FragmentCouponCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCouponCreateEditBinding>inflateInternal(inflater, R.layout.fragment_coupon_create_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, going through the two-argument overload with the default component.
     */
    public static FragmentCouponCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCouponCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to anything.
        return ViewDataBinding.<FragmentCouponCreateEditBinding>inflateInternal(inflater, R.layout.fragment_coupon_create_edit, null, false, component);
    }

    /**
     * For a view already inflated from this layout; it uses the default component.
     */
    public static FragmentCouponCreateEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCouponCreateEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_coupon_create_edit. A view from another
        // layout would yield a different binding type and fail this cast.
        return (FragmentCouponCreateEditBinding) bind(component, view, R.layout.fragment_coupon_create_edit);
    }
}
