/*
 * Declares the typed view holder for the empty-state layout
 * layout_coupon_create_select_project_dish_empty_view. It exposes its two text views as final
 * fields. It has no bindable variable, so its only job is typed access to those views after
 * inflating or binding. The overloads that take no component pass DataBindingUtil's default
 * component into the deprecated overloads, which do the inflating or binding.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

public abstract class LayoutCouponCreateSelectProjectDishEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateProjectDish;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the two text views already located by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields are tracked.
   */
  protected LayoutCouponCreateSelectProjectDishEmptyViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvCreateProjectDish, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateProjectDish = tvCreateProjectDish;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutCouponCreateSelectProjectDishEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component spares callers from supplying one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponCreateSelectProjectDishEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the root is not added
    // to it.
    return ViewDataBinding.<LayoutCouponCreateSelectProjectDishEmptyViewBinding>inflateInternal(inflater, R.layout.layout_coupon_create_select_project_dish_empty_view, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCouponCreateSelectProjectDishEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponCreateSelectProjectDishEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<LayoutCouponCreateSelectProjectDishEmptyViewBinding>inflateInternal(inflater, R.layout.layout_coupon_create_select_project_dish_empty_view, null, false, component);
  }

  public static LayoutCouponCreateSelectProjectDishEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponCreateSelectProjectDishEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this empty-view layout.
    return (LayoutCouponCreateSelectProjectDishEmptyViewBinding)bind(component, view, R.layout.layout_coupon_create_select_project_dish_empty_view);
  }
}
