/*
 * Declares the views and bindable state that the activity_edit_group_notice layout exposes, and
 * leaves every setter abstract for the implementing subclass, which records the change and
 * schedules a rebind. The getters return the protected fields as last stored, including text the
 * subclass writes back from the input field. Each static inflate or bind ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.util.OnClickHandler;
import com.belrelor.mddmerchant.widget.NextStepButton;

import java.util.List;

public abstract class ActivityEditGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final NextStepButton btnSend;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Holds the notice text; the subclass also updates it when the user types in the field.
   */
  @Bindable
  protected String mTextContent;

  /**
   * Image URLs for up to four slots; the subclass reads only indices 0 to 3 and treats null like
   * an empty list.
   */
  @Bindable
  protected List<String> mImageList;

  /**
   * Passed to setUrl for each image slot the list does not fill, including slot 0 when the list is
   * empty.
   */
  @Bindable
  protected String mEmptyStr;

  /**
   * Receives onClickTo with a slot index from 0 to 3 when one of the four image views is clicked.
   */
  @Bindable
  protected OnClickHandler mImageAdderHandler;

  /**
   * Receives onClick with a slot index from 0 to 3 when one of the four delete views is clicked.
   */
  @Bindable
  protected OnClickHandler mImageDelHandler;

  protected ActivityEditGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NextStepButton btnSend, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setTextContent(@Nullable String textContent);

  @Nullable
  public String getTextContent() {
    return mTextContent;
  }

  public abstract void setImageList(@Nullable List<String> imageList);

  @Nullable
  public List<String> getImageList() {
    return mImageList;
  }

  public abstract void setEmptyStr(@Nullable String emptyStr);

  @Nullable
  public String getEmptyStr() {
    return mEmptyStr;
  }

  public abstract void setImageAdderHandler(@Nullable OnClickHandler imageAdderHandler);

  @Nullable
  public OnClickHandler getImageAdderHandler() {
    return mImageAdderHandler;
  }

  public abstract void setImageDelHandler(@Nullable OnClickHandler imageDelHandler);

  @Nullable
  public OnClickHandler getImageDelHandler() {
    return mImageDelHandler;
  }

  @NonNull
  public static ActivityEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_edit_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<ActivityEditGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_edit_group_notice, null, false, component);
  }

  public static ActivityEditGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_edit_group_notice and casts the base result to
    // this type.
    return (ActivityEditGroupNoticeBinding)bind(component, view, R.layout.activity_edit_group_notice);
  }
}
