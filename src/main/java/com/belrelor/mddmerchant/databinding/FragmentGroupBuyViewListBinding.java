/*
 * Exposes the two views of the fragment_group_buy_view_list layout, a MultipleStatusView and a
 * CustomPullToRefresh, as final fields, and provides static factories that return a binding for
 * that layout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal with the layout id, and the bind pair ends in the library's bind
 * with the same id. A concrete subclass supplies the located views through the protected
 * constructor.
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
 * Binding for fragment_group_buy_view_list (GroupBuyViewListFragment): the status view and the pull-to-refresh group-buy list.
 */
public abstract class FragmentGroupBuyViewListBinding extends ViewDataBinding {
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;

    /**
     * Called only by subclasses; the view arguments are matched by position, so their order must
     * agree with the casts the subclass makes from its slots.
     */
    protected FragmentGroupBuyViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentGroupBuyViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that the default component set through DataBindingUtil applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGroupBuyViewListBinding)ViewDataBinding.<FragmentGroupBuyViewListBinding>inflateInternal(inflater, R.layout.fragment_group_buy_view_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupBuyViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentGroupBuyViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent until the caller adds it somewhere.
        return (FragmentGroupBuyViewListBinding)ViewDataBinding.<FragmentGroupBuyViewListBinding>inflateInternal(inflater, R.layout.fragment_group_buy_view_list, null, false, component);
    }

    public static FragmentGroupBuyViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentGroupBuyViewListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this class's subclass for
        // fragment_group_buy_view_list; the view should be the root inflated from that layout.
        return (FragmentGroupBuyViewListBinding)bind(component, view, R.layout.fragment_group_buy_view_list);
    }
}
