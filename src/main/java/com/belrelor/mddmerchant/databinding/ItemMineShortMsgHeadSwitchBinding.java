/*
 * Abstract binding for the item_mine_short_msg_head_switch layout, exposing its Switch sw and
 * keeping a bindable ShortMsgItem in mData. Callers get an instance from an inflate overload, or
 * from bind when the view already exists. The short forms supply DataBindingUtil's default
 * component and delegate to the deprecated forms, which ask ViewDataBinding to build the concrete
 * subclass for the layout id. That subclass implements setData, which is the only writer of mData
 * here; getData returns the same reference.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ShortMsgItem;

/**
 * Binding for item_mine_short_msg_head_switch: the main switch shows data.check.
 */
public abstract class ItemMineShortMsgHeadSwitchBinding extends ViewDataBinding {
    /**
     * The field is public and final. It is set once in the constructor, and any holder of the
     * binding can reach it.
     */
    @NonNull
    public final Switch sw;

    @Bindable
    protected ShortMsgItem mData;

    /**
     * The subclass resolves sw from the inflated views and hands it in. _localFieldCount tells
     * ViewDataBinding how many observable fields it tracks.
     */
    protected ItemMineShortMsgHeadSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch sw
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sw = sw;
    }

    /**
     * Implemented by the subclass. A null item is accepted, as the annotation shows.
     */
    public abstract void setData(@Nullable ShortMsgItem data);

    @Nullable
    public ShortMsgItem getData() {
        // Returns null until setData has been called, and again after setData(null).
        return mData;
    }

    @NonNull
    public static ItemMineShortMsgHeadSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along root and attachToRoot unchanged. Only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMineShortMsgHeadSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ItemMineShortMsgHeadSwitchBinding)ViewDataBinding.<ItemMineShortMsgHeadSwitchBinding>inflateInternal(inflater, R.layout.item_mine_short_msg_head_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineShortMsgHeadSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMineShortMsgHeadSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view comes back detached, so its root layout params from the XML
        // are not applied until the caller adds it somewhere.
        return (ItemMineShortMsgHeadSwitchBinding)ViewDataBinding.<ItemMineShortMsgHeadSwitchBinding>inflateInternal(inflater, R.layout.item_mine_short_msg_head_switch, null, false, component);
    }

    public static ItemMineShortMsgHeadSwitchBinding bind(@NonNull View view) {
        // Uses the default component, then relies on the cast check in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemMineShortMsgHeadSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_mine_short_msg_head_switch, or the cast throws ClassCastException.
        return (ItemMineShortMsgHeadSwitchBinding)bind(component, view, R.layout.item_mine_short_msg_head_switch);
    }
}
