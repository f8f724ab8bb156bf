/*
 * Abstract binding for the item_notice_system layout. It holds the icon, content and title views
 * and the bound Notice, while the subclass implements setData and updates the views. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_notice_system. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Views of the item_notice_system layout.
 */
public abstract class ItemNoticeSystemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.belrelor.mddmerchant.entity.Notice mData;

    protected ItemNoticeSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        // The three views arrive already found by the subclass's mapBindings, so each final field
        // is assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.entity.Notice Data);

    @Nullable
    public com.belrelor.mddmerchant.entity.Notice getData() {
        return mData;
    }

    @NonNull
    public static ItemNoticeSystemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeSystemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeSystemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root is returned unattached and without
        // parent layout params until the caller adds it.
        return (ItemNoticeSystemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_system, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNoticeSystemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new views are added to root, and the binding still refers
        // to the newly inflated layout.
        return (ItemNoticeSystemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_system, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoticeSystemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeSystemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_notice_system layout for the cast to hold.
        return (ItemNoticeSystemBinding) bind(bindingComponent, view, R.layout.item_notice_system);
    }
}
