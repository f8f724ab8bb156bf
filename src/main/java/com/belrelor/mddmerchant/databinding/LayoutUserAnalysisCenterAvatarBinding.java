/*
 * Declares typed handles for the three views of the user analysis center avatar layout,
 * R.layout.layout_user_analysis_center_avatar, plus its inflate and bind entry points. The binding
 * has no data variable. Callers set the avatar, background and name through ivAvatar, ivBg and
 * tvName directly after inflating.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetix.util.widget.CustomTextView;
import com.belrelor.chatlib.base.view.widget.ImageView;
import com.belrelor.mddmerchant.R;

public abstract class LayoutUserAnalysisCenterAvatarBinding extends ViewDataBinding {

    /**
     * The chatlib ImageView from the import, unlike ivBg below.
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * Fully qualified because the simple name ImageView already refers to the chatlib class in
     * this file.
     */
    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final CustomTextView tvName;

    /**
     * The subclass supplies the views it located; _localFieldCount is 0 since nothing observable
     * is watched.
     */
    protected LayoutUserAnalysisCenterAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, android.widget.ImageView ivBg, CustomTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.tvName = tvName;
    }

    /**
     * Uses the default component; root gives layout parameters and, when attachToRoot is true,
     * becomes the parent.
     */
    @NonNull
    public static LayoutUserAnalysisCenterAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserAnalysisCenterAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutUserAnalysisCenterAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_analysis_center_avatar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static LayoutUserAnalysisCenterAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserAnalysisCenterAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutUserAnalysisCenterAvatarBinding) ViewDataBinding.<LayoutUserAnalysisCenterAvatarBinding>inflateInternal(inflater, R.layout.layout_user_analysis_center_avatar, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static LayoutUserAnalysisCenterAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUserAnalysisCenterAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutUserAnalysisCenterAvatarBinding) bind(component, view, R.layout.layout_user_analysis_center_avatar);
    }

}
