/*
 * Exposes the FlexboxLayout and the LinearLayout of fragment_search_template_history_tag as public
 * final fields. The static inflate and bind methods go through the data binding library, which
 * builds the concrete subclass for this layout id and hands its located views to the protected
 * constructor. There both fields are set once. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding of the search history page: keyword tags and the empty hint.
 */
public abstract class FragmentSearchTemplateHistoryTagBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout flexBoxLayout;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Called only by the concrete subclass with _localFieldCount 0; the views are already located
     * and cast, so they are just stored.
     */
    protected FragmentSearchTemplateHistoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexBoxLayout, LinearLayout llEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBoxLayout = flexBoxLayout;
        this.llEmpty = llEmpty;
    }

    /**
     * root supplies layout params and, when attachToRoot is true, becomes the inflated view's
     * parent.
     */
    @NonNull
    public static FragmentSearchTemplateHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; the non-deprecated overloads pass the library default.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchTemplateHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_search_template_history_tag is bound to this class.
        return (FragmentSearchTemplateHistoryTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_template_history_tag, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentSearchTemplateHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchTemplateHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentSearchTemplateHistoryTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_template_history_tag, null, false, component);
    }

    /**
     * Uses the default component and delegates to the two-argument form.
     */
    public static FragmentSearchTemplateHistoryTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchTemplateHistoryTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_search_template_history_tag.
        return (FragmentSearchTemplateHistoryTagBinding) bind(component, view, R.layout.fragment_search_template_history_tag);
    }
}
