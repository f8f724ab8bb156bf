/*
 * Offers a typed handle on the activity_online_pay_view layout that exposes one view, the
 * FrameLayout frame_layout_content. Calls that leave out the component use DataBindingUtil's
 * default one and pass through to the deprecated overloads. Those overloads ask ViewDataBinding to
 * inflate or bind R.layout.activity_online_pay_view and cast the returned binding. The protected
 * constructor receives the FrameLayout from the concrete subclass and stores it in a final field.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Host of the activity_online_pay_view screen: the fragments are shown in frame_layout_content.
 */
public abstract class ActivityOnlinePayViewBinding extends ViewDataBinding {

    /**
     * No values are bound into this container; whatever it shows is added by the code holding the
     * binding.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayoutContent;

    protected ActivityOnlinePayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayoutContent
    ) {
        // The local field count only matters to ViewDataBinding; here it is forwarded untouched.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    @NonNull
    public static ActivityOnlinePayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlinePayViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOnlinePayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached root, because the parent is null and attachToRoot is false.
        return (ActivityOnlinePayViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_pay_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityOnlinePayViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the root joins root, but the method still returns the binding
        // object.
        return (ActivityOnlinePayViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_pay_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOnlinePayViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOnlinePayViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast depends on activity_online_pay_view mapping to a subclass of this type.
        return (ActivityOnlinePayViewBinding) bind(bindingComponent, view, R.layout.activity_online_pay_view);
    }
}
