/*
 * Gives typed access to the two LinearLayout entries, llMeituan and llTiktok, of the
 * fragment_authorize_data layout, which declares no data variables. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_authorize_data. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the authorize-third-party-data page: one entry per platform.
 */
public abstract class FragmentAuthorizeDataBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMeituan;

    @NonNull
    public final LinearLayout llTiktok;

    /**
     * Only stores the views; a concrete subclass must pass the two layouts in this order,
     * llMeituan first.
     */
    protected FragmentAuthorizeDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMeituan, LinearLayout llTiktok) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMeituan = llMeituan;
        this.llTiktok = llTiktok;
    }

    @NonNull
    public static FragmentAuthorizeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthorizeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_authorize_data is bound to this class.
        return (FragmentAuthorizeDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authorize_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAuthorizeDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthorizeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentAuthorizeDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authorize_data, null, false, component);
    }

    public static FragmentAuthorizeDataBinding bind(@NonNull View view) {
        // Binds an existing view with the default component; the overload below states what view
        // must be.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthorizeDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_authorize_data.
        return (FragmentAuthorizeDataBinding) bind(component, view, R.layout.fragment_authorize_data);
    }
}
