/*
 * Holds the views of the new-clerk form and the static factories that inflate or bind its layout.
 * The form has four text inputs, a header and two text views. The layout has no data variables, so
 * callers work with these fields directly rather than through setVariable. Every inflate and bind
 * overload ends in ViewDataBinding with the fragment_employee_create layout id and casts the
 * result to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * New clerk form: name, remark, phone and its SMS code.
 */
public abstract class FragmentEmployeeCreateBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and points at a view inside the inflated
     * root.
     */
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.EditText etVerify;
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.TextView tvGetVerify;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Receives the views in alphabetical field order, not layout order; the subclass maps its slot
     * numbers onto this order.
     */
    protected FragmentEmployeeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.EditText etRemark
        , android.widget.EditText etVerify
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.TextView tvGetVerify
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPhone = etPhone;
        this.etRemark = etRemark;
        this.etVerify = etVerify;
        this.header = header;
        this.tvGetVerify = tvGetVerify;
        this.tvSave = tvSave;
    }

    @NonNull
    public static FragmentEmployeeCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil; root and attachToRoot act as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmployeeCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEmployeeCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_create, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id decides which layout is inflated; the cast expects it to yield this
        // binding type.
        return (FragmentEmployeeCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEmployeeCreateBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmployeeCreateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentEmployeeCreateBinding) bind(bindingComponent, view, R.layout.fragment_employee_create);
    }
}
