/*
 * Gives typed fields for the fragment_mass_msg_user_view_list layout: a UIHeader, a
 * MultipleStatusView and a CustomPullToRefresh, with no variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, either with a parent and attach flag or with
 * neither. bind attaches to a root inflated earlier. FragmentMassMsgUserViewListBindingImpl
 * locates the three views and hands them to the protected constructor.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Read-only list of the recipients of a mass message.
 */
public abstract class FragmentMassMsgUserViewListBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;

    /**
     * Holds the views given by FragmentMassMsgUserViewListBindingImpl, which passes 0 observable
     * fields.
     */
    protected FragmentMassMsgUserViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentMassMsgUserViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMassMsgUserViewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgUserViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root's XML layout params take effect only once the caller places it in a container.
        return (FragmentMassMsgUserViewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_user_view_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgUserViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated root to root; either way the binding is returned.
        return (FragmentMassMsgUserViewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_user_view_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMassMsgUserViewListBinding bind(@NonNull android.view.View view) {
        // For a view inflated from fragment_mass_msg_user_view_list, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgUserViewListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // A view from another layout makes this cast fail.
        return (FragmentMassMsgUserViewListBinding) bind(bindingComponent, view, R.layout.fragment_mass_msg_user_view_list);
    }
}
