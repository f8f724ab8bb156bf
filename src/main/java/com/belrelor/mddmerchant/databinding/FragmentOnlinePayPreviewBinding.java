/*
 * Backs the discount preview screen with four views found by id and three bindable variables:
 * data, busName and busUrl. The variables live in protected fields. Their setters are abstract so
 * that the subclass can store each value, mark it dirty and rebind, while the getters here simply
 * return the fields. The static inflate and bind overloads resolve to
 * R.layout.fragment_online_pay_preview and cast the result, using the default component where none
 * is given.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Preview of an online-pay discount as customers see it.
 */
public abstract class FragmentOnlinePayPreviewBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @Bindable
    protected com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem mData;
    @Bindable
    protected java.lang.String mBusName;
    @Bindable
    protected java.lang.String mBusUrl;

    protected FragmentOnlinePayPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvEdit
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tvDiscount = tvDiscount;
        this.tvEdit = tvEdit;
        this.tvSubmit = tvSubmit;
    }

    /**
     * In the shown subclass, each setter stores the value, sets its own dirty bit, notifies
     * property listeners and requests a rebind.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem Data);

    @Nullable
    public com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem getData() {
        return mData;
    }

    /**
     * In the subclass, busName feeds a TextView and busUrl an image view, each through its own
     * dirty flag, so changing one does not refresh the other.
     */
    public abstract void setBusName(@Nullable java.lang.String BusName);

    @Nullable
    public java.lang.String getBusName() {
        return mBusName;
    }

    public abstract void setBusUrl(@Nullable java.lang.String BusUrl);

    @Nullable
    public java.lang.String getBusUrl() {
        return mBusUrl;
    }

    /**
     * With attachToRoot true, the tree is added to root; otherwise root only supplies layout
     * params. The call is delegated with the default component.
     */
    @NonNull
    public static FragmentOnlinePayPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnlinePayPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached until the caller adds it.
        return (FragmentOnlinePayPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_pay_preview, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOnlinePayPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_pay_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOnlinePayPreviewBinding bind(@NonNull android.view.View view) {
        // The view should be the root of fragment_online_pay_preview so that the created binding
        // matches the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayPreviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentOnlinePayPreviewBinding) bind(bindingComponent, view, R.layout.fragment_online_pay_preview);
    }
}
