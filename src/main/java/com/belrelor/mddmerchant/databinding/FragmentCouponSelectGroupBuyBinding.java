/*
 * Gives typed access to the status view and the radio group of fragment_coupon_select_group_buy,
 * plus static factories that inflate that layout or bind one already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which supplies the instance
 * registered for the layout, so each cast depends on that mapping. Both fields are final and are
 * assigned once, by the constructor the implementing subclass calls.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for fragment_coupon_select_group_buy (CouponSelectGroupBuyFragment): one item_coupon_select_group_buy
 * row per group buy is added to the radio group rg.
 */
public abstract class FragmentCouponSelectGroupBuyBinding extends ViewDataBinding {
    /**
     * Located by id when the binding is created; never null and never reassigned.
     */
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    /**
     * Also final; code outside this class adds rows into it rather than replacing it.
     */
    @NonNull
    public final android.widget.RadioGroup rg;

    /**
     * Called only by the implementing subclass, which passes the views it already found;
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected FragmentCouponSelectGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.classic.common.MultipleStatusView multipleStatusView
        , android.widget.RadioGroup rg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.rg = rg;
    }

    @NonNull
    public static FragmentCouponSelectGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; with a null root there is neither a parent to attach to nor layout
        // params to inherit.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCouponSelectGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root. The cast is valid only while this
        // layout id maps to this binding type.
        return (FragmentCouponSelectGroupBuyBinding)ViewDataBinding.<FragmentCouponSelectGroupBuyBinding>inflateInternal(inflater, R.layout.fragment_coupon_select_group_buy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCouponSelectGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCouponSelectGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give back a detached root with no layout params until it is
        // placed in a container.
        return (FragmentCouponSelectGroupBuyBinding)ViewDataBinding.<FragmentCouponSelectGroupBuyBinding>inflateInternal(inflater, R.layout.fragment_coupon_select_group_buy, null, false, component);
    }

    public static FragmentCouponSelectGroupBuyBinding bind(@NonNull View view) {
        // The view passed in must be the root of fragment_coupon_select_group_buy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentCouponSelectGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing tree; the result is cast on the assumption that the layout id
        // resolves to this class.
        return (FragmentCouponSelectGroupBuyBinding)bind(component, view, R.layout.fragment_coupon_select_group_buy);
    }
}
