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

/**
 * Binding of the statistics page: the container the chart blocks are added to.
 */
public abstract class FragmentMiniDataStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;

    protected FragmentMiniDataStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

    @NonNull
    public static FragmentMiniDataStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMiniDataStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_mini_data_statistics is bound to this class.
        return (FragmentMiniDataStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mini_data_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMiniDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMiniDataStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentMiniDataStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mini_data_statistics, null, false, component);
    }

    public static FragmentMiniDataStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMiniDataStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_mini_data_statistics.
        return (FragmentMiniDataStatisticsBinding) bind(component, view, R.layout.fragment_mini_data_statistics);
    }
}
