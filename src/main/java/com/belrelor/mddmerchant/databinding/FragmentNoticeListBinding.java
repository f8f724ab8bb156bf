/*
 * Exposes the header, MultipleStatusView and CustomPullToRefresh of fragment_notice_list as final
 * fields. It provides static inflate and bind factories that return this type. The shorter
 * overloads add DataBindingUtil.getDefaultComponent() and call the deprecated forms, which pass
 * the layout id to ViewDataBinding.inflateInternal or bind and cast the result. The cast holds
 * because that id is bound to FragmentNoticeListBindingImpl, whose constructor fills the fields.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Notice list of one kind (system, interaction or consumption).
 */
public abstract class FragmentNoticeListBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;

    /**
     * _localFieldCount is how many observable fields the base class tracks; the implementation
     * passes 0.
     */
    protected FragmentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static FragmentNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets layout params only when the caller adds it to a
        // container.
        return (FragmentNoticeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot true also adds the inflated
        // root to it.
        return (FragmentNoticeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNoticeListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root inflated from fragment_notice_list, so that its views line
        // up with the slots the implementation reads.
        return (FragmentNoticeListBinding) bind(bindingComponent, view, R.layout.fragment_notice_list);
    }
}
