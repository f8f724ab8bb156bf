/*
 * Declares the typed view holder for the coupon offline dialog layout,
 * R.layout.layout_coupon_offline_dialog. It exposes the cancel and create text views and holds a
 * bindable CouponCreateBody in mData. Its static factories inflate the layout or bind an existing
 * view. The overloads that take no component pass DataBindingUtil's default component into the
 * deprecated overloads, and those do the work. Subclasses supply setData.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

public abstract class LayoutCouponOfflineDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @Bindable
  protected CouponCreateBody mData;

  /**
   * Stores the two views located by the subclass. _localFieldCount goes to ViewDataBinding.
   */
  protected LayoutCouponOfflineDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
  }

  public abstract void setData(@Nullable CouponCreateBody data);

  /**
   * Returns the last body given to setData, or null before any call.
   */
  @Nullable
  public CouponCreateBody getData() {
    return mData;
  }

  @NonNull
  public static LayoutCouponOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters.
    return ViewDataBinding.<LayoutCouponOfflineDialogBinding>inflateInternal(inflater, R.layout.layout_coupon_offline_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCouponOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutCouponOfflineDialogBinding>inflateInternal(inflater, R.layout.layout_coupon_offline_dialog, null, false, component);
  }

  public static LayoutCouponOfflineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponOfflineDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of layout_coupon_offline_dialog.
    return (LayoutCouponOfflineDialogBinding)bind(component, view, R.layout.layout_coupon_offline_dialog);
  }
}
