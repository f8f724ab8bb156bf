/*
 * Binding for the add-dish layout. It holds one final reference per view of that layout: the
 * submit button, the name and price inputs, the header and the two title labels, all set once in
 * the constructor. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_add_project_dish and casts the result. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Add-dish form: name and price of a new dish / project.
 */
public abstract class ActivityAddProjectDishBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.NextStepButton btnSubmit;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.TextView tvNameTitle;
    @NonNull
    public final android.widget.TextView tvPriceTitle;

    /**
     * Called through inflate or bind rather than directly; each view argument is stored as-is in
     * the field of the same name.
     */
    protected ActivityAddProjectDishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.NextStepButton btnSubmit
        , android.widget.EditText etName
        , android.widget.EditText etPrice
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.TextView tvNameTitle
        , android.widget.TextView tvPriceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etName = etName;
        this.etPrice = etPrice;
        this.header = header;
        this.tvNameTitle = tvNameTitle;
        this.tvPriceTitle = tvPriceTitle;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with a null root, it is
     * inflated without a parent.
     */
    @NonNull
    public static ActivityAddProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, the same as passing a null root and false.
     */
    @NonNull
    public static ActivityAddProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.activity_add_project_dish being the layout this binding
        // class belongs to; a different layout id here would not produce this type.
        return (ActivityAddProjectDishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_project_dish, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAddProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddProjectDishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_project_dish, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityAddProjectDishBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddProjectDishBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAddProjectDishBinding) bind(bindingComponent, view, R.layout.activity_add_project_dish);
    }
}
