/*
 * Gives typed access to the status view and the pull-to-refresh view of the fragment_coupon_list
 * layout, and offers static factories that either inflate that layout or bind a root already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding,
 * which returns the binding instance registered for that layout. Both view fields are final and
 * are filled once, by the constructor that the implementing subclass calls.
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
 * Binding for fragment_coupon_list (CouponListFragment): the status view and the pull-to-refresh coupon list.
 */
public abstract class FragmentCouponListBinding extends ViewDataBinding {
    /**
     * Located by its id when the binding is built; it is never null and never reassigned
     * afterwards.
     */
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;

    /**
     * Only the implementing subclass calls this, passing views it has already located.
     * _localFieldCount is the number of observable fields the base class must track.
     */
    protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Gives the same result as the four-argument form with the default component. root may be
        // null, and then there is no parent to attach to or to take layout params from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while fragment_coupon_list maps to a subclass of this type. With
        // attachToRoot true, the inflated root is added to root as a child.
        return (FragmentCouponListBinding)ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root is detached and has no layout params
        // until the caller adds it to a container.
        return (FragmentCouponListBinding)ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
    }

    public static FragmentCouponListBinding bind(@NonNull View view) {
        // view must be the root inflated from fragment_coupon_list, not one of its descendants.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the already inflated view tree with the given component; the cast relies on the
        // layout id naming this binding class.
        return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
    }
}
