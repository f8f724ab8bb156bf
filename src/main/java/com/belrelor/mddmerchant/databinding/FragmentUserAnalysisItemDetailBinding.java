/*
 * Provides the static entry points that inflate the fragment_user_analysis_item_detail layout, or
 * attach to a view already inflated from it, and return a binding of this type. Each convenience
 * overload forwards to its deprecated twin with the default binding component. The twins pass the
 * layout id to the ViewDataBinding helpers, which build the concrete subclass.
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
 * Binding for fragment_user_analysis_item_detail. No class in the tree reads a view or variable of it.
 */
public abstract class FragmentUserAnalysisItemDetailBinding extends ViewDataBinding {
    /**
     * Hands the local field count straight to ViewDataBinding. The layout declares no views or
     * variables, so nothing else is stored.
     */
    protected FragmentUserAnalysisItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentUserAnalysisItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentUserAnalysisItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id resolves to a subclass of this type. With
        // root null or attachToRoot false, the returned root is not added to any parent.
        return (FragmentUserAnalysisItemDetailBinding)ViewDataBinding.<FragmentUserAnalysisItemDetailBinding>inflateInternal(inflater, R.layout.fragment_user_analysis_item_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserAnalysisItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentUserAnalysisItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must put the returned root into a container.
        return (FragmentUserAnalysisItemDetailBinding)ViewDataBinding.<FragmentUserAnalysisItemDetailBinding>inflateInternal(inflater, R.layout.fragment_user_analysis_item_detail, null, false, component);
    }

    public static FragmentUserAnalysisItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentUserAnalysisItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, so the view
        // has to be the root of this layout.
        return (FragmentUserAnalysisItemDetailBinding)bind(component, view, R.layout.fragment_user_analysis_item_detail);
    }
}
