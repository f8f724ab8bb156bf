/*
 * Gives typed fields for the fragment_mini_data_analysis_main layout: a FrameLayout content
 * container, a UIHeader and two TextViews, tvData and tvUser. It declares no bindable variables,
 * so all that remains is construction and factories. The three-argument inflate forwards to the
 * four-argument one and the one-argument inflate to the two-argument one. Those two call
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps an already inflated root.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.widget.UIHeader;

/**
 * Binding of the data-analysis main page: header, the two tab labels and the tab content container.
 */
public abstract class FragmentMiniDataAnalysisMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayoutContent;

    @NonNull
    public final UIHeader header;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvUser;

    /**
     * Stores the four views handed in by the concrete binding; _localFieldCount is the number of
     * observed fields that class tracks.
     */
    protected FragmentMiniDataAnalysisMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutContent, UIHeader header, TextView tvData, TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
        this.header = header;
        this.tvData = tvData;
        this.tvUser = tvUser;
    }

    @NonNull
    public static FragmentMiniDataAnalysisMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent registered in DataBindingUtil, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMiniDataAnalysisMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_mini_data_analysis_main is bound to this class.
        return (FragmentMiniDataAnalysisMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mini_data_analysis_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMiniDataAnalysisMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMiniDataAnalysisMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentMiniDataAnalysisMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mini_data_analysis_main, null, false, component);
    }

    public static FragmentMiniDataAnalysisMainBinding bind(@NonNull View view) {
        // Binds a root inflated earlier, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMiniDataAnalysisMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_mini_data_analysis_main.
        return (FragmentMiniDataAnalysisMainBinding) bind(component, view, R.layout.fragment_mini_data_analysis_main);
    }
}
