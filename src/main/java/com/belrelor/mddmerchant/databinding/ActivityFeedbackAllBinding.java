/*
 * Gives typed access to six views of the activity_feedback_all layout: a flexbox container, a text
 * input layout, four text views and a save view. It declares no bindable variables, so the binding
 * carries only view references, which its constructor receives already located. inflate creates
 * the layout and bind wraps a view inflated from it, both through ViewDataBinding with this
 * layout's resource id. The overloads without a component use DataBindingUtil's default component.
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

import com.britetix.util.widget.CustomTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.belrelor.mddmerchant.R;

public abstract class ActivityFeedbackAllBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvImgTips;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTips;

  /**
   * Called by the implementing subclass with views it has already located; _localFieldCount tells
   * the base how many observable fields it tracks.
   */
  protected ActivityFeedbackAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexBoxLayout, TextInputLayout textInputLayout,
      TextView tvImgTips, CustomTextView tvSave, TextView tvStar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxLayout = flexBoxLayout;
    this.textInputLayout = textInputLayout;
    this.tvImgTips = tvImgTips;
    this.tvSave = tvSave;
    this.tvStar = tvStar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityFeedbackAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackAllBinding>inflateInternal(inflater, R.layout.activity_feedback_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, so the caller
    // decides where to place it.
    return ViewDataBinding.<ActivityFeedbackAllBinding>inflateInternal(inflater, R.layout.activity_feedback_all, null, false, component);
  }

  public static ActivityFeedbackAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_feedback_all and casts the base result to this
    // type.
    return (ActivityFeedbackAllBinding)bind(component, view, R.layout.activity_feedback_all);
  }
}
