/*
 * Declares the abstract binding type for layout_group_partial_usable_time_item and its static
 * inflate and bind factories. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes one.
 * Every path therefore reaches ViewDataBinding with the same layout id and casts the result to
 * this type. The constructor only forwards its arguments, since the class holds no views of its
 * own.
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
 * Binding for layout_group_partial_usable_time_item. No class in the tree reads a view or variable of it.
 */
public abstract class LayoutGroupPartialUsableTimeItemBinding extends ViewDataBinding {
    /**
     * No view parameters: the class keeps no view fields, and _localFieldCount is handed on
     * unchanged.
     */
    protected LayoutGroupPartialUsableTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutGroupPartialUsableTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Null is passed on as the component when the app never set a default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupPartialUsableTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning this type for
        // layout_group_partial_usable_time_item.
        return (LayoutGroupPartialUsableTimeItemBinding)ViewDataBinding.<LayoutGroupPartialUsableTimeItemBinding>inflateInternal(inflater, R.layout.layout_group_partial_usable_time_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupPartialUsableTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupPartialUsableTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent means the root's layout params are decided only when the
        // caller attaches it.
        return (LayoutGroupPartialUsableTimeItemBinding)ViewDataBinding.<LayoutGroupPartialUsableTimeItemBinding>inflateInternal(inflater, R.layout.layout_group_partial_usable_time_item, null, false, component);
    }

    public static LayoutGroupPartialUsableTimeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static LayoutGroupPartialUsableTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the mapper lookup or the cast fails.
        return (LayoutGroupPartialUsableTimeItemBinding)bind(component, view, R.layout.layout_group_partial_usable_time_item);
    }
}
