/*
 * Inflates the fragment_group_buy_usable_time layout, or binds a view already inflated from it,
 * and returns it as this binding type. Overloads without a component obtain DataBindingUtil's
 * default component and pass it to the overload that accepts one. That overload hands the layout
 * id to ViewDataBinding. Its result comes back typed as FragmentGroupBuyUsableTimeBinding.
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
 * Binding for fragment_group_buy_usable_time. No class in the tree reads a view or variable of it.
 */
public abstract class FragmentGroupBuyUsableTimeBinding extends ViewDataBinding {
    /**
     * Relays component, root view and observed-field count unchanged to ViewDataBinding.
     */
    protected FragmentGroupBuyUsableTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGroupBuyUsableTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers only pick the parent and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyUsableTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds at once; a non-null root supplies layout parameters and receives the
        // view only if attachToRoot is true.
        return (FragmentGroupBuyUsableTimeBinding)ViewDataBinding.<FragmentGroupBuyUsableTimeBinding>inflateInternal(inflater, R.layout.fragment_group_buy_usable_time, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupBuyUsableTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and calls the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyUsableTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the view is returned detached and without parent layout
        // parameters.
        return (FragmentGroupBuyUsableTimeBinding)ViewDataBinding.<FragmentGroupBuyUsableTimeBinding>inflateInternal(inflater, R.layout.fragment_group_buy_usable_time, null, false, component);
    }

    public static FragmentGroupBuyUsableTimeBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentGroupBuyUsableTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by layout id, so view should be the root of
        // fragment_group_buy_usable_time.
        return (FragmentGroupBuyUsableTimeBinding)bind(component, view, R.layout.fragment_group_buy_usable_time);
    }
}
