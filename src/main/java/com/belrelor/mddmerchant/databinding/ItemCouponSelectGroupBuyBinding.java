/*
 * Gives callers a typed binding for the item_coupon_select_group_buy layout. It can inflate the
 * layout or attach to a view already inflated from it. Each short overload fills in
 * DataBindingUtil's process-wide default component and delegates to the deprecated overload that
 * takes an explicit component. That overload hands the layout id to ViewDataBinding, which
 * inflates the layout and builds the concrete binding. The type exposes no views and no variables,
 * so the root view is all a caller can reach through it.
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
 * Binding for item_coupon_select_group_buy: the root is the RadioButton that CouponSelectGroupBuyFragment labels with
 * a group buy and adds to its radio group.
 */
public abstract class ItemCouponSelectGroupBuyBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout has no id-bearing views to expose; the local
     * field count is passed up unchanged.
     */
    protected ItemCouponSelectGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCouponSelectGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The one-argument component lookup is what makes the deprecated overload reachable
        // without callers naming a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemCouponSelectGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id maps to a subclass of this type; attachToRoot true
        // adds the root to the parent, false only borrows the parent's layout params.
        return (ItemCouponSelectGroupBuyBinding)ViewDataBinding.<ItemCouponSelectGroupBuyBinding>inflateInternal(inflater, R.layout.item_coupon_select_group_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponSelectGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemCouponSelectGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the inflated RadioButton has no layout params until the
        // caller adds it to a container.
        return (ItemCouponSelectGroupBuyBinding)ViewDataBinding.<ItemCouponSelectGroupBuyBinding>inflateInternal(inflater, R.layout.item_coupon_select_group_buy, null, false, component);
    }

    public static ItemCouponSelectGroupBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemCouponSelectGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from item_coupon_select_group_buy.
        return (ItemCouponSelectGroupBuyBinding)bind(component, view, R.layout.item_coupon_select_group_buy);
    }
}
