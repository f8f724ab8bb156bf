/*
 * Declares a binding for activity_crop_image that exposes no view fields and no variables, so it
 * carries only the root. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_crop_image. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for activity_crop_image (CropImageActivity), which has no views of its own yet.
 */
public abstract class ActivityCropImageBinding extends ViewDataBinding {
    protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count comes from the implementation, which passes 0 because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, its layout params are applied to the inflated view, and
        // attachToRoot decides whether the view is also added to root.
        return (ActivityCropImageBinding)ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root without parent layout
        // params.
        return (ActivityCropImageBinding)ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
    }

    public static ActivityCropImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_crop_image inflation for the cast to hold.
        return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
    }
}
