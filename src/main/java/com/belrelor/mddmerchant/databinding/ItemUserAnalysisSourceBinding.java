/*
 * Declares the binding type for item_user_analysis_source: a bindable MultiItemEntity and the
 * static inflate and bind entry points. Each entry point passes layout item_user_analysis_source
 * to the data binding library and casts the result back to this type. Where the caller gives no
 * component, it supplies DataBindingUtil.getDefaultComponent().
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for item_user_analysis_source, a row of UserAnalysisListAdapter. Its data is typed MultiItemEntity, the list's item type: the
 * row class the adapter casts to is not in the tree, so nothing is bound from it.
 */
public abstract class ItemUserAnalysisSourceBinding extends ViewDataBinding {
    /**
     * Typed as the list's item interface; the subclass checks the concrete type before showing
     * anything.
     */
    @Bindable
    protected com.chad.library.adapter.base.entity.MultiItemEntity mData;

    protected ItemUserAnalysisSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Only forwards its arguments, since there are no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.chad.library.adapter.base.entity.MultiItemEntity data);

    @Nullable
    public com.chad.library.adapter.base.entity.MultiItemEntity getData() {
        // Returns the last item set, or null if none has been set.
        return mData;
    }

    @NonNull
    public static ItemUserAnalysisSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUserAnalysisSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent only supplies layout params unless attachToRoot is true, in which case the
        // root is also added to it.
        return (ItemUserAnalysisSourceBinding)ViewDataBinding.<ItemUserAnalysisSourceBinding>inflateInternal(inflater, R.layout.item_user_analysis_source, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAnalysisSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUserAnalysisSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the root to a tree.
        return (ItemUserAnalysisSourceBinding)ViewDataBinding.<ItemUserAnalysisSourceBinding>inflateInternal(inflater, R.layout.item_user_analysis_source, null, false, component);
    }

    public static ItemUserAnalysisSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemUserAnalysisSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // Only for a view inflated from item_user_analysis_source.
        return (ItemUserAnalysisSourceBinding)bind(component, view, R.layout.item_user_analysis_source);
    }
}
