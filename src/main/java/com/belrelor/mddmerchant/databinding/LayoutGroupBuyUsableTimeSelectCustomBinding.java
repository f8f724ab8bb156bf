/*
 * Declares the abstract binding type for layout_group_buy_usable_time_select_custom and the static
 * factories that build it. Every overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. As a result, creation
 * always ends in ViewDataBinding.inflateInternal or bind with this layout's id. The object
 * returned is whatever subclass the data-binding mapper registers for that id; this class only
 * forwards constructor arguments upward.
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
 * Binding for layout_group_buy_usable_time_select_custom. No class in the tree reads a view or variable of it.
 */
public abstract class LayoutGroupBuyUsableTimeSelectCustomBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the class declares no view fields; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected LayoutGroupBuyUsableTimeSelectCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutGroupBuyUsableTimeSelectCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupBuyUsableTimeSelectCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root lends its layout params to the inflated root even when attachToRoot is
        // false.
        return (LayoutGroupBuyUsableTimeSelectCustomBinding)ViewDataBinding.<LayoutGroupBuyUsableTimeSelectCustomBinding>inflateInternal(inflater, R.layout.layout_group_buy_usable_time_select_custom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupBuyUsableTimeSelectCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupBuyUsableTimeSelectCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view has no parent layout params until
        // the caller adds it to a ViewGroup.
        return (LayoutGroupBuyUsableTimeSelectCustomBinding)ViewDataBinding.<LayoutGroupBuyUsableTimeSelectCustomBinding>inflateInternal(inflater, R.layout.layout_group_buy_usable_time_select_custom, null, false, component);
    }

    public static LayoutGroupBuyUsableTimeSelectCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static LayoutGroupBuyUsableTimeSelectCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating; the cast holds only if the view
        // came from this layout.
        return (LayoutGroupBuyUsableTimeSelectCustomBinding)bind(component, view, R.layout.layout_group_buy_usable_time_select_custom);
    }
}
