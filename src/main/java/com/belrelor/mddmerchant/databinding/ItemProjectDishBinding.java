/*
 * Declares the binding for the item_project_dish layout, exposing the ImageView ivDel and holding
 * a nullable Food as its bindable data. Each inflate and bind overload without a component fetches
 * DataBindingUtil's default one and hands off to the deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind R.layout.item_project_dish and casts the result to this type.
 * setData is left to the concrete subclass.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Views of the item_project_dish layout.
 */
public abstract class ItemProjectDishBinding extends ViewDataBinding {

    /**
     * The only view exposed as a field; no expression writes to it, and the subclass finds it
     * through its id table.
     */
    @NonNull
    public final android.widget.ImageView ivDel;
    @Bindable
    protected com.belrelor.mddmerchant.activity.vegetable.entity.Food mData;

    /**
     * The subclass passes 0 local fields, meaning nothing in the layout is observed.
     */
    protected ItemProjectDishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
    }

    /**
     * The implementation stores the Food, marks it dirty and schedules a rebind; the views change
     * on the next pass.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.vegetable.entity.Food Data);

    /**
     * Null until setData is called, or after it is called with null.
     */
    @Nullable
    public com.belrelor.mddmerchant.activity.vegetable.entity.Food getData() {
        return mData;
    }

    @NonNull
    public static ItemProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * container.
     */
    @Deprecated
    @NonNull
    public static ItemProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProjectDishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_dish, null, false, bindingComponent);
    }

    /**
     * The cast is valid only because R.layout.item_project_dish maps to this binding type.
     */
    @Deprecated
    @NonNull
    public static ItemProjectDishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProjectDishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_dish, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an item_project_dish layout; this call only binds it and
     * inflates nothing.
     */
    @NonNull
    public static ItemProjectDishBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProjectDishBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemProjectDishBinding) bind(bindingComponent, view, R.layout.item_project_dish);
    }
}
