/*
 * Declares the views and the one data variable of the employee row layout
 * layout_employee_manager_item, while the concrete subclass does the binding work. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind, keyed by that layout id, and
 * casts the result to this type. The shorter overloads only add the default binding component, and
 * the one-argument inflate also passes no parent. Callers hand the row its EmployeeData through
 * setData and read it back with getData.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Clerk row: name, phone, remark, date added and the delete text.
 */
public abstract class LayoutEmployeeManagerItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consLayout;
    @NonNull
    public final android.widget.TextView tvDel;
    /**
     * Holds the last value given to setData, and getData returns it as it is; it is null before
     * any setData call.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.employee.entity.EmployeeData mData;

    /**
     * Receives the two id-only views that the subclass constructor has already pulled from its
     * mapped bindings array; _localFieldCount is the number of observable fields the subclass
     * watches.
     */
    protected LayoutEmployeeManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout consLayout
        , android.widget.TextView tvDel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consLayout = consLayout;
        this.tvDel = tvDel;
    }

    /**
     * The subclass also marks the row dirty and schedules a rebind here, so writing mData directly
     * would leave the texts stale.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.employee.entity.EmployeeData Data);

    @Nullable
    public com.belrelor.mddmerchant.activity.employee.entity.EmployeeData getData() {
        return mData;
    }

    @NonNull
    public static LayoutEmployeeManagerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmployeeManagerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so the returned root is detached and its XML
        // layout params wait for the container that adds it.
        return (LayoutEmployeeManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_employee_manager_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutEmployeeManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_employee_manager_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEmployeeManagerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of layout_employee_manager_item, and the cast relies on that
        // layout mapping to this class.
        return (LayoutEmployeeManagerItemBinding) bind(bindingComponent, view, R.layout.layout_employee_manager_item);
    }
}
