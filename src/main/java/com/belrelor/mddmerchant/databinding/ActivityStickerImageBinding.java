/*
 * Holds typed references to the views of the activity_sticker_image layout. These are an
 * ImageViewTouch main image with a StickerView panel, sixteen CheckBoxes cb0 to cb15, one
 * EditText, panels built from FrameLayouts, LinearLayouts and ConstraintLayouts, several
 * ImageViews, a LittleDotProgressBar with TextViews named for alpha, a MultipleStatusView and a
 * save TextView. It also declares one bindable variable, the ISticker current item, whose setter
 * is left to the implementing subclass. Static inflate and bind methods create the binding from
 * the layout id or attach it to an existing root view, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.belrelor.common.widget.LittleDotProgressBar;
import com.belrelor.mddmerchant.R;
import com.xinlan.imageeditlibrary.editimage.view.ISticker;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public abstract class ActivityStickerImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBg;

  /**
   * The sixteen CheckBoxes are ordered by name as strings, so cb10 to cb15 come before cb2. The
   * constructor takes them in that same order.
   */
  @NonNull
  public final CheckBox cb0;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb10;

  @NonNull
  public final CheckBox cb11;

  @NonNull
  public final CheckBox cb12;

  @NonNull
  public final CheckBox cb13;

  @NonNull
  public final CheckBox cb14;

  @NonNull
  public final CheckBox cb15;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final CheckBox cb8;

  @NonNull
  public final CheckBox cb9;

  /**
   * Only these two containers are ConstraintLayouts. The remaining panels are FrameLayouts and
   * LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout consLayoutTextColor;

  @NonNull
  public final ConstraintLayout consLayoutTextType;

  @NonNull
  public final EditText etAddTextTyper;

  /**
   * Three FrameLayouts share a type here, so the constructor cannot catch a swap between them.
   */
  @NonNull
  public final FrameLayout frameAddImg;

  @NonNull
  public final FrameLayout frameAddText;

  @NonNull
  public final FrameLayout frameMyWorks;

  /**
   * Five ImageViews share a type: cancel and submit pairs for text color and typer text, plus
   * ivTextColor. Their constructor order must be kept exactly.
   */
  @NonNull
  public final ImageView ivCancelTextColor;

  @NonNull
  public final ImageView ivCancelTextTyper;

  @NonNull
  public final ImageView ivSubmitTextColor;

  @NonNull
  public final ImageView ivSubmitTextTyper;

  @NonNull
  public final ImageView ivTextColor;

  /**
   * Six LinearLayouts, llChangImg through llTextFunc, also share a type and must be passed in this
   * order.
   */
  @NonNull
  public final LinearLayout llChangImg;

  @NonNull
  public final LinearLayout llEditTextColor;

  @NonNull
  public final LinearLayout llEditTextContent;

  @NonNull
  public final LinearLayout llImgFunc;

  @NonNull
  public final LinearLayout llMainFunc;

  @NonNull
  public final LinearLayout llTextFunc;

  /**
   * Typed as the library's ImageViewTouch rather than a plain ImageView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final LittleDotProgressBar progressAlpha;

  /**
   * Typed as the library's StickerView, so its methods are callable directly on this field.
   */
  @NonNull
  public final StickerView stickerPanel;

  /**
   * Three TextViews in a row: tvAlpha, tvAlphaStr and tvSave.
   */
  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvAlphaStr;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds whatever the subclass stores in setCurrentItem, and is null before any call.
   */
  @Bindable
  protected ISticker mCurrentItem;

  /**
   * Parameters follow the field order, with views sorted by name. A subclass must pass each view
   * in this exact order, because many share a type and a swap would compile but bind the wrong
   * view.
   */
  protected ActivityStickerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBg, CheckBox cb0, CheckBox cb1, CheckBox cb10, CheckBox cb11, CheckBox cb12,
      CheckBox cb13, CheckBox cb14, CheckBox cb15, CheckBox cb2, CheckBox cb3, CheckBox cb4,
      CheckBox cb5, CheckBox cb6, CheckBox cb7, CheckBox cb8, CheckBox cb9,
      ConstraintLayout consLayoutTextColor, ConstraintLayout consLayoutTextType,
      EditText etAddTextTyper, FrameLayout frameAddImg, FrameLayout frameAddText,
      FrameLayout frameMyWorks, ImageView ivCancelTextColor, ImageView ivCancelTextTyper,
      ImageView ivSubmitTextColor, ImageView ivSubmitTextTyper, ImageView ivTextColor,
      LinearLayout llChangImg, LinearLayout llEditTextColor, LinearLayout llEditTextContent,
      LinearLayout llImgFunc, LinearLayout llMainFunc, LinearLayout llTextFunc,
      ImageViewTouch mainImage, MultipleStatusView multipleStatusView,
      LittleDotProgressBar progressAlpha, StickerView stickerPanel, TextView tvAlpha,
      TextView tvAlphaStr, TextView tvSave) {
    // _localFieldCount tells the base class how many observable objects the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBg = btnAddBg;
    this.cb0 = cb0;
    this.cb1 = cb1;
    this.cb10 = cb10;
    this.cb11 = cb11;
    this.cb12 = cb12;
    this.cb13 = cb13;
    this.cb14 = cb14;
    this.cb15 = cb15;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.cb9 = cb9;
    this.consLayoutTextColor = consLayoutTextColor;
    this.consLayoutTextType = consLayoutTextType;
    this.etAddTextTyper = etAddTextTyper;
    this.frameAddImg = frameAddImg;
    this.frameAddText = frameAddText;
    this.frameMyWorks = frameMyWorks;
    this.ivCancelTextColor = ivCancelTextColor;
    this.ivCancelTextTyper = ivCancelTextTyper;
    this.ivSubmitTextColor = ivSubmitTextColor;
    this.ivSubmitTextTyper = ivSubmitTextTyper;
    this.ivTextColor = ivTextColor;
    this.llChangImg = llChangImg;
    this.llEditTextColor = llEditTextColor;
    this.llEditTextContent = llEditTextContent;
    this.llImgFunc = llImgFunc;
    this.llMainFunc = llMainFunc;
    this.llTextFunc = llTextFunc;
    this.mainImage = mainImage;
    this.multipleStatusView = multipleStatusView;
    this.progressAlpha = progressAlpha;
    this.stickerPanel = stickerPanel;
    this.tvAlpha = tvAlpha;
    this.tvAlphaStr = tvAlphaStr;
    this.tvSave = tvSave;
  }

  /**
   * The subclass decides how the change is recorded and rebound. getCurrentItem only returns the
   * stored field.
   */
  public abstract void setCurrentItem(@Nullable ISticker currentItem);

  @Nullable
  public ISticker getCurrentItem() {
    return mCurrentItem;
  }

  @NonNull
  public static ActivityStickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true. Otherwise root only shapes the layout params
    // of the returned view.
    return ViewDataBinding.<ActivityStickerImageBinding>inflateInternal(inflater, R.layout.activity_sticker_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityStickerImageBinding>inflateInternal(inflater, R.layout.activity_sticker_image, null, false, component);
  }

  public static ActivityStickerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sticker_image layout. The cast narrows the binding
    // looked up or created for that layout id.
    return (ActivityStickerImageBinding)bind(component, view, R.layout.activity_sticker_image);
  }
}
