/*
 * Base binding for the order list layout: it stores the status view, the RecyclerView and two
 * TextViews that a subclass has already found, and offers static inflate and bind entry points.
 * The short overloads add DataBindingUtil's default component and delegate to the deprecated ones.
 * Those pass the layout resource to ViewDataBinding and cast the result.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.mddmerchant.R;
import com.classic.common.MultipleStatusView;

/**
 * Binding of an order list: the period summary and the orders.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * Every view field is final and set once by the constructor, so it always points at a view in
     * this binding's own tree.
     */
    @NonNull
    public final RecyclerView orderListRecycler;

    @NonNull
    public final TextView tvDealAmount;

    @NonNull
    public final TextView tvPayNum;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already looked up, so this only stores them.
     */
    protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleStatusView multipleStatusView, RecyclerView orderListRecycler, TextView tvDealAmount, TextView tvPayNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.orderListRecycler = orderListRecycler;
        this.tvDealAmount = tvDealAmount;
        this.tvPayNum = tvPayNum;
    }

    /**
     * attachToRoot has an effect only when root is non-null; root also supplies layout params for
     * the inflated root.
     */
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_order_list is bound to this class.
        return (FragmentOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
    }

    /**
     * Delegates to the overload that inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
    }

    public static FragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_order_list.
        return (FragmentOrderListBinding) bind(component, view, R.layout.fragment_order_list);
    }
}
