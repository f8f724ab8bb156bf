/*
 * Declares the abstract binding for item_machine_template_banner with one bindable String, mUrl.
 * The subclass's setUrl stores it and schedules a rebind, and getUrl hands back the stored value.
 * Every inflate and bind overload passes this layout id to ViewDataBinding, and the overloads
 * without a component argument use the default one.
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
 * Binding for item_machine_template_banner, one banner page of TemplateLibPagerAdapter: the picture at url.
 */
public abstract class ItemMachineTemplateBannerBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can read it in executeBindings and write it in setUrl.
     */
    @Bindable
    protected java.lang.String mUrl;

    protected ItemMachineTemplateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation records the url, marks it dirty and requests a rebind. Null is accepted
     * and passed on to the image view.
     */
    public abstract void setUrl(@Nullable java.lang.String url);

    /**
     * Returns the last value set, which the view may not show yet if a rebind is pending.
     */
    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ItemMachineTemplateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMachineTemplateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params. The cast relies on this
        // layout being bound to this class.
        return (ItemMachineTemplateBannerBinding)ViewDataBinding.<ItemMachineTemplateBannerBinding>inflateInternal(inflater, R.layout.item_machine_template_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMachineTemplateBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMachineTemplateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root itself.
        return (ItemMachineTemplateBannerBinding)ViewDataBinding.<ItemMachineTemplateBannerBinding>inflateInternal(inflater, R.layout.item_machine_template_banner, null, false, component);
    }

    public static ItemMachineTemplateBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemMachineTemplateBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a root view inflated from item_machine_template_banner.
        return (ItemMachineTemplateBannerBinding)bind(component, view, R.layout.item_machine_template_banner);
    }
}
