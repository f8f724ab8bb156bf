/*
 * Binding type for a header layout with no exposed views and no variables, so its only use is to
 * inflate the layout or wrap an existing root. Every static overload ends in
 * ViewDataBinding.inflateInternal or bind with the header's layout id and casts the result to this
 * type. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Header of the clerk details.
 */
public abstract class LayoutEmployeeManagerDetailHeadBinding extends ViewDataBinding {


    /**
     * Nothing to assign; the subclass passes 0 observed fields.
     */
    protected LayoutEmployeeManagerDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root supplies layout params, and with attachToRoot true the header is also added to it.
     */
    @NonNull
    public static LayoutEmployeeManagerDetailHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate with the default component.
     */
    @NonNull
    public static LayoutEmployeeManagerDetailHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the root view gets layout params only once the caller adds it to a container.
     */
    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerDetailHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutEmployeeManagerDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_employee_manager_detail_head, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerDetailHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutEmployeeManagerDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_employee_manager_detail_head, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated header root using the default component.
     */
    @NonNull
    public static LayoutEmployeeManagerDetailHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be a root inflated from layout_employee_manager_detail_head, or the cast fails.
     */
    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerDetailHeadBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LayoutEmployeeManagerDetailHeadBinding) bind(bindingComponent, view, R.layout.layout_employee_manager_detail_head);
    }
}
