/*
 * Binding for the add-library layout. It holds final references to the submit button, the name
 * input, the header and the name label, all set once in the constructor. Its inflate and bind
 * methods have the same shape as the add-dish binding, without the price fields. Every path
 * resolves R.layout.activity_add_project_dish_lib, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Add-library form: name of a new dish / project library.
 */
public abstract class ActivityAddProjectDishLibBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.NextStepButton btnSubmit;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.TextView tvNameTitle;

    /**
     * Reached only through inflate or bind; each view argument is kept as-is in the field of the
     * same name.
     */
    protected ActivityAddProjectDishLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.NextStepButton btnSubmit
        , android.widget.EditText etName
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.TextView tvNameTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etName = etName;
        this.header = header;
        this.tvNameTitle = tvNameTitle;
    }

    /**
     * With attachToRoot true, the new layout is added to root; a null root inflates it with no
     * parent.
     */
    @NonNull
    public static ActivityAddProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflating without any parent.
     */
    @NonNull
    public static ActivityAddProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixes root to null and attachToRoot to false, so the returned root view is never added
        // to a parent here.
        return (ActivityAddProjectDishLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_project_dish_lib, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAddProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddProjectDishLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_project_dish_lib, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    @NonNull
    public static ActivityAddProjectDishLibBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddProjectDishLibBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from activity_add_project_dish_lib.
        return (ActivityAddProjectDishLibBinding) bind(bindingComponent, view, R.layout.activity_add_project_dish_lib);
    }
}
