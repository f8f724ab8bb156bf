/*
 * Base binding for fragment_mass_msg_list that exposes four views as public final fields: the
 * app's UIHeader, a MultipleStatusView, a CustomPullToRefresh and a TextView. Its static inflate
 * and bind factories reach the library with R.layout.fragment_mass_msg_list; the overloads without
 * a component first fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the located views to the protected constructor, which stores them once.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Sent mass messages of one audience and the button that composes a new one.
 */
public abstract class FragmentMassMsgListBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    /**
     * Declared with its concrete com.classic.common type, like refreshLayout with its
     * com.belrelor.chatlib type, so callers use their own methods without casting.
     */
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;
    @NonNull
    public final android.widget.TextView tvGroupSend;

    /**
     * Parameters here match the subclass's slot order 1 to 4, but they are matched by position, so
     * reordering either side swaps views or fails a cast.
     */
    protected FragmentMassMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
        , android.widget.TextView tvGroupSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
        this.tvGroupSend = tvGroupSend;
    }

    @NonNull
    public static FragmentMassMsgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMassMsgListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached root with no parent, leaving layout params to whoever adds it.
        return (FragmentMassMsgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMassMsgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMassMsgListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated fragment_mass_msg_list; the cast depends on
        // the library mapping that layout to this class.
        return (FragmentMassMsgListBinding) bind(bindingComponent, view, R.layout.fragment_mass_msg_list);
    }
}
