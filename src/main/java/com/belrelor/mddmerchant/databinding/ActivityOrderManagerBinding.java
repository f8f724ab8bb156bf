/*
 * Abstract binding for the activity_order_manager layout, exposing its single FrameLayout as a
 * public final field. Every inflate and bind overload passes that layout id to ViewDataBinding,
 * uses the default component when none is given, and casts the result to this type. The concrete
 * subclass builds the views and passes them to the protected constructor.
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
 * Container of the order-center screens: one fragment container.
 */
public abstract class ActivityOrderManagerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the subclass's view slot and never reassigned, so it stays
     * valid for the life of the binding.
     */
    @NonNull
    public final FrameLayout frameLayoutContent;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActivityOrderManagerBindingImpl passes 0 because the layout has no variables.
     */
    protected ActivityOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    /**
     * Whether the inflated root is added to root depends on attachToRoot; the default component is
     * filled in before delegating.
     */
    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_order_manager is bound to this class.
        return (ActivityOrderManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_manager, root, attachToRoot, component);
    }

    /**
     * Parentless form: delegates with the default component.
     */
    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityOrderManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_manager, null, false, component);
    }

    /**
     * Wraps a view that was already inflated, using the default component.
     */
    public static ActivityOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_order_manager.
        return (ActivityOrderManagerBinding) bind(component, view, R.layout.activity_order_manager);
    }
}
