/*
 * Declares the binding for item_food_lib: one TextView handle and a bindable FoodLibrary that the
 * concrete subclass renders. Callers get an instance through inflate, which builds a fresh tree
 * from the layout, or through bind, which wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default one. setData is abstract so that the subclass
 * can set its dirty flag and schedule a rebind.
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
 * Binding for item_food_lib, one dish category of FoodLibAdapter.
 */
public abstract class ItemFoodLibBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The subclass's setData writes this field and schedules a rebind; assigning the field
     * directly would skip that, and the row would not redraw.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary mData;

    protected ItemFoodLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        ) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * Callers use this method rather than the field, so that the new value reaches the views on
     * the next frame.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary data);

    @Nullable
    public com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary getData() {
        return mData;
    }

    @NonNull
    public static ItemFoodLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemFoodLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_food_lib being bound to this class. With attachToRoot true the
        // row is added to root at once; a RecyclerView adapter passes false, because the list
        // attaches rows itself.
        return (ItemFoodLibBinding)ViewDataBinding.<ItemFoodLibBinding>inflateInternal(inflater, R.layout.item_food_lib, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFoodLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemFoodLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout params stay unset until some parent adds the view.
        return (ItemFoodLibBinding)ViewDataBinding.<ItemFoodLibBinding>inflateInternal(inflater, R.layout.item_food_lib, null, false, component);
    }

    public static ItemFoodLibBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemFoodLibBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root inflated from item_food_lib; the layout id tells the lookup which
        // binding class to build.
        return (ItemFoodLibBinding)bind(component, view, R.layout.item_food_lib);
    }
}
