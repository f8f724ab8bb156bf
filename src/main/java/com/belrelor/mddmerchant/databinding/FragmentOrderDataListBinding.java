/*
 * Holds the views of the order-data list screen, which are a MultipleStatusView, a pull-to-refresh
 * container and two date labels, and declares one bindable variable holding the day's
 * AllChannelOrderData. setData is abstract, so a subclass decides how a new value is stored and
 * shown, while getData returns the stored field. The static inflate and bind overloads resolve to
 * R.layout.fragment_order_data_list and cast the result; the overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.AllChannelOrderData;
import com.classic.common.MultipleStatusView;

/**
 * Binding of the order-data list: date picker labels, the day totals and the order list.
 */
public abstract class FragmentOrderDataListBinding extends ViewDataBinding {

    /**
     * The MultipleStatusView comes from the com.classic.common library; this class only keeps the
     * reference and never changes its state.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * CustomPullToRefresh comes from chatlib; refresh callbacks are attached from outside, since
     * this class registers none.
     */
    @NonNull
    public final CustomPullToRefresh refreshLayout;

    /**
     * tvDateChinese and tvOrderDate are held by reference only; this class writes no text to them.
     */
    @NonNull
    public final TextView tvDateChinese;

    @NonNull
    public final TextView tvOrderDate;

    /**
     * Totals of the chosen day; null until the first answer.
     */
    @Bindable
    protected AllChannelOrderData mData;

    /**
     * Views are taken in the order multipleStatusView, refreshLayout, tvDateChinese, tvOrderDate
     * and stored unchanged. _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    protected FragmentOrderDataListBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleStatusView multipleStatusView, CustomPullToRefresh refreshLayout, TextView tvDateChinese, TextView tvOrderDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
        this.tvDateChinese = tvDateChinese;
        this.tvOrderDate = tvOrderDate;
    }

    /**
     * A subclass implements how mData is stored and refreshed; this class only reads it back in
     * getData.
     */
    public abstract void setData(@Nullable AllChannelOrderData data);

    /**
     * Returns the same reference held in mData, without any copying or checking.
     */
    @Nullable
    public AllChannelOrderData getData() {
        return mData;
    }

    /**
     * With attachToRoot true, the tree is added to root; otherwise root only lends layout params.
     * The call is delegated with the default component.
     */
    @NonNull
    public static FragmentOrderDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_order_data_list is bound to this class.
        return (FragmentOrderDataListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_data_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by delegating to the two-argument overload with the default
     * component.
     */
    @NonNull
    public static FragmentOrderDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentOrderDataListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_data_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FragmentOrderDataListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderDataListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_order_data_list.
        return (FragmentOrderDataListBinding) bind(component, view, R.layout.fragment_order_data_list);
    }
}
