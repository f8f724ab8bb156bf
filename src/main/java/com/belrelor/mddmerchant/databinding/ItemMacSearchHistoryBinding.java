/*
 * Declares the abstract binding for item_mac_search_history with one bindable String, mText.
 * Subclasses implement setText to store the keyword and schedule a rebind, and getText returns
 * whatever was stored last. The inflate and bind overloads pass this layout id to ViewDataBinding,
 * and the short forms fill in the default binding component.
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
 * One search-history keyword tag.
 */
public abstract class ItemMacSearchHistoryBinding extends ViewDataBinding {

    /**
     * The keyword shown in this tag.
     */
    @Bindable
    protected String mText;

    /**
     * Passes the local field count straight up. This class keeps no view fields of its own.
     */
    protected ItemMacSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mText, mark it dirty and request a rebind. Null is
     * accepted.
     */
    public abstract void setText(@Nullable String text);

    /**
     * Returns the stored field, which can be ahead of what the view shows until the pending rebind
     * runs.
     */
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemMacSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMacSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_mac_search_history is bound to this class.
        return (ItemMacSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mac_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMacSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same defaulting as above, for the detached-root overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMacSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemMacSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mac_search_history, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemMacSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMacSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_mac_search_history.
        return (ItemMacSearchHistoryBinding) bind(component, view, R.layout.item_mac_search_history);
    }
}
