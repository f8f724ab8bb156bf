package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.mddmerchant.R;

/**
 * Binding of one tab under the user galaxy (details or marketing): the list of cards.
 */
public abstract class FragmentUserAnalysisDetailListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentUserAnalysisDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentUserAnalysisDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAnalysisDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_user_analysis_detail_list is bound to this class.
        return (FragmentUserAnalysisDetailListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_analysis_detail_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserAnalysisDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAnalysisDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentUserAnalysisDetailListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_analysis_detail_list, null, false, component);
    }

    public static FragmentUserAnalysisDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserAnalysisDetailListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_user_analysis_detail_list.
        return (FragmentUserAnalysisDetailListBinding) bind(component, view, R.layout.fragment_user_analysis_detail_list);
    }
}
