/*
 * Declares the binding for item_group_user, exposing the name TextView and a bindable MGroupUser
 * in mData for the subclass to render. Instances come from inflate, which builds a new row from
 * the layout, or from bind, which wraps a tree already inflated from it. Overloads without a
 * component use DataBindingUtil's default one.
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
 * Binding for item_group_user, one member row of GroupUserListActivity: avatar and name in the group.
 */
public abstract class ItemGroupUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Holds whatever setData last received, including null; getData returns it unchanged.
     */
    @Bindable
    protected com.belrelor.mddmerchant.chat.model.bean.MGroupUser mData;

    protected ItemGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvUserName
        ) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUserName = tvUserName;
    }

    /**
     * Abstract so that the subclass decides how the user reaches the views and when a rebind runs.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.chat.model.bean.MGroupUser data);

    @Nullable
    public com.belrelor.mddmerchant.chat.model.bean.MGroupUser getData() {
        return mData;
    }

    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root at once; a list adapter passes false and lets the
        // list attach it.
        return (ItemGroupUserBinding)ViewDataBinding.<ItemGroupUserBinding>inflateInternal(inflater, R.layout.item_group_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout params are applied only when the row is added somewhere.
        return (ItemGroupUserBinding)ViewDataBinding.<ItemGroupUserBinding>inflateInternal(inflater, R.layout.item_group_user, null, false, component);
    }

    public static ItemGroupUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root inflated from item_group_user for this cast to hold.
        return (ItemGroupUserBinding)bind(component, view, R.layout.item_group_user);
    }
}
