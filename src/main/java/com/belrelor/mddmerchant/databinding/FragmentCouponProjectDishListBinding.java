/*
 * Exposes the single pull-to-refresh view of fragment_coupon_project_dish_list and provides static
 * factories that inflate that layout or bind a root already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * Those hand the layout id to ViewDataBinding, which returns the instance registered for it, so
 * every cast depends on that layout id mapping to this class. The one field is final and is set by
 * the subclass constructor.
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
 * Binding for fragment_coupon_project_dish_list (CouponProjectDishListFragment): the pull-to-refresh dish list.
 */
public abstract class FragmentCouponProjectDishListBinding extends ViewDataBinding {
    /**
     * Found by id at construction time; final, never null, and the only view this binding exposes.
     */
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;

    /**
     * Invoked by the implementing subclass with the view it located; _localFieldCount tells the
     * base class how many observable fields it tracks.
     */
    protected FragmentCouponProjectDishListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCouponProjectDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a null root leaves nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCouponProjectDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root becomes a child of root. The cast holds only
        // because this layout id maps to this class.
        return (FragmentCouponProjectDishListBinding)ViewDataBinding.<FragmentCouponProjectDishListBinding>inflateInternal(inflater, R.layout.fragment_coupon_project_dish_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCouponProjectDishListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCouponProjectDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false returns a detached root without layout params until the
        // caller adds it.
        return (FragmentCouponProjectDishListBinding)ViewDataBinding.<FragmentCouponProjectDishListBinding>inflateInternal(inflater, R.layout.fragment_coupon_project_dish_list, null, false, component);
    }

    public static FragmentCouponProjectDishListBinding bind(@NonNull View view) {
        // Expects the root view of fragment_coupon_project_dish_list, not a child of it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentCouponProjectDishListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the existing view tree; the cast relies on the layout id selecting this binding
        // type.
        return (FragmentCouponProjectDishListBinding)bind(component, view, R.layout.fragment_coupon_project_dish_list);
    }
}
