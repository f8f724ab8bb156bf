/*
 * Exposes the views of the item_mass_msg row and a GroupInfoData held in mData for the row's
 * expressions. Callers get an instance through inflate or bind, which resolve
 * R.layout.item_mass_msg and use the default binding component when none is given. The concrete
 * subclass fills the views once setData schedules a rebind. getData only reads mData, so it
 * returns null until setData has run.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Views of the item_mass_msg layout.
 */
public abstract class ItemMassMsgBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.MultiPortraitView mpv;
    @NonNull
    public final android.widget.TextView tvMassAgain;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvViewUserDetail;
    @Bindable
    protected com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData mData;

    /**
     * The caller resolves the views from the inflated layout and passes them in once; the fields
     * are final, so they stay fixed for the binding's life.
     */
    protected ItemMassMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.MultiPortraitView mpv
        , android.widget.TextView tvMassAgain
        , android.widget.TextView tvStatus
        , android.widget.TextView tvViewUserDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mpv = mpv;
        this.tvMassAgain = tvMassAgain;
        this.tvStatus = tvStatus;
        this.tvViewUserDetail = tvViewUserDetail;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData Data);

    @Nullable
    public com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData getData() {
        return mData;
    }

    /**
     * Delegates with the default component; with attachToRoot false the root only supplies layout
     * parameters and the row is not added to it.
     */
    @NonNull
    public static ItemMassMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMassMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the row gets no layout parameters
        // until the caller adds it to a container.
        return (ItemMassMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mass_msg, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMassMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mass_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMassMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMassMsgBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from item_mass_msg; the cast
        // holds only while that layout maps to this class.
        return (ItemMassMsgBinding) bind(bindingComponent, view, R.layout.item_mass_msg);
    }
}
