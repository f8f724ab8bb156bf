/*
 * Abstract binding for the item_notice_consume layout, exposing tvContent and keeping a bindable
 * Notice in mData. Callers obtain it from the inflate overloads or from bind. The short forms fill
 * in DataBindingUtil's default component and call the deprecated forms, which go through
 * ViewDataBinding with this layout's id. setData is implemented by the subclass, and getData
 * returns what it stored.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Views of the item_notice_consume layout.
 */
public abstract class ItemNoticeConsumeBinding extends ViewDataBinding {

    /**
     * The only view this class exposes. The concrete subclass fills it from the slot found by id.
     */
    @NonNull
    public final android.widget.TextView tvContent;
    @Bindable
    protected com.belrelor.mddmerchant.entity.Notice mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    protected ItemNoticeConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * Implemented by the subclass, the only writer of mData. Null is allowed.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.entity.Notice Data);

    @Nullable
    public com.belrelor.mddmerchant.entity.Notice getData() {
        // Returns null until a notice has been set.
        return mData;
    }

    @NonNull
    public static ItemNoticeConsumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted. root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeConsumeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeConsumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and its XML root layout params are
        // dropped.
        return (ItemNoticeConsumeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_consume, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNoticeConsumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the layout params. With attachToRoot true, the view is also added to root.
        return (ItemNoticeConsumeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_consume, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoticeConsumeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeConsumeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // A view not inflated from item_notice_consume fails this cast with ClassCastException.
        return (ItemNoticeConsumeBinding) bind(bindingComponent, view, R.layout.item_notice_consume);
    }
}
