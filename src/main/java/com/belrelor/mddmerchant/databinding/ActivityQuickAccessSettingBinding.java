/*
 * Exposes two views of activity_quick_access_setting, the status view and the content
 * LinearLayout, and offers static factories that inflate that layout or bind an existing root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those do the inflation or binding through ViewDataBinding and cast the result. The
 * protected constructor stores both views once and is called by
 * ActivityQuickAccessSettingBindingImpl after it has located them.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.classic.common.MultipleStatusView;

/**
 * Binding for activity_quick_access_setting. It declares no variables.
 */
public abstract class ActivityQuickAccessSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
     * 0.
     */
    protected ActivityQuickAccessSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , MultipleStatusView multipleStatusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.multipleStatusView = multipleStatusView;
    }

    @NonNull
    public static ActivityQuickAccessSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent the
        // inflated root is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityQuickAccessSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ActivityQuickAccessSettingBinding)ViewDataBinding.<ActivityQuickAccessSettingBinding>inflateInternal(inflater, R.layout.activity_quick_access_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuickAccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the returned getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityQuickAccessSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQuickAccessSettingBinding)ViewDataBinding.<ActivityQuickAccessSettingBinding>inflateInternal(inflater, R.layout.activity_quick_access_setting, null, false, component);
    }

    /**
     * Reuses a root inflated elsewhere, for example by setContentView, instead of inflating again.
     */
    public static ActivityQuickAccessSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityQuickAccessSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_quick_access_setting, or the cast throws ClassCastException.
        return (ActivityQuickAccessSettingBinding)bind(component, view, R.layout.activity_quick_access_setting);
    }
}
