/*
 * Holds the three id-bearing views of fragment_user_analysis_galaxy_detail: a UIHeader, a
 * LinearLayout and a title TextView. They are final fields that a subclass constructor sets once
 * from the mapped view tree. The static inflate overloads reach ViewDataBinding.inflateInternal
 * and the bind overloads reach the inherited bind, always with this layout id, and overloads
 * without a component use DataBindingUtil's default. Rows and title text are not set here; callers
 * write them through these fields.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.widget.UIHeader;

/**
 * Binding of one topic of a user (basic info, spending, activity): header, topic title and rows container.
 */
public abstract class FragmentUserAnalysisGalaxyDetailBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's view array.
     */
    @NonNull
    public final UIHeader header;

    /**
     * Filled from slot 3, although it is the second constructor argument.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * Filled from slot 2, although it is the third constructor argument.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are header, content, title, which is not the slot order (header 1, title 2,
     * content 3); the subclass reorders its casts to match.
     */
    protected FragmentUserAnalysisGalaxyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, UIHeader header, LinearLayout llContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentUserAnalysisGalaxyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attachment happens only if attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAnalysisGalaxyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_user_analysis_galaxy_detail is bound to this class.
        return (FragmentUserAnalysisGalaxyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_analysis_galaxy_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserAnalysisGalaxyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAnalysisGalaxyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentUserAnalysisGalaxyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_analysis_galaxy_detail, null, false, component);
    }

    /**
     * Has no non-null annotation, unlike the inflate methods.
     */
    public static FragmentUserAnalysisGalaxyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserAnalysisGalaxyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_user_analysis_galaxy_detail.
        return (FragmentUserAnalysisGalaxyDetailBinding) bind(component, view, R.layout.fragment_user_analysis_galaxy_detail);
    }
}
