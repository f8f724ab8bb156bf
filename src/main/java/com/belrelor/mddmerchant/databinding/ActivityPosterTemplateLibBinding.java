/*
 * Abstract binding for activity_poster_template_lib that exposes four views: a FlexboxLayout, a
 * search ImageView, a content LinearLayout and a MultipleStatusView. The layout has no variables,
 * so the public final fields are all the caller uses. Each static inflate and bind overload passes
 * the layout id to ViewDataBinding, uses the default component when none is given, and casts to
 * this type. The subclass supplies the views to the constructor.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.classic.common.MultipleStatusView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding of the template library: search button, navigation tags (flex box) and the template groups container.
 */
public abstract class ActivityPosterTemplateLibBinding extends ViewDataBinding {

    /**
     * FlexboxLayout from the Google flexbox library; its children wrap onto new lines when the row
     * width runs out.
     */
    @NonNull
    public final FlexboxLayout flexBoxLayout;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Filled by the caller; the binding adds no children itself.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * Parameters are in alphabetical order, and the subclass passes slots 3, 1, 4 and 2 in that
     * order, so a new view needs both the order and the slot kept in step.
     */
    protected ActivityPosterTemplateLibBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexBoxLayout, ImageView ivSearch, LinearLayout llContent, MultipleStatusView multipleStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBoxLayout = flexBoxLayout;
        this.ivSearch = ivSearch;
        this.llContent = llContent;
        this.multipleStatusView = multipleStatusView;
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityPosterTemplateLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPosterTemplateLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_poster_template_lib is bound to this class.
        return (ActivityPosterTemplateLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_template_lib, root, attachToRoot, component);
    }

    /**
     * Parentless form: delegates with the default component.
     */
    @NonNull
    public static ActivityPosterTemplateLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPosterTemplateLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityPosterTemplateLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_template_lib, null, false, component);
    }

    /**
     * Wraps an already-inflated view, using the default component.
     */
    public static ActivityPosterTemplateLibBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPosterTemplateLibBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_poster_template_lib.
        return (ActivityPosterTemplateLibBinding) bind(component, view, R.layout.activity_poster_template_lib);
    }
}
