package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.entity.OrderSum;
import com.classic.common.MultipleStatusView;

/**
 * Binding of the order home: total, group-buy and online-pay amounts and the entries to their order lists.
 */
public abstract class FragmentOrderSumBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lytGroupBuy;

    @NonNull
    public final LinearLayout lytOnlinePay;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * Amounts of the order home; null until loaded.
     */
    @Bindable
    protected OrderSum mData;

    protected FragmentOrderSumBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytGroupBuy, LinearLayout lytOnlinePay, MultipleStatusView multipleStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytGroupBuy = lytGroupBuy;
        this.lytOnlinePay = lytOnlinePay;
        this.multipleStatusView = multipleStatusView;
    }

    public abstract void setData(@Nullable OrderSum data);

    @Nullable
    public OrderSum getData() {
        return mData;
    }

    @NonNull
    public static FragmentOrderSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_order_sum is bound to this class.
        return (FragmentOrderSumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_sum, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderSumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentOrderSumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_sum, null, false, component);
    }

    public static FragmentOrderSumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderSumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_order_sum.
        return (FragmentOrderSumBinding) bind(component, view, R.layout.fragment_order_sum);
    }
}
