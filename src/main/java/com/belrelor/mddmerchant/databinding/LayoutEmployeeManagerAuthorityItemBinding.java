/*
 * Binding type for one selectable row of a clerk list, exposing its CheckBox and one bindable
 * EmployeeData variable. The concrete subclass implements setData, which stores into mData and
 * schedules a rebind that shows the clerk's name in store and phone, and getData returns the
 * stored value. The static overloads inflate the row layout or wrap an existing root, going
 * through ViewDataBinding with the layout id and casting to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Selectable clerk row of the manager hand-over.
 */
public abstract class LayoutEmployeeManagerAuthorityItemBinding extends ViewDataBinding {

    /**
     * The binding writes no checked state, so whoever owns the row sets and reads it.
     */
    @NonNull
    public final android.widget.CheckBox cb;
    /**
     * Changed only through setData, so the dirty bit and the rebind go with every change.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.employee.entity.EmployeeData mData;

    /**
     * The CheckBox is the only id-only view, passed in by the subclass from slot 3.
     */
    protected LayoutEmployeeManagerAuthorityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
    }

    /**
     * Implementations must store the value, mark the data bit dirty and request a rebind.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.employee.entity.EmployeeData Data);

    /**
     * Null until setData has been called.
     */
    @Nullable
    public com.belrelor.mddmerchant.activity.employee.entity.EmployeeData getData() {
        return mData;
    }

    @NonNull
    public static LayoutEmployeeManagerAuthorityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmployeeManagerAuthorityItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate: the root has no layout params until the caller attaches it.
     */
    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerAuthorityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutEmployeeManagerAuthorityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_employee_manager_authority_item, null, false, bindingComponent);
    }

    /**
     * With attachToRoot true the row is added to root immediately; with false, root only supplies
     * layout params.
     */
    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerAuthorityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutEmployeeManagerAuthorityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_employee_manager_authority_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEmployeeManagerAuthorityItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be a root inflated from layout_employee_manager_authority_item for the cast to
     * hold.
     */
    @Deprecated
    @NonNull
    public static LayoutEmployeeManagerAuthorityItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LayoutEmployeeManagerAuthorityItemBinding) bind(bindingComponent, view, R.layout.layout_employee_manager_authority_item);
    }
}
