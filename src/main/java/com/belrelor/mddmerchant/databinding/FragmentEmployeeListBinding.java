/*
 * Holds the views of the clerk list screen and the static factories that inflate or bind its
 * layout. Those views are a header, a multiple status view, a pull-to-refresh container, two text
 * views and a frame. No data variable exists, so callers drive these views directly. Each inflate
 * and bind overload ends in ViewDataBinding with the fragment_employee_list layout id and casts
 * the result to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Clerk list with the add button and the hand-over-manager entry.
 */
public abstract class FragmentEmployeeListBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and points at a view inside the inflated
     * root.
     */
    @NonNull
    public final android.widget.FrameLayout frameAdd;
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvEnsure;

    /**
     * Receives the views in alphabetical field order; the subclass maps its slot numbers onto this
     * order.
     */
    protected FragmentEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameAdd
        , com.belrelor.mddmerchant.widget.UIHeader header
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
        , android.widget.TextView tvAdd
        , android.widget.TextView tvEnsure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAdd = frameAdd;
        this.header = header;
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
        this.tvAdd = tvAdd;
        this.tvEnsure = tvEnsure;
    }

    @NonNull
    public static FragmentEmployeeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil; root and attachToRoot act as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmployeeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEmployeeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id decides which layout is inflated; the cast expects it to yield this
        // binding type.
        return (FragmentEmployeeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEmployeeListBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentEmployeeListBinding) bind(bindingComponent, view, R.layout.fragment_employee_list);
    }
}
