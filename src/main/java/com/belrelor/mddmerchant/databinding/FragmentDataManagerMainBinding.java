/*
 * Exposes the two text views of fragment_data_manager_main and static factories that inflate that
 * layout or bind a root already inflated from it. Calls without a component argument forward to
 * the deprecated overloads with DataBindingUtil's default component, and those pass the layout id
 * to ViewDataBinding. Both view fields are final and are assigned once, by the protected
 * constructor.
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
 * Binding of the data-manager main page: the import and authorize entries.
 */
public abstract class FragmentDataManagerMainBinding extends ViewDataBinding {

    /**
     * Assigned by the implementing subclass from slot 2 of its bindings array; final and never
     * null.
     */
    @NonNull
    public final TextView tvAuthorizeData;

    /**
     * Comes from slot 1 of the subclass's bindings array, so it is listed second in the
     * constructor although it holds the lower slot.
     */
    @NonNull
    public final TextView tvImportData;

    /**
     * The parameter order is authorize then import. Both are TextViews, so passing them in the
     * wrong order compiles but swaps the fields.
     */
    protected FragmentDataManagerMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAuthorizeData, TextView tvImportData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuthorizeData = tvAuthorizeData;
        this.tvImportData = tvImportData;
    }

    @NonNull
    public static FragmentDataManagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. A null root means there is no parent to attach to
        // or take layout params from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated root becomes a child of root.
     */
    @NonNull
    @Deprecated
    public static FragmentDataManagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_data_manager_main is bound to this class.
        return (FragmentDataManagerMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_manager_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDataManagerMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing the default component explicitly; the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataManagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentDataManagerMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_manager_main, null, false, component);
    }

    /**
     * Fills in the default component; view must be the layout's root, not a child of it.
     */
    public static FragmentDataManagerMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataManagerMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_data_manager_main.
        return (FragmentDataManagerMainBinding) bind(component, view, R.layout.fragment_data_manager_main);
    }
}
