/*
 * Declares the typed views and the ItemBuyingNotes variable for the item_group_buy_buying_notes
 * layout, with static factories that inflate or bind it. A caller inflates or binds, then calls
 * setData, which the concrete subclass implements to fill the views on the next binding pass. The
 * inflate overloads differ only in the parent, the attach choice and the binding component, and
 * all of them go to inflateInternal with the same layout id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes;
import com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout;

public abstract class ItemGroupBuyBuyingNotesBinding extends ViewDataBinding {
  @NonNull
  public final ExpandCollapseLinearLayout ecllContent;
  @NonNull
  public final FlexboxLayout flexCheck;
  @NonNull
  public final LinearLayout llNum;
  @NonNull
  public final Switch sw;
  @NonNull
  public final TextView tvSwName;
  /**
   * Set through setData and returned by getData; it stays null until a bean is given.
   */
  @Bindable
  protected ItemBuyingNotes mData;

  /**
   * Stores the five views a caller may need directly; the parameter order must match the order in
   * which the subclass passes array slots.
   */
  protected ItemGroupBuyBuyingNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandCollapseLinearLayout ecllContent, FlexboxLayout flexCheck,
      LinearLayout llNum, Switch sw, TextView tvSwName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecllContent = ecllContent;
    this.flexCheck = flexCheck;
    this.llNum = llNum;
    this.sw = sw;
    this.tvSwName = tvSwName;
  }

  /**
   * Implementations record the bean and schedule a rebind rather than touching views at once.
   */
  public abstract void setData(@Nullable ItemBuyingNotes Data);

  @Nullable
  public ItemBuyingNotes getData() {
    return mData;
  }

  @NonNull
  public static ItemGroupBuyBuyingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyBuyingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach choice; returns this layout's binding type.
    return ViewDataBinding.<ItemGroupBuyBuyingNotesBinding>inflateInternal(inflater, R.layout.item_group_buy_buying_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBuyBuyingNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyBuyingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemGroupBuyBuyingNotesBinding>inflateInternal(inflater, R.layout.item_group_buy_buying_notes, null, false, component);
  }

  public static ItemGroupBuyBuyingNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBuyBuyingNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against R.layout.item_group_buy_buying_notes and casts the result to
    // this type.
    return (ItemGroupBuyBuyingNotesBinding)bind(component, view, R.layout.item_group_buy_buying_notes);
  }
}
