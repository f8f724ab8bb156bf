/*
 * Abstract binding for the item_online_pay_view layout, which exposes no views and no variables,
 * so its only job is creation. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_online_pay_view, and bind ends in the base bind with the same layout. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * First row of the online-pay list: paying without a discount, always offered.
 */
public abstract class ItemOnlinePayViewBinding extends ViewDataBinding {


    protected ItemOnlinePayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is passed through unchanged; the subclass passes 0 since nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemOnlinePayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlinePayViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOnlinePayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root has no parent layout params until the caller adds
        // it.
        return (ItemOnlinePayViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_online_pay_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOnlinePayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOnlinePayViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_online_pay_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOnlinePayViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOnlinePayViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of this layout.
        return (ItemOnlinePayViewBinding) bind(bindingComponent, view, R.layout.item_online_pay_view);
    }
}
