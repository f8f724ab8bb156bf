/*
 * Inflates the fragment_group_buy_create_edit layout, or binds an already inflated instance, and
 * returns it typed as this binding. Overloads that take no component obtain DataBindingUtil's
 * default one and call through to the overload with a component. That overload supplies the layout
 * id to ViewDataBinding. FragmentGroupBuyCreateEditBindingImpl extends this class and owns the
 * root view and dirty state.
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
 * Binding for fragment_group_buy_create_edit. No class in the tree reads a view or variable of it.
 */
public abstract class FragmentGroupBuyCreateEditBinding extends ViewDataBinding {
    /**
     * Relays component, root view and observed-field count to ViewDataBinding without change; the
     * subclass supplies zero.
     */
    protected FragmentGroupBuyCreateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGroupBuyCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so only the parent and attach choice come from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the view and its binding in one call; a given root provides layout parameters
        // and receives the view only if attachToRoot is true.
        return (FragmentGroupBuyCreateEditBinding)ViewDataBinding.<FragmentGroupBuyCreateEditBinding>inflateInternal(inflater, R.layout.fragment_group_buy_create_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupBuyCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the returned view is unattached and has no
        // parent layout parameters.
        return (FragmentGroupBuyCreateEditBinding)ViewDataBinding.<FragmentGroupBuyCreateEditBinding>inflateInternal(inflater, R.layout.fragment_group_buy_create_edit, null, false, component);
    }

    public static FragmentGroupBuyCreateEditBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentGroupBuyCreateEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by layout id, so view must come from fragment_group_buy_create_edit.
        return (FragmentGroupBuyCreateEditBinding)bind(component, view, R.layout.fragment_group_buy_create_edit);
    }
}
