/*
 * Abstract binding for the item_write_off_log_head layout: it holds the bindable date string and
 * offers static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies setDateStr.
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
 * Date head of the write-off log.
 */
public abstract class ItemWriteOffLogHeadBinding extends ViewDataBinding {

    /**
     * The day shown by this head.
     */
    @Bindable
    protected String mDateStr;

    protected ItemWriteOffLogHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The field count is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemWriteOffLogHeadBindingImpl stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setDateStr(@Nullable String dateStr);

    @Nullable
    public String getDateStr() {
        // Returns the last value given to setDateStr, or null before any call.
        return mDateStr;
    }

    @NonNull
    public static ItemWriteOffLogHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWriteOffLogHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_write_off_log_head is bound to this class.
        return (ItemWriteOffLogHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_write_off_log_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWriteOffLogHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWriteOffLogHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemWriteOffLogHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_write_off_log_head, null, false, component);
    }

    public static ItemWriteOffLogHeadBinding bind(@NonNull View view) {
        // Fills in the default component; the two-argument overload states which view it accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWriteOffLogHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_write_off_log_head.
        return (ItemWriteOffLogHeadBinding) bind(component, view, R.layout.item_write_off_log_head);
    }
}
