/*
 * Typed handle on the item_food row, exposing the row's ConstraintLayout, the check ImageView and
 * the title TextView as public final fields for callers to update directly. The layout declares no
 * variables. Instances come from the static inflate and bind overloads. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which give the
 * item_food layout id to ViewDataBinding.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for item_food, one dish of FoodAdapter: the row, its name/price text and the check icon.
 */
public abstract class ItemFoodBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consLayout;
    @NonNull
    public final android.widget.ImageView ivChecked;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive in the order consLayout, ivChecked, tvTitle and stay fixed for the binding's
     * lifetime.
     */
    protected ItemFoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout consLayout
        , android.widget.ImageView ivChecked
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consLayout = consLayout;
        this.ivChecked = ivChecked;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false only uses root for layout params.
        return (ItemFoodBinding)ViewDataBinding.<ItemFoodBinding>inflateInternal(inflater, R.layout.item_food, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row's root has no layout params yet.
        return (ItemFoodBinding)ViewDataBinding.<ItemFoodBinding>inflateInternal(inflater, R.layout.item_food, null, false, component);
    }

    public static ItemFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemFoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root inflated from item_food.
        return (ItemFoodBinding)bind(component, view, R.layout.item_food);
    }
}
