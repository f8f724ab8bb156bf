/*
 * Exposes the activity_mass_msg_edit_create layout as a typed binding whose one public view is the
 * frameLayoutContent container. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in the inherited bind lookup. The forms
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * container and hands it in through the protected constructor.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Host of the activity_mass_msg_edit_create screen: the fragments are shown in frame_layout_content.
 */
public abstract class ActivityMassMsgEditCreateBinding extends ViewDataBinding {

    /**
     * Final and set only by the constructor, so it points at the same container for the binding's
     * whole life.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayoutContent;

    /**
     * The subclass passes 0 as _localFieldCount, since it watches no observable fields.
     */
    protected ActivityMassMsgEditCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayoutContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    @NonNull
    public static ActivityMassMsgEditCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMassMsgEditCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMassMsgEditCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, without any parent
        // layout params.
        return (ActivityMassMsgEditCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mass_msg_edit_create, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMassMsgEditCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMassMsgEditCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mass_msg_edit_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMassMsgEditCreateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMassMsgEditCreateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id, not the view, picks the binding class, so the view must really be this
        // layout's root for its views to be found.
        return (ActivityMassMsgEditCreateBinding) bind(bindingComponent, view, R.layout.activity_mass_msg_edit_create);
    }
}
