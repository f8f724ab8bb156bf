/*
 * Declares the binding for the activity_group_manager layout, exposing its MultipleStatusView and
 * RecyclerView as public final fields. It also offers static factories. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take one. Those
 * call inflateInternal with the layout id and cast the result to this type. bind wraps a view tree
 * that has already been inflated.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.belrelor.mddmerchant.R;

public abstract class ActivityGroupManagerBinding extends ViewDataBinding {

    public final MultipleStatusView multipleStatusView;
    public final RecyclerView recyclerView;

    /**
     * Both views are fixed at construction. Subclasses supply them from the inflated tree.
     */
    protected ActivityGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MultipleStatusView multipleStatusView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToParent decides whether the new root is added to parent. Even when it is not
        // added, a non-null parent still supplies layout params for the root.
        return (ActivityGroupManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manager, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root is neither attached anywhere nor given layout params from a
        // container.
        return (ActivityGroupManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manager, null, false, bindingComponent);
    }

    public static ActivityGroupManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupManagerBinding bind(@NonNull View view, Object bindingComponent) {
        // Expects view to be the root of an inflated activity_group_manager layout, since the
        // result is cast to this binding type.
        return (ActivityGroupManagerBinding)bind(bindingComponent, view, R.layout.activity_group_manager);
    }
}
