/*
 * Gives typed access to a MultipleStatusView and a CustomPullToRefresh in the
 * fragment_poster_flex_box_list layout. The static inflate and bind methods go through the data
 * binding library, which builds the concrete subclass for this layout id and passes its located
 * views to the protected constructor. There the two public fields are set once. Overloads without
 * a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every
 * path ends in inflateInternal or bind with the same layout id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.R;
import com.classic.common.MultipleStatusView;

/**
 * Binding of one poster list page: status view and the paged list.
 */
public abstract class FragmentPosterFlexBoxListBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final CustomPullToRefresh refreshLayout;

    /**
     * Called only by the concrete subclass with _localFieldCount 0; the views are already located
     * and cast, so they are just stored.
     */
    protected FragmentPosterFlexBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleStatusView multipleStatusView, CustomPullToRefresh refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * root gives the inflated view its layout params and, when attachToRoot is true, becomes its
     * parent.
     */
    @NonNull
    public static FragmentPosterFlexBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; the non-deprecated overloads pass the library default.
     */
    @NonNull
    @Deprecated
    public static FragmentPosterFlexBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_poster_flex_box_list is bound to this class.
        return (FragmentPosterFlexBoxListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poster_flex_box_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentPosterFlexBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPosterFlexBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentPosterFlexBoxListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poster_flex_box_list, null, false, component);
    }

    /**
     * Same lookup as the two-argument form, with the default component.
     */
    public static FragmentPosterFlexBoxListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPosterFlexBoxListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_poster_flex_box_list.
        return (FragmentPosterFlexBoxListBinding) bind(component, view, R.layout.fragment_poster_flex_box_list);
    }
}
