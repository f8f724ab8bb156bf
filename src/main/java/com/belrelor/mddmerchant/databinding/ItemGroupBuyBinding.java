/*
 * Declares the typed view fields and the GroupBuy variable for the item_group_buy layout, plus
 * static entry points that inflate or bind that layout. Callers use inflate or bind to get an
 * instance, then call setData, which the concrete subclass implements and which fills the views on
 * a later binding pass. Every inflate overload ends in inflateInternal with
 * R.layout.item_group_buy, and the overloads without a component pass DataBindingUtil's default
 * component.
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

import com.belrelor.chatlib.base.view.widget.ImageView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;

/**
 * Abstract, so the data-to-view logic lives in a subclass and this type only exposes views and the
 * bound GroupBuy.
 */
public abstract class ItemGroupBuyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consLayout;
  @NonNull
  public final View dividerDel;
  @NonNull
  public final View dividerEdit;
  @NonNull
  public final View dividerOffline;
  @NonNull
  public final View dividerOnline;
  @NonNull
  public final View dividerViewDetail;
  /**
   * The two ConstraintLayout Group fields let code show or hide several referenced views together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupAll;
  @NonNull
  public final androidx.constraintlayout.widget.Group groupVisibility;
  @NonNull
  public final ImageView ivGroupImage;
  @NonNull
  public final TextView tvCancelCheck;
  @NonNull
  public final TextView tvDel;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOffline;
  @NonNull
  public final TextView tvOnline;
  @NonNull
  public final TextView tvRealPrice;
  @NonNull
  public final TextView tvSellNum;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvValue;
  @NonNull
  public final TextView tvViewDetail;
  @NonNull
  public final TextView tvViewNum;
  @NonNull
  public final View vDivider;
  /**
   * Written by setData; getData returns it and may return null before any bean is set.
   */
  @Bindable
  protected GroupBuy mData;

  /**
   * Each view argument is stored once in a final field; the order of the parameters must match the
   * order the subclass passes array slots.
   */
  protected ItemGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consLayout, View dividerDel, View dividerEdit,
      View dividerOffline, View dividerOnline, View dividerViewDetail,
      androidx.constraintlayout.widget.Group groupAll,
      androidx.constraintlayout.widget.Group groupVisibility, ImageView ivGroupImage,
      TextView tvCancelCheck, TextView tvDel, TextView tvEdit, TextView tvName, TextView tvOffline,
      TextView tvOnline, TextView tvRealPrice, TextView tvSellNum, TextView tvTime, TextView tvValue,
      TextView tvViewDetail, TextView tvViewNum, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.dividerDel = dividerDel;
    this.dividerEdit = dividerEdit;
    this.dividerOffline = dividerOffline;
    this.dividerOnline = dividerOnline;
    this.dividerViewDetail = dividerViewDetail;
    this.groupAll = groupAll;
    this.groupVisibility = groupVisibility;
    this.ivGroupImage = ivGroupImage;
    this.tvCancelCheck = tvCancelCheck;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvRealPrice = tvRealPrice;
    this.tvSellNum = tvSellNum;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvViewDetail = tvViewDetail;
    this.tvViewNum = tvViewNum;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the bean and request a rebind, so views change after the next binding
   * pass, not during this call.
   */
  public abstract void setData(@Nullable GroupBuy Data);

  @Nullable
  public GroupBuy getData() {
    return mData;
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters set through DataBindingUtil also
    // apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot decide whether the new view is added to the parent or only uses it
    // for layout parameters.
    return ViewDataBinding.<ItemGroupBuyBinding>inflateInternal(inflater, R.layout.item_group_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemGroupBuyBinding>inflateInternal(inflater, R.layout.item_group_buy, null, false, component);
  }

  public static ItemGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against R.layout.item_group_buy, and casts the
    // result to this type.
    return (ItemGroupBuyBinding)bind(component, view, R.layout.item_group_buy);
  }
}
