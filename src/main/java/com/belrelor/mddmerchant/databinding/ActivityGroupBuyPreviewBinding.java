/*
 * Declares the typed view handles and the two bindable variables of the group-buy preview layout,
 * leaving the setters abstract so a subclass decides how a new value reaches the views. The
 * constructor receives every view already located by the subclass and stores each one in a final
 * field. Static inflate overloads create the layout and its binding in one step, and bind
 * overloads wrap a root view that was already inflated.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shizhefei.view.largeimage.UpdateImageView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.entity.Business;
import com.belrelor.mddmerchant.widget.AutoTurnViewPager;
import com.belrelor.mddmerchant.widget.CustomTabLayout;
import com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout;
import com.belrelor.mddmerchant.widget.UIHeader;

/**
 * Each public final field holds one view of the layout, set once in the constructor and never
 * reassigned.
 */
public abstract class ActivityGroupBuyPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutNotes;

  @NonNull
  public final CustomTabLayout customTabLayout;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandCollapseLinearLayout ecllContent;

  @NonNull
  public final ExpandCollapseLinearLayout ecllNotes;

  @NonNull
  public final FrameLayout flRich;

  @NonNull
  public final UIHeader header;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBottomFrame;

  /**
   * This ImageView is the chatlib widget class, not android.widget.ImageView; the subclass calls
   * setUrl on it.
   */
  @NonNull
  public final com.belrelor.chatlib.base.view.widget.ImageView ivIcon;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final LinearLayout llBottomFunc;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final UpdateImageView longImageView;

  @NonNull
  public final ConstraintLayout lytBusiness;

  @NonNull
  public final ConstraintLayout lytContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyingNote;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundAnytime;

  @NonNull
  public final TextView tvRefundOver;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final AutoTurnViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * Holds the value last passed to setBusiness and is read by getBusiness; it stays null until a
   * setter stores something.
   */
  @Bindable
  protected Business mBusiness;

  @Bindable
  protected GroupBuy mGroupBuy;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the other arguments
   * must arrive in the order of the fields they fill.
   */
  protected ActivityGroupBuyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayoutNotes, CustomTabLayout customTabLayout, CardView cvImg,
      View divider, ExpandCollapseLinearLayout ecllContent,
      ExpandCollapseLinearLayout ecllNotes, FrameLayout flRich, UIHeader header, ImageView ivArrow,
      ImageView ivBottomFrame, com.belrelor.chatlib.base.view.widget.ImageView ivIcon, ImageView ivLoc,
      LinearLayout llBottomFunc, LinearLayout llParent, UpdateImageView longImageView,
      ConstraintLayout lytBusiness, ConstraintLayout lytContent, TextView tvAddress,
      TextView tvBuyingNote, TextView tvDistance, TextView tvEdit, TextView tvName,
      TextView tvPrice, TextView tvRefundAnytime, TextView tvRefundOver, TextView tvSubmit,
      TextView tvTitle, TextView tvValue, AutoTurnViewPager viewPager, WebView webView) {
    // The parent constructor runs first, so the view fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutNotes = consLayoutNotes;
    this.customTabLayout = customTabLayout;
    this.cvImg = cvImg;
    this.divider = divider;
    this.ecllContent = ecllContent;
    this.ecllNotes = ecllNotes;
    this.flRich = flRich;
    this.header = header;
    this.ivArrow = ivArrow;
    this.ivBottomFrame = ivBottomFrame;
    this.ivIcon = ivIcon;
    this.ivLoc = ivLoc;
    this.llBottomFunc = llBottomFunc;
    this.llParent = llParent;
    this.longImageView = longImageView;
    this.lytBusiness = lytBusiness;
    this.lytContent = lytContent;
    this.tvAddress = tvAddress;
    this.tvBuyingNote = tvBuyingNote;
    this.tvDistance = tvDistance;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRefundAnytime = tvRefundAnytime;
    this.tvRefundOver = tvRefundOver;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  /**
   * Subclasses must store the value in mBusiness, since getBusiness reads that field.
   */
  public abstract void setBusiness(@Nullable Business business);

  @Nullable
  public Business getBusiness() {
    return mBusiness;
  }

  /**
   * Same contract as setBusiness, for mGroupBuy and getGroupBuy.
   */
  public abstract void setGroupBuy(@Nullable GroupBuy groupBuy);

  @Nullable
  public GroupBuy getGroupBuy() {
    return mGroupBuy;
  }

  @NonNull
  public static ActivityGroupBuyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set with setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBuyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_group_buy_preview against root and returns its
    // binding; with attachToRoot false the view is created but not added to root.
    return ViewDataBinding.<ActivityGroupBuyPreviewBinding>inflateInternal(inflater, R.layout.activity_group_buy_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupBuyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBuyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // parent-supplied layout params.
    return ViewDataBinding.<ActivityGroupBuyPreviewBinding>inflateInternal(inflater, R.layout.activity_group_buy_preview, null, false, component);
  }

  public static ActivityGroupBuyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBuyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from activity_group_buy_preview; the cast assumes
    // the binding found for it has this type.
    return (ActivityGroupBuyPreviewBinding)bind(component, view, R.layout.activity_group_buy_preview);
  }
}
