/*
 * Declares the binding for the item_project_dish_lib layout, exposing ivDel and holding a nullable
 * FoodLibrary as its bindable data. Each overload that lacks a component fetches DataBindingUtil's
 * default one and calls the deprecated overload. That overload inflates or binds
 * R.layout.item_project_dish_lib through ViewDataBinding and casts the result. Storing the data
 * and rebinding are left to the subclass's setData and executeBindings.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Views of the item_project_dish_lib layout.
 */
public abstract class ItemProjectDishLibBinding extends ViewDataBinding {

    /**
     * No expression writes to this view; the subclass finds it by its iv_del id and hands it to
     * this constructor.
     */
    @NonNull
    public final android.widget.ImageView ivDel;
    @Bindable
    protected com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary mData;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected ItemProjectDishLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
    }

    /**
     * Implementations record the value and schedule a rebind, and the text updates on the next
     * pass.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary Data);

    /**
     * Returns the last value passed to setData, or null if there has been none.
     */
    @Nullable
    public com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary getData() {
        return mData;
    }

    /**
     * Uses the app's default binding component, which may be null.
     */
    @NonNull
    public static ItemProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment: the caller must add the root to a container.
     */
    @Deprecated
    @NonNull
    public static ItemProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProjectDishLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_dish_lib, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProjectDishLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_dish_lib, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_project_dish_lib; no new views are created.
     */
    @NonNull
    public static ItemProjectDishLibBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProjectDishLibBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemProjectDishLibBinding) bind(bindingComponent, view, R.layout.item_project_dish_lib);
    }
}
