/*
 * Declares the data-manager binding with one public handle, frameLayoutContent, which callers can
 * use to host other views. The factories resolve R.layout.activity_data_manager through
 * inflateInternal or bind. The overloads without a component fall back to DataBindingUtil's
 * default. The field is final and set once in the constructor from the slot that the
 * implementation maps.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Container of the data-manager screens: one fragment container.
 */
public abstract class ActivityDataManagerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayoutContent;

    protected ActivityDataManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    @NonNull
    public static ActivityDataManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, adding DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDataManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_data_manager is bound to this class.
        return (ActivityDataManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDataManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDataManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityDataManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_manager, null, false, component);
    }

    public static ActivityDataManagerBinding bind(@NonNull View view) {
        // Resolves through the component-taking overload, which checks the view against
        // activity_data_manager.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDataManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_data_manager.
        return (ActivityDataManagerBinding) bind(component, view, R.layout.activity_data_manager);
    }
}
