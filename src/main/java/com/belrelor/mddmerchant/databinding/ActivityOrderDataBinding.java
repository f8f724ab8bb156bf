/*
 * Typed access to the activity_order_data layout, whose one exposed view is the FrameLayout
 * frame_layout_content. The overloads without a component pull DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_order_data and cast the result. A concrete subclass passes the
 * FrameLayout into the protected constructor, which stores it in a final field.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Container of the order-data screens: one fragment container.
 */
public abstract class ActivityOrderDataBinding extends ViewDataBinding {

    /**
     * Nothing is bound into this container; its children come from whoever holds the binding.
     */
    @NonNull
    public final FrameLayout frameLayoutContent;

    protected ActivityOrderDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutContent) {
        // The local field count goes to ViewDataBinding; only the container reference is kept
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    @NonNull
    public static ActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the deprecated four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_order_data is bound to this class.
        return (ActivityOrderDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_data, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityOrderDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_data, null, false, component);
    }

    public static ActivityOrderDataBinding bind(@NonNull View view) {
        // Binds a root inflated elsewhere, with the same default component as the inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_order_data.
        return (ActivityOrderDataBinding) bind(component, view, R.layout.activity_order_data);
    }
}
