/*
 * Holds typed references to the four views of the activity_select_food layout that carry ids: an
 * empty-state LinearLayout, two RecyclerViews and a TextView. Static factories either inflate that
 * layout or attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which give the layout id to
 * ViewDataBinding's inflateInternal or bind. The layout declares no variables, so the binding only
 * exposes views, and each field is final and set once by the subclass constructor.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.mddmerchant.R;

public abstract class ActivitySelectFoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerViewFood;

  @NonNull
  public final RecyclerView recyclerViewLib;

  @NonNull
  public final TextView tvCreateGroup;

  /**
   * The subclass passes in the views found while mapping the inflated tree. _localFieldCount is
   * the number of observable objects it watches, which is 0 for this layout.
   */
  protected ActivitySelectFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerViewFood, RecyclerView recyclerViewLib,
      TextView tvCreateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerViewFood = recyclerViewFood;
    this.recyclerViewLib = recyclerViewLib;
    this.tvCreateGroup = tvCreateGroup;
  }

  @NonNull
  public static ActivitySelectFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_food into root when attachToRoot is true. Otherwise root only
    // supplies layout params and the returned root view stays detached.
    return ViewDataBinding.<ActivitySelectFoodBinding>inflateInternal(inflater, R.layout.activity_select_food, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ActivitySelectFoodBinding>inflateInternal(inflater, R.layout.activity_select_food, null, false, component);
  }

  public static ActivitySelectFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_select_food layout. The cast narrows the
    // general binding returned for that layout id.
    return (ActivitySelectFoodBinding)bind(component, view, R.layout.activity_select_food);
  }
}
