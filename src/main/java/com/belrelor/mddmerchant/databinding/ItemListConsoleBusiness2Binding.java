/*
 * Declares the abstract binding for item_list_console_business2 and exposes its name TextView as
 * tvBusinessName. The static inflate and bind overloads all pass this layout id to
 * ViewDataBinding, which creates the concrete subclass. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for item_list_console_business2 (ConsoleBusiness2ListAdapter fills tv_business_name itself).
 */
public abstract class ItemListConsoleBusiness2Binding extends ViewDataBinding {
    /**
     * Final and non-null, filled from the view the subclass maps by the id tv_business_name.
     */
    @NonNull
    public final android.widget.TextView tvBusinessName;

    protected ItemListConsoleBusiness2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBusinessName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set after the superclass constructor has stored the root and component.
        this.tvBusinessName = tvBusinessName;
    }

    @NonNull
    public static ItemListConsoleBusiness2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemListConsoleBusiness2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the root is added to root or only sized by it. The cast
        // relies on the layout being bound to this class.
        return (ItemListConsoleBusiness2Binding)ViewDataBinding.<ItemListConsoleBusiness2Binding>inflateInternal(inflater, R.layout.item_list_console_business2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListConsoleBusiness2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemListConsoleBusiness2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must add the returned root to a container itself.
        return (ItemListConsoleBusiness2Binding)ViewDataBinding.<ItemListConsoleBusiness2Binding>inflateInternal(inflater, R.layout.item_list_console_business2, null, false, component);
    }

    public static ItemListConsoleBusiness2Binding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemListConsoleBusiness2Binding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a root that came from item_list_console_business2.
        return (ItemListConsoleBusiness2Binding)bind(component, view, R.layout.item_list_console_business2);
    }
}
