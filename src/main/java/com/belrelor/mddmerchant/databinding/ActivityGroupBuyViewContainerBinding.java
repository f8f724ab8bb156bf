/*
 * Exposes four views of activity_group_buy_view_container as final fields set once in the
 * constructor: a UIHeader, a TabLayout, a ViewPager and the tvCreate TextView. No variables are
 * declared, so the binding only gives direct, typed access to these views. Every inflate and bind
 * overload is routed to ViewDataBinding with this layout id, and the shorter forms add
 * DataBindingUtil's default component first.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Group buys of the shop by status, with the create button.
 */
public abstract class ActivityGroupBuyViewContainerBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvCreate;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The parameters run header, tabLayout, tvCreate, viewPager, while the implementation's slots
     * for them are 1, 2, 4, 3. The subclass must pass each array slot to the matching parameter.
     */
    protected ActivityGroupBuyViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvCreate
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tabLayout = tabLayout;
        this.tvCreate = tvCreate;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGroupBuyViewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so anything registered through
        // DataBindingUtil.setDefaultComponent applies here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupBuyViewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupBuyViewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        return (ActivityGroupBuyViewContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_buy_view_container, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGroupBuyViewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added under root, but the binding still
        // covers the inflated layout, not root.
        return (ActivityGroupBuyViewContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_buy_view_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupBuyViewContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupBuyViewContainerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_group_buy_view_container.
        return (ActivityGroupBuyViewContainerBinding) bind(bindingComponent, view, R.layout.activity_group_buy_view_container);
    }
}
