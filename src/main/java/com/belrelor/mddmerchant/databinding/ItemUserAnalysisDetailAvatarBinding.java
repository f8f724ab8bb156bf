/*
 * Typed handle for item_user_analysis_detail_avatar, holding the bindable
 * UserAnalysisItemDetailAvatar and static factories. It exposes no view fields, so all its views
 * are reached only through the subclass. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call inflateInternal or bind
 * with this layout id and cast the result, so the layout must be bound to this class or the cast
 * throws.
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
 * Binding for item_user_analysis_detail_avatar, the avatar and name at the top of a user's detail.
 */
public abstract class ItemUserAnalysisDetailAvatarBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setData. getData returns it as is, and it is null until
     * set.
     */
    @Bindable
    protected com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailAvatar mData;

    /**
     * No view references are passed up; the subclass keeps all of its views private.
     */
    protected ItemUserAnalysisDetailAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailAvatar data);

    @Nullable
    public com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailAvatar getData() {
        return mData;
    }

    @NonNull
    public static ItemUserAnalysisDetailAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUserAnalysisDetailAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserAnalysisDetailAvatarBinding)ViewDataBinding.<ItemUserAnalysisDetailAvatarBinding>inflateInternal(inflater, R.layout.item_user_analysis_detail_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAnalysisDetailAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUserAnalysisDetailAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have no parent to produce layout params
        // until the view is added somewhere.
        return (ItemUserAnalysisDetailAvatarBinding)ViewDataBinding.<ItemUserAnalysisDetailAvatarBinding>inflateInternal(inflater, R.layout.item_user_analysis_detail_avatar, null, false, component);
    }

    public static ItemUserAnalysisDetailAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemUserAnalysisDetailAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserAnalysisDetailAvatarBinding)bind(component, view, R.layout.item_user_analysis_detail_avatar);
    }
}
