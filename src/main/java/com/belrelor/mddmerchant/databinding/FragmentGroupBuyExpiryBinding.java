/*
 * Inflates the fragment_group_buy_expiry layout, or binds a view already inflated from it, and
 * returns this binding type. Overloads without a component look up DataBindingUtil's default
 * component and pass it to the overload that accepts one. That overload gives the layout id to
 * ViewDataBinding. FragmentGroupBuyExpiryBindingImpl subclasses this type and carries the root
 * view and the dirty flags.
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
 * Binding for fragment_group_buy_expiry. No class in the tree reads a view or variable of it.
 */
public abstract class FragmentGroupBuyExpiryBinding extends ViewDataBinding {
    /**
     * Passes component, root view and observed-field count through to ViewDataBinding; the
     * subclass gives zero.
     */
    protected FragmentGroupBuyExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGroupBuyExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, leaving the parent and the attach choice to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding occur together; root, when non-null, sets layout parameters and
        // adopts the view only if attachToRoot is true.
        return (FragmentGroupBuyExpiryBinding)ViewDataBinding.<FragmentGroupBuyExpiryBinding>inflateInternal(inflater, R.layout.fragment_group_buy_expiry, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupBuyExpiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and calls the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the view is detached and lacks
        // parent layout parameters.
        return (FragmentGroupBuyExpiryBinding)ViewDataBinding.<FragmentGroupBuyExpiryBinding>inflateInternal(inflater, R.layout.fragment_group_buy_expiry, null, false, component);
    }

    public static FragmentGroupBuyExpiryBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentGroupBuyExpiryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding is found by layout id, so view should be the root of fragment_group_buy_expiry.
        return (FragmentGroupBuyExpiryBinding)bind(component, view, R.layout.fragment_group_buy_expiry);
    }
}
