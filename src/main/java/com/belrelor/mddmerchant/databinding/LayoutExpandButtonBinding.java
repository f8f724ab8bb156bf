/*
 * Gives typed access to the single ToggleButton of layout_expand_button and builds or attaches
 * that binding. All the inflate and bind overloads reach ViewDataBinding.inflateInternal or bind
 * with the same layout id. The short overloads add the default binding component, and the
 * one-argument inflate also passes no parent and no attach. The class has no variables or setters,
 * so a caller only reads tbExpand after inflating.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for layout_expand_button, the toggle ExpandCollapseLinearLayout appends.
 */
public abstract class LayoutExpandButtonBinding extends ViewDataBinding {
    /**
     * This is the toggle the layout exists for; the subclass supplies it from slot 1 of its mapped
     * views.
     */
    @NonNull
    public final ToggleButton tbExpand;

    /**
     * Stores the toggle the subclass found, and passes the base constructor the number of
     * observable fields, which is 0 for this layout.
     */
    protected LayoutExpandButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton tbExpand
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbExpand = tbExpand;
    }

    @NonNull
    public static LayoutExpandButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutExpandButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (LayoutExpandButtonBinding)ViewDataBinding.<LayoutExpandButtonBinding>inflateInternal(inflater, R.layout.layout_expand_button, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutExpandButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutExpandButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the root comes back detached and its XML
        // layout params are not applied until a parent adds it.
        return (LayoutExpandButtonBinding)ViewDataBinding.<LayoutExpandButtonBinding>inflateInternal(inflater, R.layout.layout_expand_button, null, false, component);
    }

    public static LayoutExpandButtonBinding bind(@NonNull View view) {
        // Goes through the deprecated overload, so the layout lookup and the cast both happen
        // there.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static LayoutExpandButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_expand_button, or the cast throws ClassCastException.
        return (LayoutExpandButtonBinding)bind(component, view, R.layout.layout_expand_button);
    }
}
