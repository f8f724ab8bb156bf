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
import com.belrelor.mddmerchant.entity.WriteOffLog;

/**
 * Row of the write-off log: picture, name, count, time and the clerk.
 */
public abstract class ItemWriteOffLogBinding extends ViewDataBinding {

    /**
     * The record of this row.
     */
    @Bindable
    protected WriteOffLog mData;

    /**
     * Day of the record; only the head rows show it.
     */
    @Bindable
    protected String mDateStr;

    protected ItemWriteOffLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable WriteOffLog data);

    @Nullable
    public WriteOffLog getData() {
        return mData;
    }

    public abstract void setDateStr(@Nullable String dateStr);

    @Nullable
    public String getDateStr() {
        return mDateStr;
    }

    @NonNull
    public static ItemWriteOffLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWriteOffLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_write_off_log is bound to this class.
        return (ItemWriteOffLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_write_off_log, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWriteOffLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWriteOffLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemWriteOffLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_write_off_log, null, false, component);
    }

    public static ItemWriteOffLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWriteOffLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_write_off_log.
        return (ItemWriteOffLogBinding) bind(component, view, R.layout.item_write_off_log);
    }
}
