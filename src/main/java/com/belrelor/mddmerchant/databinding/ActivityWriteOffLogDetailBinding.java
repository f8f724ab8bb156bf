/*
 * Base binding for the write-off log detail layout. It holds public final references to 24 views
 * and a bindable WriteOffLogDetail, leaving setData to a subclass. The constructor stores each
 * passed view in its same-named field after handing the root and local field count to
 * ViewDataBinding. The static inflate and bind factories all resolve to
 * R.layout.activity_write_off_log_detail. Versions without a component argument use
 * DataBindingUtil's default component.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.shizhefei.view.largeimage.UpdateImageView;
import com.belrelor.chatlib.base.view.widget.ImageView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.WriteOffLogDetail;
import com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout;

public abstract class ActivityWriteOffLogDetailBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvCode;
    @NonNull
    public final CardView cvFood;
    @NonNull
    public final CardView cvImg;
    @NonNull
    public final CardView cvNote;
    @NonNull
    public final CardView cvWriteOffMsg;
    @NonNull
    public final FrameLayout flRich;
    /**
     * ivAvatarBusiness and ivPackage use the chat library's ImageView imported above, so
     * ivRegular, a platform ImageView, needs its full name.
     */
    @NonNull
    public final ImageView ivAvatarBusiness;
    @NonNull
    public final ImageView ivPackage;
    @NonNull
    public final android.widget.ImageView ivRegular;
    @NonNull
    public final ExpandCollapseLinearLayout llFood;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final UpdateImageView longImageView;
    @NonNull
    public final MultipleStatusView multipleStatusView;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvBusinessName;
    @NonNull
    public final TextView tvCanUseWithOther;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCouponTitle;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvUse;
    @NonNull
    public final WebView webView;
    @Bindable
    protected WriteOffLogDetail mData;

    /**
     * The view arguments arrive already cast by the caller, and _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityWriteOffLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvCode
        , CardView cvFood
        , CardView cvImg
        , CardView cvNote
        , CardView cvWriteOffMsg
        , FrameLayout flRich
        , ImageView ivAvatarBusiness
        , ImageView ivPackage
        , android.widget.ImageView ivRegular
        , ExpandCollapseLinearLayout llFood
        , LinearLayout llOrder
        , UpdateImageView longImageView
        , MultipleStatusView multipleStatusView
        , Space space
        , TextView tvBusinessName
        , TextView tvCanUseWithOther
        , TextView tvCode
        , TextView tvContent
        , TextView tvCouponTitle
        , TextView tvOther
        , TextView tvRule
        , TextView tvTips
        , TextView tvUse
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCode = cvCode;
        this.cvFood = cvFood;
        this.cvImg = cvImg;
        this.cvNote = cvNote;
        this.cvWriteOffMsg = cvWriteOffMsg;
        this.flRich = flRich;
        this.ivAvatarBusiness = ivAvatarBusiness;
        this.ivPackage = ivPackage;
        this.ivRegular = ivRegular;
        this.llFood = llFood;
        this.llOrder = llOrder;
        this.longImageView = longImageView;
        this.multipleStatusView = multipleStatusView;
        this.space = space;
        this.tvBusinessName = tvBusinessName;
        this.tvCanUseWithOther = tvCanUseWithOther;
        this.tvCode = tvCode;
        this.tvContent = tvContent;
        this.tvCouponTitle = tvCouponTitle;
        this.tvOther = tvOther;
        this.tvRule = tvRule;
        this.tvTips = tvTips;
        this.tvUse = tvUse;
        this.webView = webView;
    }

    /**
     * The subclass stores the value in mData and decides whether a rebind follows.
     */
    public abstract void setData(@Nullable WriteOffLogDetail data);

    @Nullable
    public WriteOffLogDetail getData() {
        return mData;
    }

    @NonNull
    public static ActivityWriteOffLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWriteOffLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWriteOffLogDetailBinding>inflateInternal(inflater, R.layout.activity_write_off_log_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWriteOffLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWriteOffLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityWriteOffLogDetailBinding>inflateInternal(inflater, R.layout.activity_write_off_log_detail, null, false, component);
    }
    /**
     * Binds a view that is already inflated from activity_write_off_log_detail, instead of
     * inflating a new one.
     */
    public static ActivityWriteOffLogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWriteOffLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWriteOffLogDetailBinding)bind(component, view, R.layout.activity_write_off_log_detail);
    }
}
