/*
 * Provides typed references to the six views of fragment_coupon_select_project_dish (header,
 * status view, tab frame image, tab layout, pager and confirm text) and static factories that
 * inflate the layout or bind an existing root. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those give the layout id to
 * ViewDataBinding, which returns the registered instance, so the casts assume that mapping. All
 * six fields are final and are assigned once, by the protected constructor. The constructor
 * parameters follow the field order, which need not match the order of the views in the layout.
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
 * Binding for fragment_coupon_select_project_dish (CouponSelectProjectDishFragment): dishes by category in a
 * tabbed pager, with the confirm button.
 */
public abstract class FragmentCouponSelectProjectDishBinding extends ViewDataBinding {
    /**
     * Like the other view fields, this is located by id at construction and never reassigned.
     */
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.ImageView ivTabFrame;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvEnsure;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The subclass must supply the views in this parameter order (header, ivTabFrame,
     * multipleStatusView, tabLayout, tvEnsure, viewPager). Passing two views of the same type in
     * swapped positions would still compile but bind the wrong views.
     */
    protected FragmentCouponSelectProjectDishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.ImageView ivTabFrame
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvEnsure
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivTabFrame = ivTabFrame;
        this.multipleStatusView = multipleStatusView;
        this.tabLayout = tabLayout;
        this.tvEnsure = tvEnsure;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentCouponSelectProjectDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a null root leaves nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCouponSelectProjectDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. The cast is valid only while
        // this layout id maps to this class.
        return (FragmentCouponSelectProjectDishBinding)ViewDataBinding.<FragmentCouponSelectProjectDishBinding>inflateInternal(inflater, R.layout.fragment_coupon_select_project_dish, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCouponSelectProjectDishBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentCouponSelectProjectDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root that has no layout params until the
        // caller adds it.
        return (FragmentCouponSelectProjectDishBinding)ViewDataBinding.<FragmentCouponSelectProjectDishBinding>inflateInternal(inflater, R.layout.fragment_coupon_select_project_dish, null, false, component);
    }

    public static FragmentCouponSelectProjectDishBinding bind(@NonNull View view) {
        // The argument must be the root inflated from fragment_coupon_select_project_dish.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentCouponSelectProjectDishBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the existing views; the cast depends on the layout id resolving to this binding
        // type.
        return (FragmentCouponSelectProjectDishBinding)bind(component, view, R.layout.fragment_coupon_select_project_dish);
    }
}
