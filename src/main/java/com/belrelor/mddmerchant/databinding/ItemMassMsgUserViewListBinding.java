/*
 * Exposes the tips text of the item_mass_msg_user_view_list row and a UserInfo in mData. inflate
 * and bind build the binding from R.layout.item_mass_msg_user_view_list and use the default
 * binding component when none is passed. The subclass implements setData and updates the rest of
 * the row.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Views of the item_mass_msg_user_view_list layout.
 */
public abstract class ItemMassMsgUserViewListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTips;
    /**
     * Set only through the subclass's setData; getData returns null before that.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo mData;

    /**
     * tvTips is the only view given a field here; it is fixed at construction.
     */
    protected ItemMassMsgUserViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTips = tvTips;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo Data);

    @Nullable
    public com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo getData() {
        return mData;
    }

    /**
     * Delegates with the default component to the four-argument form.
     */
    @NonNull
    public static ItemMassMsgUserViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMassMsgUserViewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgUserViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent, so the returned root has no layout parameters until it is added to a
        // container.
        return (ItemMassMsgUserViewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mass_msg_user_view_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgUserViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMassMsgUserViewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mass_msg_user_view_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMassMsgUserViewListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgUserViewListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from item_mass_msg_user_view_list for the cast to
        // succeed.
        return (ItemMassMsgUserViewListBinding) bind(bindingComponent, view, R.layout.item_mass_msg_user_view_list);
    }
}
