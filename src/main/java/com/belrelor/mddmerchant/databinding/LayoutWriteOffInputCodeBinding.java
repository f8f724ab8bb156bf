/*
 * Abstract binding for one code-entry row. It exposes etCode and ivDel as public final fields so
 * screen code can read and wire them directly. The subclass pulls both views out of its mapped
 * array and passes them to the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding with the layout_write_off_input_code id; overloads without a component supply
 * the default one.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * One consumer-code input row of the write-off screen.
 */
public abstract class LayoutWriteOffInputCodeBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so the binding always refers to the views of the tree
     * it was built from.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivDel;

    /**
     * etCode and ivDel arrive already cast by the subclass, in that order; swapping them would not
     * compile, since their types differ.
     */
    protected LayoutWriteOffInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, ImageView ivDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivDel = ivDel;
    }

    /**
     * With a parent and attachToRoot false, the row takes the parent's layout params but is not
     * added until the caller adds it.
     */
    @NonNull
    public static LayoutWriteOffInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWriteOffInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because layout_write_off_input_code is bound to this class.
        return (LayoutWriteOffInputCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_write_off_input_code, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWriteOffInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component lookup, for inflation without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWriteOffInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (LayoutWriteOffInputCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_write_off_input_code, null, false, component);
    }

    /**
     * Wraps a row already in the hierarchy instead of inflating a new one.
     */
    public static LayoutWriteOffInputCodeBinding bind(@NonNull View view) {
        // Passes the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWriteOffInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from layout_write_off_input_code.
        return (LayoutWriteOffInputCodeBinding) bind(component, view, R.layout.layout_write_off_input_code);
    }
}
