/*
 * Gives typed access to the three id-bearing views of the activity_my_upload_poster layout: a
 * MultipleStatusView, a TabLayout and a ViewPager. Each static inflate or bind method without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload hands R.layout.activity_my_upload_poster to
 * ViewDataBinding and casts the result. The concrete subclass fills the three final fields once,
 * through the protected constructor.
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
import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the upload-record screen: status view and the tabs with their pager.
 */
public abstract class ActivityMyUploadPosterBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * Nothing in this binding links these tabs to viewPager, so the code that holds the binding
     * has to connect them.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the views in slot order 1 to 3; the local field count goes straight to
     * ViewDataBinding, and the subclass passes 0 because nothing is observed.
     */
    protected ActivityMyUploadPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleStatusView multipleStatusView, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyUploadPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this form behave like the deprecated four-argument
        // one called with no explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyUploadPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_my_upload_poster is bound to this class.
        return (ActivityMyUploadPosterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_upload_poster, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyUploadPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and is not added to any view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyUploadPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityMyUploadPosterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_upload_poster, null, false, component);
    }

    public static ActivityMyUploadPosterBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the same default component as the
        // inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyUploadPosterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_my_upload_poster.
        return (ActivityMyUploadPosterBinding) bind(component, view, R.layout.activity_my_upload_poster);
    }
}
