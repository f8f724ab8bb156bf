/*
 * Declares the typed view holder for the coupon confirmation dialog layout,
 * R.layout.layout_coupon_confirm_dialog. It keeps final references to the dialog's card, images,
 * spacer and text views, and holds the bindable CouponCreateBody in mData. Its static factories
 * either inflate the layout or bind an already inflated view. The overloads that take no component
 * pass DataBindingUtil's default component into the deprecated overloads, and those do the real
 * work. Concrete subclasses supply setData and the code that copies mData into the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

public abstract class LayoutCouponConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMoney;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivCustom;

  /**
   * This is the chatlib ImageView, not the Android one, because the binding calls setUrl on it to
   * load the package image.
   */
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

  @Bindable
  protected CouponCreateBody mData;

  /**
   * Takes views the subclass has already located. _localFieldCount goes to ViewDataBinding and
   * tells it how many observable fields this binding tracks.
   */
  protected LayoutCouponConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMoney, ImageView ivAward, ImageView ivCustom,
      com.belrelor.chatlib.base.view.widget.ImageView ivPackage, ImageView ivVouchers,
      Space space, TextView tvAmount, TextView tvCancel, TextView tvCouponTitle, TextView tvCreate,
      TextView tvOriginalPrice, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMoney = cvMoney;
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
   * Implementations store the body and schedule a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable CouponCreateBody data);

  /**
   * Returns the last value passed to setData, or null before any call.
   */
  @Nullable
  public CouponCreateBody getData() {
    return mData;
  }

  @NonNull
  public static LayoutCouponConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, so callers don't need one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutCouponConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_coupon_confirm_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCouponConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a view hierarchy.
    return ViewDataBinding.<LayoutCouponConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_coupon_confirm_dialog, null, false, component);
  }

  public static LayoutCouponConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of layout_coupon_confirm_dialog.
    return (LayoutCouponConfirmDialogBinding)bind(component, view, R.layout.layout_coupon_confirm_dialog);
  }
}
