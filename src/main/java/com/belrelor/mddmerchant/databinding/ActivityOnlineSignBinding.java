/*
 * Typed handle for the activity_online_sign layout. It exposes no view fields, so only the root is
 * reachable, through getRoot. The inflate and bind methods without a component take
 * DataBindingUtil's default one and delegate to the deprecated overloads. Those pass
 * R.layout.activity_online_sign to ViewDataBinding and cast the result to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Online signing layout (OnlineSignActivity sets it with setContentView and looks its views up by id).
 */
public abstract class ActivityOnlineSignBinding extends ViewDataBinding {


    protected ActivityOnlineSignBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are stored; the local field count goes to ViewDataBinding as given.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityOnlineSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlineSignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOnlineSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: with a null parent and attachToRoot false, no parent layout params
        // are applied.
        return (ActivityOnlineSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_sign, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityOnlineSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the root is added to root; the binding is returned either way.
        return (ActivityOnlineSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_sign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOnlineSignBinding bind(@NonNull android.view.View view) {
        // Binds a root inflated elsewhere, using the same default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOnlineSignBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only while activity_online_sign maps to a subclass of this type.
        return (ActivityOnlineSignBinding) bind(bindingComponent, view, R.layout.activity_online_sign);
    }
}
