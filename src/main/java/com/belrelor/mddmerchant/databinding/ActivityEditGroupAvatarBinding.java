/*
 * Exposes the two views of the group avatar screen and two nullable string variables, and offers
 * ways to get the binding either by inflating its layout or by attaching to a view already
 * inflated. Every inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and hands off to the deprecated overload that takes one, which calls into
 * ViewDataBinding. The setters are abstract: the concrete subclass stores each value and decides
 * which changes reach the views, while the getters here read the protected fields it writes.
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
 * Binding for activity_edit_group_avatar (EditGroupAvatarActivity): url is the picture shown, httpUrl the one
 * already on the server.
 */
public abstract class ActivityEditGroupAvatarBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once in the constructor, from the slots the subclass maps
     * out of the inflated layout.
     */
    @NonNull
    public final android.widget.TextView btnSend;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView imageView;

    @Bindable
    protected java.lang.String mHttpUrl;

    @Bindable
    protected java.lang.String mUrl;

    protected ActivityEditGroupAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSend
        , com.belrelor.chatlib.base.view.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.imageView = imageView;
    }

    /**
     * Implemented by the subclass; getHttpUrl returns whatever was last passed here, or null
     * before any call.
     */
    public abstract void setHttpUrl(@Nullable java.lang.String httpUrl);

    @Nullable
    public java.lang.String getHttpUrl() {
        return mHttpUrl;
    }

    public abstract void setUrl(@Nullable java.lang.String url);

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ActivityEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit_group_avatar under root, attaching only when attachToRoot is
        // true; a null root with false gives a detached tree.
        return (ActivityEditGroupAvatarBinding)ViewDataBinding.<ActivityEditGroupAvatarBinding>inflateInternal(inflater, R.layout.activity_edit_group_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditGroupAvatarBinding)ViewDataBinding.<ActivityEditGroupAvatarBinding>inflateInternal(inflater, R.layout.activity_edit_group_avatar, null, false, component);
    }

    public static ActivityEditGroupAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityEditGroupAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_edit_group_avatar instead of inflating a new
        // one; the layout id tells ViewDataBinding which binding to create.
        return (ActivityEditGroupAvatarBinding)bind(component, view, R.layout.activity_edit_group_avatar);
    }
}
