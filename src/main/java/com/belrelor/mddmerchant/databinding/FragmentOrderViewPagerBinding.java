/*
 * Gives typed access to the header, tab strip and pager of the fragment_order_view_pager layout.
 * The static inflate and bind methods go through the data binding library, which builds the
 * concrete subclass for this layout id and hands its located views to the protected constructor.
 * The three public fields are set there once and never reassigned. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so both
 * paths reach inflateInternal or bind with the same layout id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.mddmerchant.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of a tabbed order pager: header, tabs and pages.
 */
public abstract class FragmentOrderViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to; the concrete
     * binding passes 0. The views arrive already found and cast, so this constructor only stores
     * them.
     */
    protected FragmentOrderViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belrelor.mddmerchant.widget.UIHeader header, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * root supplies layout params for the inflated view, and when attachToRoot is true it also
     * becomes that view's parent.
     */
    @NonNull
    public static FragmentOrderViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; the non-deprecated overloads always pass the library default here.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_order_view_pager is bound to this class.
        return (FragmentOrderViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_view_pager, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentOrderViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentOrderViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_view_pager, null, false, component);
    }

    /**
     * Same lookup as the two-argument form, with the default component filled in.
     */
    public static FragmentOrderViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_order_view_pager.
        return (FragmentOrderViewPagerBinding) bind(component, view, R.layout.fragment_order_view_pager);
    }
}
