/*
 * Holds the three views of the screen for handing over the manager role, and the static factories
 * that inflate or bind its layout. The views are a header, a LinearLayout list container and a
 * confirm text. No data variable exists, so callers fill llList and handle tvEnsure directly.
 * Every factory ends in ViewDataBinding with the fragment_employee_manager_authority_change layout
 * id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Hand the manager role over to one of the clerks.
 */
public abstract class FragmentEmployeeManagerAuthorityChangeBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    /**
     * A plain LinearLayout, so any rows it shows are child views added to it by the caller.
     */
    @NonNull
    public final android.widget.LinearLayout llList;
    @NonNull
    public final android.widget.TextView tvEnsure;

    /**
     * Stores the three views the subclass found by id; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected FragmentEmployeeManagerAuthorityChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.LinearLayout llList
        , android.widget.TextView tvEnsure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llList = llList;
        this.tvEnsure = tvEnsure;
    }

    @NonNull
    public static FragmentEmployeeManagerAuthorityChangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil; root and attachToRoot act as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmployeeManagerAuthorityChangeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeManagerAuthorityChangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEmployeeManagerAuthorityChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_manager_authority_change, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeManagerAuthorityChangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEmployeeManagerAuthorityChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_manager_authority_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEmployeeManagerAuthorityChangeBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeManagerAuthorityChangeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding type; the cast expects it to be this one.
        return (FragmentEmployeeManagerAuthorityChangeBinding) bind(bindingComponent, view, R.layout.fragment_employee_manager_authority_change);
    }
}
