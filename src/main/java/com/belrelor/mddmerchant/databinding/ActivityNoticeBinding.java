/*
 * Exposes the one id-bearing view of the activity_notice layout, a FrameLayout, to code that
 * inflates or binds that layout. Each non-deprecated static method fetches DataBindingUtil's
 * default component and forwards to the matching deprecated overload. That overload passes
 * R.layout.activity_notice to ViewDataBinding and casts what it gets back. The subclass supplies
 * the FrameLayout through the protected constructor.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Host of the activity_notice screen: the fragments are shown in frame_layout_content.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {

    /**
     * Nothing is bound into this container; its children are added by whoever holds the binding.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayoutContent;

    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayoutContent
    ) {
        // The local field count is handed on unchanged; this class keeps only the view reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, and the root gets no
        // layout params derived from a parent.
        return (ActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Even when attachToRoot is true and the root is added to root, this still returns the
        // binding and not the parent.
        return (ActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on activity_notice being mapped to a subclass of this type.
        return (ActivityNoticeBinding) bind(bindingComponent, view, R.layout.activity_notice);
    }
}
