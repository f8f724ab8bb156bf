/*
 * Holds the name field, MultipleStatusView and CustomPullToRefresh of fragment_mini_user_analysis
 * as public final fields set once in the constructor. Static inflate and bind methods return the
 * binding typed. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with the
 * layout id and cast the result. The concrete object is FragmentMiniUserAnalysisBindingImpl, which
 * fills the fields from its slot array.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.R;
import com.classic.common.MultipleStatusView;

/**
 * Binding of the user-analysis page: name search, status view and the paged user grid.
 */
public abstract class FragmentMiniUserAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final CustomPullToRefresh refreshLayout;

    /**
     * _localFieldCount is the number of observable fields the base class watches; the
     * implementation passes 0.
     */
    protected FragmentMiniUserAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUserName, MultipleStatusView multipleStatusView, CustomPullToRefresh refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserName = etUserName;
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentMiniUserAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; the returned binding still refers to
        // the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMiniUserAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_mini_user_analysis is bound to this class.
        return (FragmentMiniUserAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mini_user_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMiniUserAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMiniUserAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentMiniUserAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mini_user_analysis, null, false, component);
    }

    public static FragmentMiniUserAnalysisBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMiniUserAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_mini_user_analysis.
        return (FragmentMiniUserAnalysisBinding) bind(component, view, R.layout.fragment_mini_user_analysis);
    }
}
