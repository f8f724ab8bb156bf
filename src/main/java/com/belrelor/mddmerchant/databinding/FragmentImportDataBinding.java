/*
 * Binds the fragment_import_data layout, exposing its one TextView as tvContactService, and offers
 * static inflate and bind factories for it. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls the
 * library with R.layout.fragment_import_data. The instance itself comes from the library, and the
 * concrete subclass passes the text view to the protected constructor.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the import-data page: the contact-service button.
 */
public abstract class FragmentImportDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContactService;

    /**
     * _localFieldCount goes to the base class, which sizes its observed-field tracking from it;
     * the subclass in this package passes 0.
     */
    protected FragmentImportDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContactService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContactService = tvContactService;
    }

    @NonNull
    public static FragmentImportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against root; with attachToRoot false the parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_import_data is bound to this class.
        return (FragmentImportDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_import_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImportDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so this suits callers that add the root to a container themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentImportDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_import_data, null, false, component);
    }

    public static FragmentImportDataBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImportDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_import_data.
        return (FragmentImportDataBinding) bind(component, view, R.layout.fragment_import_data);
    }
}
