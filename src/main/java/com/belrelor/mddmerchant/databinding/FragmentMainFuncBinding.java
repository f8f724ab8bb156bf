/*
 * Binding base for the fragment_main_func layout, which exposes no views or variables, so the
 * class consists of a protected constructor and static factories. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or the library's bind with R.layout.fragment_main_func and cast
 * the result to this type.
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
 * Binding for fragment_main_func. No class in the tree reads a view or variable of it.
 */
public abstract class FragmentMainFuncBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, only what the base class needs, since nothing in the layout is
     * exposed by field.
     */
    protected FragmentMainFuncBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMainFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentMainFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot has an effect only when root is non-null; then the
        // inflated view is added to root.
        return (FragmentMainFuncBinding)ViewDataBinding.<FragmentMainFuncBinding>inflateInternal(inflater, R.layout.fragment_main_func, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentMainFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMainFuncBinding)ViewDataBinding.<FragmentMainFuncBinding>inflateInternal(inflater, R.layout.fragment_main_func, null, false, component);
    }

    public static FragmentMainFuncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentMainFuncBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated fragment_main_func; the cast depends on the
        // library mapping that layout to this type.
        return (FragmentMainFuncBinding)bind(component, view, R.layout.fragment_main_func);
    }
}
