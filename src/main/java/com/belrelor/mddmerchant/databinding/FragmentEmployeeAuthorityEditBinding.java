/*
 * Declares the view handles and the one data variable of the clerk permission screen, plus the
 * static factories that inflate or bind its layout. A caller gets an instance from inflate or
 * bind. Both pass the fragment_employee_authority_edit layout id to ViewDataBinding and cast the
 * result. The caller then calls setData so the subclass can fill the views. The view fields are
 * fixed once the constructor runs, and only mData changes afterwards.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Permissions of one clerk: each switch grants or takes away one permission.
 */
public abstract class FragmentEmployeeAuthorityEditBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.Switch swChatManager;
    @NonNull
    public final android.widget.Switch swOrderManager;
    @NonNull
    public final android.widget.Switch swVideoManager;
    @NonNull
    public final android.widget.Switch swVideoUpload;
    @NonNull
    public final android.widget.Switch swWriteOff;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * Backing field for the data variable; it stays null until setData runs, and getData simply
     * returns it.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.employee.entity.EmployeeData mData;

    /**
     * Stores each view the subclass has already located by slot; _localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0 because it watches no observable fields.
     */
    protected FragmentEmployeeAuthorityEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.Switch swChatManager
        , android.widget.Switch swOrderManager
        , android.widget.Switch swVideoManager
        , android.widget.Switch swVideoUpload
        , android.widget.Switch swWriteOff
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.swChatManager = swChatManager;
        this.swOrderManager = swOrderManager;
        this.swVideoManager = swVideoManager;
        this.swVideoUpload = swVideoUpload;
        this.swWriteOff = swWriteOff;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and,
     * on the next pass, empties the three texts and unchecks every switch.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.employee.entity.EmployeeData Data);

    @Nullable
    public com.belrelor.mddmerchant.activity.employee.entity.EmployeeData getData() {
        return mData;
    }

    @NonNull
    public static FragmentEmployeeAuthorityEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Both short overloads fill in the default binding component from DataBindingUtil, which
        // is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmployeeAuthorityEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeAuthorityEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root is created without layout params from a
        // parent and is left unattached.
        return (FragmentEmployeeAuthorityEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_authority_edit, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeAuthorityEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which layout to inflate and bind; the cast expects
        // that layout to yield this binding type.
        return (FragmentEmployeeAuthorityEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_authority_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEmployeeAuthorityEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeAuthorityEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one; the
        // layout id selects the binding type before the cast.
        return (FragmentEmployeeAuthorityEditBinding) bind(bindingComponent, view, R.layout.fragment_employee_authority_edit);
    }
}
