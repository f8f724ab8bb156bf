/*
 * Provides a binding with no view fields for activity_view_contract, so code reaches the layout
 * only through getRoot(). The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding with
 * R.layout.activity_view_contract and cast the result.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Signed contract layout (ViewContractActivity sets it with setContentView and looks its views up by id).
 */
public abstract class ActivityViewContractBinding extends ViewDataBinding {


    /**
     * Takes no views, only what ViewDataBinding needs; the subclass passes 0 observed fields.
     */
    protected ActivityViewContractBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityViewContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is non-null the inflated root gets layout params from it, and attachToRoot
        // decides whether it is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewContractBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached, so the caller places getRoot() itself.
        return (ActivityViewContractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_contract, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityViewContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityViewContractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_contract, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityViewContractBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewContractBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view inflated elsewhere from activity_view_contract; a view from another layout
        // makes the cast throw.
        return (ActivityViewContractBinding) bind(bindingComponent, view, R.layout.activity_view_contract);
    }
}
