/*
 * Declares the binding for the activity_auth layout: each view with an id is exposed as a public
 * final field, and one bindable variable holds the AuthViewModel. The constructor only stores the
 * views it is given, in parameter order, while a concrete subclass gathers them, implements
 * setViewModel and decides how the model reaches the views. Callers get an instance from the
 * static inflate overloads, which create the layout, or from bind, which wraps a view already
 * inflated from it.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetix.util.widget.CustomTextView;
import com.classic.common.MultipleStatusView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.auth.AuthViewModel;
import com.belrelor.mddmerchant.widget.RegisterProgressView;
import com.belrelor.mddmerchant.widget.WhiteUIHeader2;

public abstract class AuthBinding extends ViewDataBinding {
  /**
   * The arrow1 to arrow8 image views are exposed only as references; nothing in this class sets or
   * reads them.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  @NonNull
  public final ImageView arrow7;

  @NonNull
  public final ImageView arrow8;

  /**
   * The only editable field exposed, so any reading or setting of the bank account text goes
   * through this reference.
   */
  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final WhiteUIHeader2 header;

  @NonNull
  public final ImageView ivIdentityBgImg;

  @NonNull
  public final ImageView ivIdentityFrontImg;

  @NonNull
  public final ImageView ivLicenseImg;

  @NonNull
  public final CustomTextView labelSubbranch;

  @NonNull
  public final ConstraintLayout lytBankBranch;

  @NonNull
  public final ConstraintLayout lytBankType;

  @NonNull
  public final ConstraintLayout lytIdentityAdjunct;

  @NonNull
  public final ConstraintLayout lytIdentityTime;

  @NonNull
  public final ConstraintLayout lytIdentityType;

  @NonNull
  public final ConstraintLayout lytIdentityValidity;

  @NonNull
  public final ConstraintLayout lytLicenseAdjunct;

  @NonNull
  public final ConstraintLayout lytLicenseTime;

  @NonNull
  public final ConstraintLayout lytLicenseType;

  @NonNull
  public final ConstraintLayout lytLicenseValidity;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RegisterProgressView registerProgressView;

  @NonNull
  public final CustomTextView tvAuthed;

  @NonNull
  public final TextView tvIdentityEndTime;

  @NonNull
  public final TextView tvIdentityStartTime;

  @NonNull
  public final CustomTextView tvLabelIdentityTimeTo;

  @NonNull
  public final CustomTextView tvLabelLicenseTimeTo;

  @NonNull
  public final TextView tvLicenseEndTime;

  @NonNull
  public final TextView tvLicenseStartTime;

  @NonNull
  public final CustomTextView tvPass;

  @NonNull
  public final CustomTextView tvSubmit;

  @NonNull
  public final TextView tvTipsIdentityLogo;

  @NonNull
  public final TextView tvTipsLicenseImg;

  @Bindable
  protected AuthViewModel mViewModel;

  protected AuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4, ImageView arrow5,
      ImageView arrow6, ImageView arrow7, ImageView arrow8, EditText etBankAccount,
      WhiteUIHeader2 header, ImageView ivIdentityBgImg, ImageView ivIdentityFrontImg,
      ImageView ivLicenseImg, CustomTextView labelSubbranch, ConstraintLayout lytBankBranch,
      ConstraintLayout lytBankType, ConstraintLayout lytIdentityAdjunct,
      ConstraintLayout lytIdentityTime, ConstraintLayout lytIdentityType,
      ConstraintLayout lytIdentityValidity, ConstraintLayout lytLicenseAdjunct,
      ConstraintLayout lytLicenseTime, ConstraintLayout lytLicenseType,
      ConstraintLayout lytLicenseValidity, MultipleStatusView multipleStatusView,
      RegisterProgressView registerProgressView, CustomTextView tvAuthed, TextView tvIdentityEndTime,
      TextView tvIdentityStartTime, CustomTextView tvLabelIdentityTimeTo,
      CustomTextView tvLabelLicenseTimeTo, TextView tvLicenseEndTime, TextView tvLicenseStartTime,
      CustomTextView tvPass, CustomTextView tvSubmit, TextView tvTipsIdentityLogo,
      TextView tvTipsLicenseImg) {
    // localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.arrow7 = arrow7;
    this.arrow8 = arrow8;
    this.etBankAccount = etBankAccount;
    this.header = header;
    this.ivIdentityBgImg = ivIdentityBgImg;
    this.ivIdentityFrontImg = ivIdentityFrontImg;
    this.ivLicenseImg = ivLicenseImg;
    this.labelSubbranch = labelSubbranch;
    this.lytBankBranch = lytBankBranch;
    this.lytBankType = lytBankType;
    this.lytIdentityAdjunct = lytIdentityAdjunct;
    this.lytIdentityTime = lytIdentityTime;
    this.lytIdentityType = lytIdentityType;
    this.lytIdentityValidity = lytIdentityValidity;
    this.lytLicenseAdjunct = lytLicenseAdjunct;
    this.lytLicenseTime = lytLicenseTime;
    this.lytLicenseType = lytLicenseType;
    this.lytLicenseValidity = lytLicenseValidity;
    this.multipleStatusView = multipleStatusView;
    this.registerProgressView = registerProgressView;
    this.tvAuthed = tvAuthed;
    this.tvIdentityEndTime = tvIdentityEndTime;
    this.tvIdentityStartTime = tvIdentityStartTime;
    this.tvLabelIdentityTimeTo = tvLabelIdentityTimeTo;
    this.tvLabelLicenseTimeTo = tvLabelLicenseTimeTo;
    this.tvLicenseEndTime = tvLicenseEndTime;
    this.tvLicenseStartTime = tvLicenseStartTime;
    this.tvPass = tvPass;
    this.tvSubmit = tvSubmit;
    this.tvTipsIdentityLogo = tvTipsIdentityLogo;
    this.tvTipsLicenseImg = tvTipsLicenseImg;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules the views to be
   * updated from it.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none has been set.
   */
  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on untyped; inflateInternal inflates activity_auth and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static AuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static AuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_auth layout, because the result is cast to
   * AuthBinding.
   */
  public static AuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the lookup finds the binding class for activity_auth.
   */
  @Deprecated
  public static AuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
