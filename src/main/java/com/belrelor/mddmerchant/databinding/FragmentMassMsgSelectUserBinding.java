/*
 * Gives typed, non-null fields for the views of the fragment_mass_msg_select_user layout: a
 * UIHeader, a MultipleStatusView, a CustomPullToRefresh and two TextViews for the selection count
 * and the next step. The layout declares no variables, so the class holds only views and factory
 * methods. The three-argument inflate passes on to the four-argument one, and the one-argument
 * inflate to the two-argument one. Those two hand the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated root the same way.
 * FragmentMassMsgSelectUserBindingImpl finds the views and feeds them to the protected
 * constructor.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Recipient picker of a new mass message.
 */
public abstract class FragmentMassMsgSelectUserBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvSelectCount;

    /**
     * Keeps the views supplied by FragmentMassMsgSelectUserBindingImpl, which passes 0 for
     * _localFieldCount because this binding tracks no observable fields.
     */
    protected FragmentMassMsgSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
        , android.widget.TextView tvNext
        , android.widget.TextView tvSelectCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
        this.tvNext = tvNext;
        this.tvSelectCount = tvSelectCount;
    }

    @NonNull
    public static FragmentMassMsgSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMassMsgSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's XML layout params are not applied until the caller adds
        // the view to a container.
        return (FragmentMassMsgSelectUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_select_user, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgSelectUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMassMsgSelectUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_select_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMassMsgSelectUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgSelectUserBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding class is chosen by the layout id, so a view inflated from another layout
        // makes this cast throw.
        return (FragmentMassMsgSelectUserBinding) bind(bindingComponent, view, R.layout.fragment_mass_msg_select_user);
    }
}
