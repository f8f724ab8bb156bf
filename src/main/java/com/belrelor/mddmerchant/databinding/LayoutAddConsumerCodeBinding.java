/*
 * Abstract binding for layout_add_consumer_code with no view fields and no variables; it carries
 * only the static factories. Each inflate or bind overload either passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, or calls
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_add_consumer_code and casts the
 * result.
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
 * Binding for layout_add_consumer_code. No class in the tree reads a view or variable of it.
 */
public abstract class LayoutAddConsumerCodeBinding extends ViewDataBinding {
    protected LayoutAddConsumerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The field count passes straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutAddConsumerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is added to root; with false root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutAddConsumerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout being bound to this class.
        return (LayoutAddConsumerCodeBinding)ViewDataBinding.<LayoutAddConsumerCodeBinding>inflateInternal(inflater, R.layout.layout_add_consumer_code, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAddConsumerCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutAddConsumerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root has no layout params until a caller attaches it.
        return (LayoutAddConsumerCodeBinding)ViewDataBinding.<LayoutAddConsumerCodeBinding>inflateInternal(inflater, R.layout.layout_add_consumer_code, null, false, component);
    }

    public static LayoutAddConsumerCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static LayoutAddConsumerCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from this layout.
        return (LayoutAddConsumerCodeBinding)bind(component, view, R.layout.layout_add_consumer_code);
    }
}
