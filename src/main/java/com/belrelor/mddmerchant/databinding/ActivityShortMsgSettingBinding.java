/*
 * Exposes the views of activity_short_msg_setting that code needs, plus one bindable variable, a
 * ShortMsgCount called data. The abstract setData is implemented by the subclass, which stores the
 * value and schedules a rebind that writes its text into tvMsgCount. getData returns the value
 * most recently stored. Static inflate and bind methods create the binding from the layout id or
 * attach it to an existing root view, and the shorter overloads supply DataBindingUtil's default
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

import com.britetix.util.widget.CustomTextView;
import com.classic.common.MultipleStatusView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ShortMsgCount;
import com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout;

public abstract class ActivityShortMsgSettingBinding extends ViewDataBinding {
  @NonNull
  public final ExpandCollapseLinearLayout llContent;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView tvBuyMsg;

  @NonNull
  public final CustomTextView tvMsgCount;

  @Bindable
  protected ShortMsgCount mData;

  /**
   * The subclass passes the four mapped views in this order, which differs from their slot numbers
   * in the mapped array.
   */
  protected ActivityShortMsgSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandCollapseLinearLayout llContent,
      MultipleStatusView multipleStatusView, TextView tvBuyMsg, CustomTextView tvMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.multipleStatusView = multipleStatusView;
    this.tvBuyMsg = tvBuyMsg;
    this.tvMsgCount = tvMsgCount;
  }

  /**
   * The implementation accepts null, in which case the message count view is given null text on
   * the next pass.
   */
  public abstract void setData(@Nullable ShortMsgCount data);

  @Nullable
  public ShortMsgCount getData() {
    // Returns null until setData has been called.
    return mData;
  }

  @NonNull
  public static ActivityShortMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true. Otherwise root only shapes the layout params.
    return ViewDataBinding.<ActivityShortMsgSettingBinding>inflateInternal(inflater, R.layout.activity_short_msg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityShortMsgSettingBinding>inflateInternal(inflater, R.layout.activity_short_msg_setting, null, false, component);
  }

  public static ActivityShortMsgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortMsgSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be an activity_short_msg_setting root. The cast narrows the binding looked up
    // or created for that layout id.
    return (ActivityShortMsgSettingBinding)bind(component, view, R.layout.activity_short_msg_setting);
  }
}
