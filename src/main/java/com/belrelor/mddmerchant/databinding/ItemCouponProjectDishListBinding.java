/*
 * Declares item_coupon_project_dish_list as a binding type. It exposes the cbFood check box and
 * holds the Food shown in it. The inflate and bind factories forward to ViewDataBinding with this
 * layout id, and the default-component overloads delegate to their deprecated twins. The subclass
 * supplies the check box through the protected constructor and implements setData, whose value
 * getData returns.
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
 * Binding for item_coupon_project_dish_list, one dish of CouponProjectDishListAdapter: a check box labelled with the
 * dish name.
 */
public abstract class ItemCouponProjectDishListBinding extends ViewDataBinding {
    /**
     * The only view reached by name; callers can change its checked state without going through
     * the binding.
     */
    @NonNull
    public final android.widget.CheckBox cbFood;

    /**
     * Set only through setData in the subclass, which also marks the data bit dirty. With null,
     * the check box label is cleared.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.vegetable.entity.Food mData;

    /**
     * The check box arrives from slot 1 of the mapped binding array.
     */
    protected ItemCouponProjectDishListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbFood
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFood = cbFood;
    }

    /**
     * Abstract so the subclass can pair storing the value with a dirty flag and a rebind request.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.vegetable.entity.Food data);

    @Nullable
    public com.belrelor.mddmerchant.activity.vegetable.entity.Food getData() {
        return mData;
    }

    @NonNull
    public static ItemCouponProjectDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemCouponProjectDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works only while this layout id maps to an ItemCouponProjectDishListBinding
        // subclass.
        return (ItemCouponProjectDishListBinding)ViewDataBinding.<ItemCouponProjectDishListBinding>inflateInternal(inflater, R.layout.item_coupon_project_dish_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponProjectDishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemCouponProjectDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller adds the root to its container.
        return (ItemCouponProjectDishListBinding)ViewDataBinding.<ItemCouponProjectDishListBinding>inflateInternal(inflater, R.layout.item_coupon_project_dish_list, null, false, component);
    }

    public static ItemCouponProjectDishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemCouponProjectDishListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of item_coupon_project_dish_list.
        return (ItemCouponProjectDishListBinding)bind(component, view, R.layout.item_coupon_project_dish_list);
    }
}
