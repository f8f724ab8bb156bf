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
import com.belrelor.mddmerchant.activity.machine.entity.BaseMacPoster;

/**
 * Cell of a template search result or of my works: the poster picture.
 */
public abstract class ItemMachineTemplateBinding extends ViewDataBinding {

    /**
     * The template or work shown in this cell.
     */
    @Bindable
    protected BaseMacPoster mData;

    protected ItemMachineTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable BaseMacPoster data);

    @Nullable
    public BaseMacPoster getData() {
        return mData;
    }

    @NonNull
    public static ItemMachineTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMachineTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_machine_template is bound to this class.
        return (ItemMachineTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_machine_template, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMachineTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMachineTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemMachineTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_machine_template, null, false, component);
    }

    public static ItemMachineTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMachineTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_machine_template.
        return (ItemMachineTemplateBinding) bind(component, view, R.layout.item_machine_template);
    }
}
