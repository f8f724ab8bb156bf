/*
 * Declares the binding for activity_employee_manager, which has no variables and exposes only its
 * content FrameLayout. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with this layout's id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Clerk management host: the fragments are shown in frame_layout_content.
 */
public abstract class ActivityEmployeeManagerBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor from the slot the subclass maps for
     * frame_layout_content.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayoutContent;

    protected ActivityEmployeeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayoutContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    @NonNull
    public static ActivityEmployeeManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmployeeManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmployeeManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached until the caller adds it to a view
        // hierarchy.
        return (ActivityEmployeeManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_manager, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityEmployeeManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEmployeeManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEmployeeManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmployeeManagerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Reuses a view inflated from activity_employee_manager elsewhere instead of inflating a
        // new one.
        return (ActivityEmployeeManagerBinding) bind(bindingComponent, view, R.layout.activity_employee_manager);
    }
}
