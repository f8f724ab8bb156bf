/*
 * Exposes the checkbox and tips text of the item_mass_msg_select_user row and keeps the bound
 * UserInfo in mData. inflate and bind create the binding from R.layout.item_mass_msg_select_user
 * and fall back to the default binding component. setData is left to the subclass, which also
 * schedules the view updates.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Views of the item_mass_msg_select_user layout.
 */
public abstract class ItemMassMsgSelectUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cb;
    @NonNull
    public final android.widget.TextView tvTips;
    /**
     * Null until setData runs; getData returns it as is.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo mData;

    /**
     * Only cb and tvTips are held here because they have ids; the subclass keeps the row's other
     * views.
     */
    protected ItemMassMsgSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cb
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.tvTips = tvTips;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo Data);

    @Nullable
    public com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemMassMsgSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMassMsgSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a container itself.
        return (ItemMassMsgSelectUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mass_msg_select_user, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMassMsgSelectUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mass_msg_select_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMassMsgSelectUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgSelectUserBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // For a view inflated from any other layout, the cast fails with ClassCastException.
        return (ItemMassMsgSelectUserBinding) bind(bindingComponent, view, R.layout.item_mass_msg_select_user);
    }
}
