/*
 * Declares the typed view fields and the bindable coupon for the share-group dialog layout, plus
 * static methods that inflate that layout or bind to an existing view of it. Every inflate and
 * bind overload goes through ViewDataBinding with R.layout.layout_coupon_share_group_dialog and
 * casts the result to this type. The concrete subclass supplies setData and the pass that copies
 * the coupon into the views; callers read the coupon back through getData.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

public abstract class LayoutCouponShareGroupDialogBinding extends ViewDataBinding {

    /**
     * Current coupon. It is written by the subclass's setData, read by getData and the binding
     * pass, and may be null.
     */
    @Bindable
    protected CouponCreateBody mData;
    @NonNull
    public final CardView cvMoney;
    @NonNull
    public final EditText etNoticeContent;
    @NonNull
    public final ImageView ivAward;
    @NonNull
    public final ImageView ivCustom;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView ivPackage;
    @NonNull
    public final ImageView ivVouchers;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCouponTitle;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvTips;

    /**
     * Each view arrives already cast and is kept in a final field. _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected LayoutCouponShareGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvMoney
            , EditText etNoticeContent
            , ImageView ivAward
            , ImageView ivCustom
            , com.belrelor.chatlib.base.view.widget.ImageView ivPackage
            , ImageView ivVouchers
            , Space space
            , TextView tvAmount
            , TextView tvCancel
            , TextView tvCouponTitle
            , TextView tvCreate
            , TextView tvOriginalPrice
            , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMoney = cvMoney;
        this.etNoticeContent = etNoticeContent;
        this.ivAward = ivAward;
        this.ivCustom = ivCustom;
        this.ivPackage = ivPackage;
        this.ivVouchers = ivVouchers;
        this.space = space;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCreate = tvCreate;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTips = tvTips;
    }

    /**
     * The subclass stores the coupon here, marks it dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable CouponCreateBody Data);

    @Nullable
    public CouponCreateBody getData() {
        return mData;
    }

    @NonNull
    public static LayoutCouponShareGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCouponShareGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. The cast holds because
        // this layout id resolves to this type's subclass.
        return (LayoutCouponShareGroupDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_coupon_share_group_dialog,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCouponShareGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCouponShareGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root gets no layout
        // parameters from a container.
        return (LayoutCouponShareGroupDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_coupon_share_group_dialog, null, false, bindingComponent);
    }

    public static LayoutCouponShareGroupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCouponShareGroupDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of layout_coupon_share_group_dialog; a view from another layout
        // does not yield this binding type.
        return (LayoutCouponShareGroupDialogBinding) bind(bindingComponent, view, R.layout.layout_coupon_share_group_dialog);
    }
}
