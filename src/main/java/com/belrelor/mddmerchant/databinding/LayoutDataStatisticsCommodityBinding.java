/*
 * Holds typed references to the three views of the commodity statistics block, a tab strip, a
 * multi-state status view and a RecyclerView, and offers static entry points that either inflate
 * the layout or wrap an already inflated root. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, which resolve the concrete binding
 * for that id and return it cast to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component. The class declares no variables, so after creation callers
 * work with the view fields directly.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.chatlib.core.view.widget.TabLayout;
import com.belrelor.mddmerchant.R;
import com.classic.common.MultipleStatusView;

/**
 * Block of the best-selling commodities: period tabs, status view and the list.
 */
public abstract class LayoutDataStatisticsCommodityBinding extends ViewDataBinding {

    /**
     * The list of commodities; the binding sets no adapter or items on it, so whoever drives this
     * block must fill it.
     */
    @NonNull
    public final RecyclerView rvCommodity;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Receives the views already located by the concrete subclass; _localFieldCount is the number
     * of observable fields watched, and the subclass passes 0.
     */
    protected LayoutDataStatisticsCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCommodity, MultipleStatusView statusView, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommodity = rvCommodity;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
    }

    /**
     * Inflates under root with the default component; with attachToRoot false, root only supplies
     * layout params.
     */
    @NonNull
    public static LayoutDataStatisticsCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDataStatisticsCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because layout_data_statistics_commodity is bound to this class.
        return (LayoutDataStatisticsCommodityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_commodity, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by delegating to the overload that passes null and false.
     */
    @NonNull
    public static LayoutDataStatisticsCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDataStatisticsCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (LayoutDataStatisticsCommodityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_commodity, null, false, component);
    }

    /**
     * Wraps a root that was inflated outside these methods, using the default component; no new
     * views are created.
     */
    public static LayoutDataStatisticsCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDataStatisticsCommodityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from layout_data_statistics_commodity.
        return (LayoutDataStatisticsCommodityBinding) bind(component, view, R.layout.layout_data_statistics_commodity);
    }
}
