/*
 * Gives typed entry points for the activity_group_buy_select_usable_time layout. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind, keyed by that layout id, and the
 * returned binding is cast to this type. No view fields or variables are declared, so callers
 * reach the views only through getRoot.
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
 * Binding for activity_group_buy_select_usable_time. No class in the tree reads a view or variable of it.
 */
public abstract class ActivityGroupBuySelectUsableTimeBinding extends ViewDataBinding {
    /**
     * The local field count goes to ViewDataBinding, which sizes its observable-field listener
     * slots from it.
     */
    protected ActivityGroupBuySelectUsableTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityGroupBuySelectUsableTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads supply DataBindingUtil.getDefaultComponent(), so a component
        // registered once for the app reaches the binding without each caller passing it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityGroupBuySelectUsableTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGroupBuySelectUsableTimeBinding)ViewDataBinding.<ActivityGroupBuySelectUsableTimeBinding>inflateInternal(inflater, R.layout.activity_group_buy_select_usable_time, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupBuySelectUsableTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityGroupBuySelectUsableTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root neither takes layout params from a container nor gets attached;
        // the caller adds it, for example through setContentView.
        return (ActivityGroupBuySelectUsableTimeBinding)ViewDataBinding.<ActivityGroupBuySelectUsableTimeBinding>inflateInternal(inflater, R.layout.activity_group_buy_select_usable_time, null, false, component);
    }

    public static ActivityGroupBuySelectUsableTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityGroupBuySelectUsableTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes the view is that
        // layout's root.
        return (ActivityGroupBuySelectUsableTimeBinding)bind(component, view, R.layout.activity_group_buy_select_usable_time);
    }
}
