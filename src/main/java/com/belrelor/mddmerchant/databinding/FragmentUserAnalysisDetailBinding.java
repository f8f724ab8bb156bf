/*
 * Exposes three views of fragment_user_analysis_detail (a GalaxyConstraintLayout, a TabLayout and
 * a ViewPager) as final fields set once by a subclass constructor. The static inflate overloads
 * call ViewDataBinding.inflateInternal and the bind overloads call the inherited bind, both with
 * this layout id. Overloads without a component use DataBindingUtil's default. The binding only
 * holds these references; connecting the tabs to the pager is up to the code that uses it.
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
import com.belrelor.mddmerchant.widget.GalaxyConstraintLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of one user's analysis: the galaxy of topic circles and the two tabs with their pager.
 */
public abstract class FragmentUserAnalysisDetailBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's view array.
     */
    @NonNull
    public final GalaxyConstraintLayout galaxyLayout;

    /**
     * Filled from slot 2.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Filled from slot 3.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The argument order matches slots 1 to 3 directly; the subclass passes 0 local fields because
     * nothing is observed.
     */
    protected FragmentUserAnalysisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, GalaxyConstraintLayout galaxyLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galaxyLayout = galaxyLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentUserAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true requires a non-null root for the
        // view to be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_user_analysis_detail is bound to this class.
        return (FragmentUserAnalysisDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_analysis_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentUserAnalysisDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_analysis_detail, null, false, component);
    }

    /**
     * Lacks the non-null annotation that the inflate methods carry.
     */
    public static FragmentUserAnalysisDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserAnalysisDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_user_analysis_detail.
        return (FragmentUserAnalysisDetailBinding) bind(component, view, R.layout.fragment_user_analysis_detail);
    }
}
