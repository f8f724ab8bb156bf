/*
 * Declares the coupon library layout's add button frame, TabLayout and ViewPager, along with the
 * static factories for a binding of R.layout.activity_coupon_lib. Overloads without a component
 * use DataBindingUtil's default component. The inflate overloads end in inflateInternal, while
 * bind wraps a view that is already inflated. The three view fields are final and set once in the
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
 * Binding for activity_coupon_lib (CouponLibActivity): coupon lists by state in a tabbed pager, plus the
 * add button.
 */
public abstract class ActivityCouponLibBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameAdd;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The implementing class passes each view after locating it by id. The parameter order here
     * fixes the order it must use.
     */
    protected ActivityCouponLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameAdd
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAdd = frameAdd;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCouponLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this and the deprecated overload behave alike.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCouponLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, a non-null root
        // only supplies layout parameters.
        return (ActivityCouponLibBinding)ViewDataBinding.<ActivityCouponLibBinding>inflateInternal(inflater, R.layout.activity_coupon_lib, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponLibBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent view; forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityCouponLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates detached, with no parent layout parameters.
        return (ActivityCouponLibBinding)ViewDataBinding.<ActivityCouponLibBinding>inflateInternal(inflater, R.layout.activity_coupon_lib, null, false, component);
    }

    public static ActivityCouponLibBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityCouponLibBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to create for the view.
        return (ActivityCouponLibBinding)bind(component, view, R.layout.activity_coupon_lib);
    }
}
