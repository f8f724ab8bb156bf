/*
 * Declares the view handles, the data slot and the static factories for the short-message purchase
 * row layout. The inflate and bind overloads that take no component pass on the default
 * DataBindingComponent. Every inflate and bind path resolves to
 * R.layout.item_mine_short_msg_buy_check, and a concrete subclass supplies setData and the view
 * updates.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.britetix.util.widget.CustomTextView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ShortMsgSalesItem;

public abstract class ItemMineShortMsgBuyCheckBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Holds the ShortMsgSalesItem last passed to setData; getData returns it unchanged, and it may
     * be null.
     */
    @Bindable
    protected ShortMsgSalesItem mData;

    /**
     * Stores the two exposed views, which the subclass casts out of its bindings array in this
     * order.
     */
    protected ItemMineShortMsgBuyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView tvTitle, TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvUnitPrice = tvUnitPrice;
    }
    public abstract void setData(@Nullable ShortMsgSalesItem Data);

    @Nullable
    public ShortMsgSalesItem getData() {
        return mData;
    }

    @NonNull
    public static ItemMineShortMsgBuyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component set through DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineShortMsgBuyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineShortMsgBuyCheckBinding>inflateInternal(inflater, R.layout.item_mine_short_msg_buy_check, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineShortMsgBuyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineShortMsgBuyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the returned root.
        return ViewDataBinding.<ItemMineShortMsgBuyCheckBinding>inflateInternal(inflater, R.layout.item_mine_short_msg_buy_check, null, false, component);
    }
    public static ItemMineShortMsgBuyCheckBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineShortMsgBuyCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineShortMsgBuyCheckBinding)bind(component, view, R.layout.item_mine_short_msg_buy_check);
    }
}
