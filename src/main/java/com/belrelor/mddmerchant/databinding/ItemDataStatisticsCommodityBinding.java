/*
 * Typed entry point for the best-selling commodity row. It holds the row's Commodity as a Bindable
 * field and offers inflate and bind overloads for item_data_statistics_commodity. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the layout id to ViewDataBinding. No views are exposed because the concrete subclass writes
 * every visible value from the Commodity during its own bind pass.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Commodity;

/**
 * Row of the best-selling commodities list.
 */
public abstract class ItemDataStatisticsCommodityBinding extends ViewDataBinding {

    /**
     * The commodity of this row.
     */
    @Bindable
    protected Commodity mData;

    /**
     * No view arguments: every view is driven by expressions, so only the concrete subclass keeps
     * references to them.
     */
    protected ItemDataStatisticsCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, raises its data flag and schedules a rebind.
     */
    public abstract void setData(@Nullable Commodity data);

    @Nullable
    public Commodity getData() {
        // Null until setData is first called.
        return mData;
    }

    @NonNull
    public static ItemDataStatisticsCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDataStatisticsCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_data_statistics_commodity is bound to this class.
        return (ItemDataStatisticsCommodityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_statistics_commodity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDataStatisticsCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same inflation with no parent, delegating to the deprecated component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDataStatisticsCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemDataStatisticsCommodityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_statistics_commodity, null, false, component);
    }

    public static ItemDataStatisticsCommodityBinding bind(@NonNull View view) {
        // Fills in the default component before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDataStatisticsCommodityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_data_statistics_commodity.
        return (ItemDataStatisticsCommodityBinding) bind(component, view, R.layout.item_data_statistics_commodity);
    }
}
