/*
 * Declares the row layout item_buying_notes as a binding type. It exposes the four views the code
 * reaches by name and holds the ItemBuyingNotes being shown. Callers get an instance through the
 * inflate or bind factories, which delegate to ViewDataBinding with this layout id. The concrete
 * subclass then fills the view fields through the protected constructor and implements setData,
 * whose value getData returns.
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
 * Binding for item_buying_notes, one buying-notes row: a switch with its name, a number field and a box of
 * options that BuyingNotesActivity/BuyingNotesAdapter fill with check boxes.
 */
public abstract class ItemBuyingNotesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexCheck;
    @NonNull
    public final android.widget.LinearLayout llNum;
    @NonNull
    public final android.widget.Switch sw;
    @NonNull
    public final android.widget.TextView tvSwName;

    /**
     * Written only through setData in ItemBuyingNotesBindingImpl, which also flags a rebind. A
     * null value leaves the bound texts empty and hides both optional parts.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes mData;

    /**
     * The view arguments come from the array that mapBindings built, so their order here must
     * match the indices the subclass passes.
     */
    protected ItemBuyingNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexCheck
        , android.widget.LinearLayout llNum
        , android.widget.Switch sw
        , android.widget.TextView tvSwName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexCheck = flexCheck;
        this.llNum = llNum;
        this.sw = sw;
        this.tvSwName = tvSwName;
    }

    /**
     * Abstract so the subclass can mark the data bit dirty and schedule a rebind along with
     * storing the value.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes data);

    @Nullable
    public com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes getData() {
        return mData;
    }

    @NonNull
    public static ItemBuyingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemBuyingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is sound only because this layout id maps to an ItemBuyingNotesBinding
        // subclass.
        return (ItemBuyingNotesBinding)ViewDataBinding.<ItemBuyingNotesBinding>inflateInternal(inflater, R.layout.item_buying_notes, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBuyingNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemBuyingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return (ItemBuyingNotesBinding)ViewDataBinding.<ItemBuyingNotesBinding>inflateInternal(inflater, R.layout.item_buying_notes, null, false, component);
    }

    public static ItemBuyingNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemBuyingNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws or misbinds unless the view was inflated from item_buying_notes.
        return (ItemBuyingNotesBinding)bind(component, view, R.layout.item_buying_notes);
    }
}
