/*
 * Abstract data-binding base for the item_mine_pay layout, holding the iv view and a bindable
 * PayItem in mData. Its static factories either inflate the layout or wrap a view that already
 * exists, and each returns the concrete subclass that ViewDataBinding builds for that layout id.
 * The short overloads fill in DataBindingUtil's default component and pass the call to the
 * deprecated ones, which do the work. setData is left to the subclass, and getData hands back
 * whatever reference it stored.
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
 * Binding for item_mine_pay, one pay channel row of PayChannelAdapter: its name and the check icon iv.
 */
public abstract class ItemMinePayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iv;

    /**
     * This class never assigns the field. Only the subclass's setData writes it, and getData reads
     * it.
     */
    @Bindable
    protected com.belrelor.mddmerchant.entity.PayItem mData;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected ItemMinePayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.entity.PayItem data);

    @Nullable
    public com.belrelor.mddmerchant.entity.PayItem getData() {
        return mData;
    }

    @NonNull
    public static ItemMinePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMinePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal looks the binding up by layout id, so this cast holds only while
        // item_mine_pay maps to this class.
        return (ItemMinePayBinding)ViewDataBinding.<ItemMinePayBinding>inflateInternal(inflater, R.layout.item_mine_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMinePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMinePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the row is inflated detached and its XML root
        // layout params are dropped.
        return (ItemMinePayBinding)ViewDataBinding.<ItemMinePayBinding>inflateInternal(inflater, R.layout.item_mine_pay, null, false, component);
    }

    public static ItemMinePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemMinePayBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view was not inflated from item_mine_pay, the cast fails with ClassCastException.
        return (ItemMinePayBinding)bind(component, view, R.layout.item_mine_pay);
    }
}
