/*
 * Declares the binding for the activity_write_off_log_list layout, exposing its status view and
 * pull-to-refresh layout as public final fields. It offers static inflate and bind entry points,
 * and each overload without a component argument passes DataBindingUtil's default component on to
 * a deprecated overload that hands the layout id to ViewDataBinding.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.R;

public abstract class ActivityWriteOffLogListBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final CustomPullToRefresh refreshLayout;

  /**
   * Only stores the views it is given; a subclass finds them and passes them in this order.
   */
  protected ActivityWriteOffLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multipleStatusView, CustomPullToRefresh refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWriteOffLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteOffLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffLogListBinding>inflateInternal(inflater, R.layout.activity_write_off_log_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static ActivityWriteOffLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteOffLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffLogListBinding>inflateInternal(inflater, R.layout.activity_write_off_log_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_write_off_log_list layout, because the
   * result is cast to this binding type.
   */
  public static ActivityWriteOffLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteOffLogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWriteOffLogListBinding)bind(component, view, R.layout.activity_write_off_log_list);
  }
}
