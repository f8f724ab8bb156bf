/*
 * Abstract binding for the item_mine_short_msg_item_switch layout, exposing an ImageView iv and a
 * Switch sw and keeping a bindable ShortMsgItem in mData. The concrete subclass finds both views
 * and passes them to the constructor, which stores them before any caller can read them. Instances
 * come from the inflate overloads or from bind. The short overloads default the component to
 * DataBindingUtil's and delegate to the deprecated ones, which go through ViewDataBinding with
 * this layout's id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ShortMsgItem;

/**
 * Binding for item_mine_short_msg_item_switch: vendor name and switch show data.
 */
public abstract class ItemMineShortMsgItemSwitchBinding extends ViewDataBinding {
    /**
     * Public and final, fixed at construction, and shared by every caller of this binding.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final Switch sw;

    @Bindable
    protected ShortMsgItem mData;

    /**
     * The arguments come in the order iv then sw. Their types differ, so they cannot be swapped by
     * mistake without a compile error.
     */
    protected ItemMineShortMsgItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , Switch sw
        ) {
        // The base constructor runs first so the root view is registered before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.sw = sw;
    }

    /**
     * Implemented by the subclass, and the only writer of mData. Null is allowed.
     */
    public abstract void setData(@Nullable ShortMsgItem data);

    @Nullable
    public ShortMsgItem getData() {
        // Returns the last item given to setData, or null if none has been given.
        return mData;
    }

    @NonNull
    public static ItemMineShortMsgItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted. root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMineShortMsgItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ItemMineShortMsgItemSwitchBinding)ViewDataBinding.<ItemMineShortMsgItemSwitchBinding>inflateInternal(inflater, R.layout.item_mine_short_msg_item_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineShortMsgItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMineShortMsgItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and not attached, so the caller must add it to a
        // container.
        return (ItemMineShortMsgItemSwitchBinding)ViewDataBinding.<ItemMineShortMsgItemSwitchBinding>inflateInternal(inflater, R.layout.item_mine_short_msg_item_switch, null, false, component);
    }

    public static ItemMineShortMsgItemSwitchBinding bind(@NonNull View view) {
        // Any view from a different layout fails the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemMineShortMsgItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_mine_short_msg_item_switch, or the cast throws ClassCastException.
        return (ItemMineShortMsgItemSwitchBinding)bind(component, view, R.layout.item_mine_short_msg_item_switch);
    }
}
