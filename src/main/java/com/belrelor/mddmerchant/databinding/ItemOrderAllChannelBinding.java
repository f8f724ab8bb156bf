/*
 * Abstract binding for an item_order_all_channel row. It exposes the parent ConstraintLayout and
 * the status TextView and keeps the AllChannelOrder being shown, while the subclass implements
 * setData and writes the texts. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_order_all_channel. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.AllChannelOrder;

/**
 * Row of the all-channel order list: channel, order number, time, amount and status.
 */
public abstract class ItemOrderAllChannelBinding extends ViewDataBinding {

    /**
     * Filled from slot 0 by the subclass, so it is the row's root view.
     */
    @NonNull
    public final ConstraintLayout consLayoutParent;

    /**
     * Filled from slot 1; each bind pass rewrites its text from getOrderStatusStr.
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * The order of this row.
     */
    @Bindable
    protected AllChannelOrder mData;

    /**
     * The views arrive already found by the subclass, which clears their tags afterwards.
     */
    protected ItemOrderAllChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consLayoutParent, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consLayoutParent = consLayoutParent;
        this.tvStatus = tvStatus;
    }

    public abstract void setData(@Nullable AllChannelOrder data);

    @Nullable
    public AllChannelOrder getData() {
        // Returns the last value given to setData, or null before any call.
        return mData;
    }

    @NonNull
    public static ItemOrderAllChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, then the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderAllChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_order_all_channel is bound to this class.
        return (ItemOrderAllChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_all_channel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderAllChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderAllChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemOrderAllChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_all_channel, null, false, component);
    }

    public static ItemOrderAllChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderAllChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_order_all_channel.
        return (ItemOrderAllChannelBinding) bind(component, view, R.layout.item_order_all_channel);
    }
}
