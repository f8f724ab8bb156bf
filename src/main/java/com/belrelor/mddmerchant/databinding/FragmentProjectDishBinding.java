/*
 * Exposes the CustomPullToRefresh of the fragment_project_dish layout as a public final field. The
 * static factories go through the data binding library, which builds the concrete subclass for
 * this layout id and hands the located view to the protected constructor. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every
 * path ends in inflateInternal or bind with the same layout id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Dish / project list of one library.
 */
public abstract class FragmentProjectDishBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;

    /**
     * Called only by the concrete subclass with _localFieldCount 0; the view is already located
     * and cast.
     */
    protected FragmentProjectDishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    /**
     * root provides layout params, and when attachToRoot is true the inflated view is added to it.
     */
    @NonNull
    public static FragmentProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent; the caller must add getRoot() to a container before it can be
     * laid out.
     */
    @NonNull
    public static FragmentProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean no layout params are applied until the caller
        // attaches the root.
        return (FragmentProjectDishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_dish, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the library builds this class's concrete binding for
        // fragment_project_dish; bindingComponent may be null.
        return (FragmentProjectDishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_dish, root, attachToRoot, bindingComponent);
    }

    /**
     * Fills in the default component and delegates to the two-argument form.
     */
    @NonNull
    public static FragmentProjectDishBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProjectDishBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of a tree inflated from fragment_project_dish; the library finds
        // or builds its binding.
        return (FragmentProjectDishBinding) bind(bindingComponent, view, R.layout.fragment_project_dish);
    }
}
