/*
 * Holds the three text variables of one dish line, each a String the subclass writes into its own
 * text view. Each variable has an abstract setter, which the subclass implements to mark that
 * variable's dirty bit and schedule a rebind, and a getter that returns the stored field. Every
 * view of the layout is bound by an expression, so the constructor takes no views and the class
 * exposes no view fields. The inflate and bind overloads all reach ViewDataBinding.inflateInternal
 * or bind with layout_group_buy_food_item and cast to this type.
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
 * Binding for layout_group_buy_food_item, one dish line of the group-buy preview content: name, count and price.
 */
public abstract class LayoutGroupBuyFoodItemBinding extends ViewDataBinding {
    /**
     * Changed only through setFoodName and null until then, which the subclass shows as empty
     * text.
     */
    @Bindable
    protected java.lang.String mFoodName;

    /**
     * Changed only through setFoodNumStr and is shown exactly as given, with no formatting added.
     */
    @Bindable
    protected java.lang.String mFoodNumStr;

    /**
     * Changed only through setFoodPriceStr and, like the count, shown as given.
     */
    @Bindable
    protected java.lang.String mFoodPriceStr;

    /**
     * Takes no view arguments because no view of this layout is reached by id alone.
     */
    protected LayoutGroupBuyFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass setter also requests a rebind, so assigning mFoodName directly would leave the
     * view unchanged.
     */
    public abstract void setFoodName(@Nullable java.lang.String foodName);

    @Nullable
    public java.lang.String getFoodName() {
        return mFoodName;
    }

    public abstract void setFoodNumStr(@Nullable java.lang.String foodNumStr);

    @Nullable
    public java.lang.String getFoodNumStr() {
        return mFoodNumStr;
    }

    public abstract void setFoodPriceStr(@Nullable java.lang.String foodPriceStr);

    @Nullable
    public java.lang.String getFoodPriceStr() {
        return mFoodPriceStr;
    }

    @NonNull
    public static LayoutGroupBuyFoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupBuyFoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutGroupBuyFoodItemBinding)ViewDataBinding.<LayoutGroupBuyFoodItemBinding>inflateInternal(inflater, R.layout.layout_group_buy_food_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupBuyFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupBuyFoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back without a parent or attachment, so its XML layout params are ignored
        // until a container adds it.
        return (LayoutGroupBuyFoodItemBinding)ViewDataBinding.<LayoutGroupBuyFoodItemBinding>inflateInternal(inflater, R.layout.layout_group_buy_food_item, null, false, component);
    }

    public static LayoutGroupBuyFoodItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static LayoutGroupBuyFoodItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_group_buy_food_item; any other layout makes the cast
        // fail.
        return (LayoutGroupBuyFoodItemBinding)bind(component, view, R.layout.layout_group_buy_food_item);
    }
}
