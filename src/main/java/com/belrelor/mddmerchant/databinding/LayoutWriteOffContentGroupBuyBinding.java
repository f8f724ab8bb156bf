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
import com.belrelor.mddmerchant.model.vo.WriteOffVO;

/**
 * Group-buy content of the write-off screen: picture, name, expiry and the codes left.
 */
public abstract class LayoutWriteOffContentGroupBuyBinding extends ViewDataBinding {

    /**
     * The group buy being written off.
     */
    @Bindable
    protected WriteOffVO mData;

    protected LayoutWriteOffContentGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable WriteOffVO data);

    @Nullable
    public WriteOffVO getData() {
        return mData;
    }

    @NonNull
    public static LayoutWriteOffContentGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWriteOffContentGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because layout_write_off_content_group_buy is bound to this class.
        return (LayoutWriteOffContentGroupBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_write_off_content_group_buy, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWriteOffContentGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutWriteOffContentGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (LayoutWriteOffContentGroupBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_write_off_content_group_buy, null, false, component);
    }

    public static LayoutWriteOffContentGroupBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWriteOffContentGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from layout_write_off_content_group_buy.
        return (LayoutWriteOffContentGroupBuyBinding) bind(component, view, R.layout.layout_write_off_content_group_buy);
    }
}
