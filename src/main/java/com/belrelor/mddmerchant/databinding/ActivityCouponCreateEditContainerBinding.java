/*
 * Exposes the FrameLayout of the coupon create/edit container layout and the static factories for
 * its binding. The inflate overloads route to inflateInternal with
 * R.layout.activity_coupon_create_edit_container. bind wraps a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_coupon_create_edit_container: the coupon create/edit fragments are added to
 * frameLayoutContent.
 */
public abstract class ActivityCouponCreateEditContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayoutContent;

    /**
     * frameLayoutContent is final and is assigned once, from the view the implementing class found
     * by id. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityCouponCreateEditContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayoutContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    @NonNull
    public static ActivityCouponCreateEditContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so behaviour matches the deprecated overload called with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCouponCreateEditContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, a non-null root
        // only supplies layout parameters.
        return (ActivityCouponCreateEditContainerBinding)ViewDataBinding.<ActivityCouponCreateEditContainerBinding>inflateInternal(inflater, R.layout.activity_coupon_create_edit_container, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponCreateEditContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent; forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCouponCreateEditContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root with no parent layout parameters.
        return (ActivityCouponCreateEditContainerBinding)ViewDataBinding.<ActivityCouponCreateEditContainerBinding>inflateInternal(inflater, R.layout.activity_coupon_create_edit_container, null, false, component);
    }

    public static ActivityCouponCreateEditContainerBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityCouponCreateEditContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to create for the view.
        return (ActivityCouponCreateEditContainerBinding)bind(component, view, R.layout.activity_coupon_create_edit_container);
    }
}
