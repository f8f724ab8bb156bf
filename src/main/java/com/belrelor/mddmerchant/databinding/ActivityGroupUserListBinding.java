/*
 * Declares the binding for the activity_group_user_list layout, exposing its MultipleStatusView
 * and RecyclerView as public final fields. The factories mirror each other: overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on, and the others call inflateInternal
 * with the layout id and cast the result. bind wraps an already inflated tree instead of inflating
 * a new one.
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

public abstract class ActivityGroupUserListBinding extends ViewDataBinding {

    public final MultipleStatusView multipleStatusView;
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the two views taken from the inflated tree; they do not change afterwards.
     */
    protected ActivityGroupUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           MultipleStatusView multipleStatusView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent false, a non-null parent still supplies layout params for the new
        // root without adding it.
        return (ActivityGroupUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_user_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // No parent is used, so the root is not attached and gets no layout params from a
        // container.
        return (ActivityGroupUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_user_list, null, false, bindingComponent);
    }

    public static ActivityGroupUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupUserListBinding bind(@NonNull View view, Object bindingComponent) {
        // view should be the root of an inflated activity_group_user_list layout, because the
        // result is cast to this binding type.
        return (ActivityGroupUserListBinding)bind(bindingComponent, view, R.layout.activity_group_user_list);
    }
}
