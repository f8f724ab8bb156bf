/*
 * Inflates the fragment_group_buy_content_list layout, or binds a view already inflated from it,
 * and returns it as this binding type. Entry points without a component pull DataBindingUtil's
 * default component and delegate to the matching overload that takes one. That overload passes the
 * layout id to ViewDataBinding. FragmentGroupBuyContentListBindingImpl subclasses this type and
 * keeps the root view and the dirty flags.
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
 * Binding for fragment_group_buy_content_list. No class in the tree reads a view or variable of it.
 */
public abstract class FragmentGroupBuyContentListBinding extends ViewDataBinding {
    /**
     * Hands the component, the root view and the observed-field count straight to ViewDataBinding;
     * the subclass uses zero.
     */
    protected FragmentGroupBuyContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGroupBuyContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here so callers pick only the parent and the attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and creates the binding together; a non-null root lends layout parameters and
        // adopts the tree only when attachToRoot is true.
        return (FragmentGroupBuyContentListBinding)ViewDataBinding.<FragmentGroupBuyContentListBinding>inflateInternal(inflater, R.layout.fragment_group_buy_content_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupBuyContentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, giving a standalone view with no parent
        // layout parameters.
        return (FragmentGroupBuyContentListBinding)ViewDataBinding.<FragmentGroupBuyContentListBinding>inflateInternal(inflater, R.layout.fragment_group_buy_content_list, null, false, component);
    }

    public static FragmentGroupBuyContentListBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentGroupBuyContentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by layout id, so view should be the root of
        // fragment_group_buy_content_list.
        return (FragmentGroupBuyContentListBinding)bind(component, view, R.layout.fragment_group_buy_content_list);
    }
}
