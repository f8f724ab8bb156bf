/*
 * Holds typed references to the two id-carrying views of the activity_shop_fans_list layout: a
 * MultipleStatusView and a CustomPullToRefresh. Static inflate and bind methods build the binding
 * from that layout id or attach it to an existing root view. The overloads without a component
 * supply DataBindingUtil's default component. The layout has no bindable variables, so both fields
 * are set once in the constructor and never change.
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

public abstract class ActivityShopFansListBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final CustomPullToRefresh refreshLayout;

  /**
   * The subclass hands over the views in this order, taken from its mapped bindings array.
   * _localFieldCount is 0 because nothing observable is watched.
   */
  protected ActivityShopFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multipleStatusView, CustomPullToRefresh refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityShopFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityShopFansListBinding>inflateInternal(inflater, R.layout.activity_shop_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityShopFansListBinding>inflateInternal(inflater, R.layout.activity_shop_fans_list, null, false, component);
  }

  public static ActivityShopFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_shop_fans_list layout. The cast narrows the binding
    // that is looked up or created for that layout id.
    return (ActivityShopFansListBinding)bind(component, view, R.layout.activity_shop_fans_list);
  }
}
