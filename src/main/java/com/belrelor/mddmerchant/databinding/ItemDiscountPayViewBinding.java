/*
 * Typed handle on the item_discount_pay_view row. It exposes the ConstraintLayout content, the
 * SwipeMenuLayout around it and the delete TextView as public final fields, and keeps an
 * OnlinePayItem as the Bindable data variable. Callers obtain it through the inflate and bind
 * overloads. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding. The item's texts are written by
 * the concrete subclass, while the three exposed views are left for callers to use directly.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Row of one online-pay discount; swiping it reveals the delete button.
 */
public abstract class ItemDiscountPayViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consLayout;
    @NonNull
    public final com.belrelor.mddmerchant.widget.SwipeMenuLayout swipeLayout;
    @NonNull
    public final android.widget.TextView tvDel;
    /**
     * Bindable so listeners can observe the item; null until setData is first called.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem mData;

    /**
     * The three views are matched by position in the order consLayout, swipeLayout, tvDel, which
     * is also the order the subclass passes its slots.
     */
    protected ItemDiscountPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout consLayout
        , com.belrelor.mddmerchant.widget.SwipeMenuLayout swipeLayout
        , android.widget.TextView tvDel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consLayout = consLayout;
        this.swipeLayout = swipeLayout;
        this.tvDel = tvDel;
    }

    /**
     * The subclass stores the item, raises its data flag and schedules the text update.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem Data);

    @Nullable
    public com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem getData() {
        return mData;
    }

    @NonNull
    public static ItemDiscountPayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscountPayViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiscountPayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached, so the root lacks layout params until the caller adds it.
        return (ItemDiscountPayViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discount_pay_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemDiscountPayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this type.
        return (ItemDiscountPayViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discount_pay_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDiscountPayViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiscountPayViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root inflated from item_discount_pay_view.
        return (ItemDiscountPayViewBinding) bind(bindingComponent, view, R.layout.item_discount_pay_view);
    }
}
