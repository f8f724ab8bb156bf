/*
 * Gives a typed binding for activity_main2 that declares no view fields and no variables, so only
 * getRoot reaches its views. Each inflate and bind overload resolves to the activity_main2 layout
 * id, and the shorter ones first add DataBindingUtil's default component.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Owner console layout (set with setContentView; the views are looked up by id).
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {


    /**
     * Only the base state is set up; there are no fields to assign.
     */
    protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMain2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated detached, with no parent.
        return (ActivityMain2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMain2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding of the inflated layout even when attachToRoot adds it under root.
        return (ActivityMain2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMain2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMain2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_main2.
        return (ActivityMain2Binding) bind(bindingComponent, view, R.layout.activity_main2);
    }
}
