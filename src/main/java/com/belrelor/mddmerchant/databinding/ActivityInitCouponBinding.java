/*
 * Declares typed references to the views of the coupon-creation layout and one bindable
 * CouponCreateBody variable, and leaves setData to the generated subclass. All the static inflate
 * and bind methods end in ViewDataBinding's inflateInternal or bind, using the
 * activity_init_coupon layout id. The overloads without a component pass DataBindingUtil's default
 * component. Each view field is assigned once in the constructor from the arguments the subclass
 * supplies, so every reference keeps pointing at the same view for the life of the binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

public abstract class ActivityInitCouponBinding extends ViewDataBinding {

    /**
     * Public final view references for the activity to read and wire. This class only stores them;
     * it never reads or changes their state.
     */
    public final CheckBox cbCustom;

    public final CheckBox cbFood;
    public final CheckBox cbGroupBuy;
    public final CheckBox cbVouchers;
    public final ConstraintLayout consLayoutDaijinquan;
    public final EditText etCustomYuan;
    public final FrameLayout flSelectGroupBuy;
    public final FrameLayout frameLayoutContent;
    public final LinearLayout llCustom;
    public final LinearLayout llFoodContent;
    public final LinearLayout llPackageContent;
    public final RadioButton rbCustomYuan;
    public final RadioButton rbFifteenYuan;
    public final RadioButton rbFiveYuan;
    public final RadioButton rbNo;
    public final RadioButton rbTenYuan;
    public final RadioButton rbYes;
    public final RadioGroup rgDaijinquanContent;
    public final RadioGroup rgWithOtherDiscount;
    public final TextInputLayout textInputLayout;
    public final TextView tvEndTime;
    public final TextView tvFood;
    public final TextView tvFoodTips;
    public final TextView tvFoodTitle;
    public final TextView tvInitCoupon;
    public final TextView tvSendEndTime;
    public final TextView tvSendStartTime;
    public final TextView tvStartTime;
    public final TextView tvVouchersTitle;
    public final TextView tvYuan;
    /**
     * These six fields follow tvYuan in both the field list and the constructor parameters. The
     * subclass's super call must pass its views in exactly this parameter order.
     */
    public final RadioGroup rgCouponType;
    public final RadioButton rbDaijinquan;
    public final RadioButton rbFood;
    public final RadioButton rbPackage;
    public final RadioButton rbCustom;
    public final TextView tvPackage;
    /**
     * The parameters are positional, so reordering them here requires the same reordering in the
     * subclass's super call, or views land in the wrong fields. The subclass passes 0 for
     * localFieldCount because it observes no fields.
     */
    protected ActivityInitCouponBinding(Object component, View root, int localFieldCount, CheckBox cbCustom, CheckBox cbFood, CheckBox cbGroupBuy, CheckBox cbVouchers, ConstraintLayout consLayoutDaijinquan, EditText etCustomYuan, FrameLayout flSelectGroupBuy, FrameLayout frameLayoutContent, LinearLayout llCustom, LinearLayout llFoodContent, LinearLayout llPackageContent, RadioButton rbCustomYuan, RadioButton rbFifteenYuan, RadioButton rbFiveYuan, RadioButton rbNo, RadioButton rbTenYuan, RadioButton rbYes, RadioGroup rgDaijinquanContent, RadioGroup rgWithOtherDiscount, TextInputLayout textInputLayout, TextView tvEndTime, TextView tvFood, TextView tvFoodTips, TextView tvFoodTitle, TextView tvInitCoupon, TextView tvSendEndTime, TextView tvSendStartTime, TextView tvStartTime, TextView tvVouchersTitle, TextView tvYuan, RadioGroup rgCouponType, RadioButton rbDaijinquan, RadioButton rbFood, RadioButton rbPackage, RadioButton rbCustom, TextView tvPackage) {
        super(component, root, localFieldCount);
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
        this.rbNo = rbNo;
        this.rbTenYuan = rbTenYuan;
        this.rbYes = rbYes;
        this.rgDaijinquanContent = rgDaijinquanContent;
        this.rgWithOtherDiscount = rgWithOtherDiscount;
        this.textInputLayout = textInputLayout;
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
        this.rgCouponType = rgCouponType;
        this.rbDaijinquan = rbDaijinquan;
        this.rbFood = rbFood;
        this.rbPackage = rbPackage;
        this.rbCustom = rbCustom;
        this.tvPackage = tvPackage;
    }

    /**
     * Implemented by the subclass, which stores the body, marks it dirty and requests a rebind.
     * The next binding pass then refreshes the form from the body.
     */
    public abstract void setData(@Nullable CouponCreateBody data);
    /**
     * Returns whatever setData last stored. It is null before the first call or after
     * setData(null).
     */
    @Nullable
    public CouponCreateBody getData() {
        return mData;
    }

    /**
     * Protected so that the subclass's setter, its binding pass and its text listeners can all
     * read and replace the same body.
     */
    @Bindable
    protected CouponCreateBody mData;
    @NonNull
    public static ActivityInitCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInitCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the activity_init_coupon layout and casts the result to this
        // type.
        return (ActivityInitCouponBinding)ViewDataBinding.<ActivityInitCouponBinding>inflateInternal(inflater, R.layout.activity_init_coupon, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityInitCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInitCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the two-argument form, but with an explicit component, a null parent and no
        // attachment.
        return (ActivityInitCouponBinding)ViewDataBinding.<ActivityInitCouponBinding>inflateInternal(inflater, R.layout.activity_init_coupon, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from the activity_init_coupon layout, using the
     * default component instead of inflating again.
     */
    public static ActivityInitCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInitCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class can build the binding for this layout around the
        // given view.
        return (ActivityInitCouponBinding)bind(component, view, R.layout.activity_init_coupon);
    }

}
