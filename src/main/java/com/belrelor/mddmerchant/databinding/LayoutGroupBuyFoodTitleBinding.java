/*
 * Holds the one text variable of a dish-category title row, the category name, and exposes no view
 * fields because the layout's only text view is bound by expression. The abstract setter is
 * implemented by the subclass, which marks the name dirty and schedules a rebind; the getter
 * returns the stored value. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with layout_group_buy_food_title and casts the result to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for layout_group_buy_food_title, a dish category title in the group-buy preview content.
 */
public abstract class LayoutGroupBuyFoodTitleBinding extends ViewDataBinding {
    /**
     * Changed only through setFoodTypeName; while it is null the title shows empty text.
     */
    @Bindable
    protected java.lang.String mFoodTypeName;

    /**
     * Takes no view arguments, since no view of this layout is found by id alone.
     */
    protected LayoutGroupBuyFoodTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass also flags a rebind here, so assigning mFoodTypeName directly would not update
     * the title.
     */
    public abstract void setFoodTypeName(@Nullable java.lang.String foodTypeName);

    @Nullable
    public java.lang.String getFoodTypeName() {
        return mFoodTypeName;
    }

    @NonNull
    public static LayoutGroupBuyFoodTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupBuyFoodTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutGroupBuyFoodTitleBinding)ViewDataBinding.<LayoutGroupBuyFoodTitleBinding>inflateInternal(inflater, R.layout.layout_group_buy_food_title, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupBuyFoodTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupBuyFoodTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root with no parent, so its XML layout params wait for the container
        // that adds it.
        return (LayoutGroupBuyFoodTitleBinding)ViewDataBinding.<LayoutGroupBuyFoodTitleBinding>inflateInternal(inflater, R.layout.layout_group_buy_food_title, null, false, component);
    }

    public static LayoutGroupBuyFoodTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static LayoutGroupBuyFoodTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_group_buy_food_title, or the cast fails.
        return (LayoutGroupBuyFoodTitleBinding)bind(component, view, R.layout.layout_group_buy_food_title);
    }
}
