/*
 * Exposes five views of activity_manager_project_dish_lib as final fields set once in the
 * constructor: a FrameLayout and a TextView for adding, a UIHeader, a MultipleStatusView and a
 * CustomPullToRefresh. No variables are declared, so its use is direct view access. Every inflate
 * and bind overload ends in ViewDataBinding with this layout id, and the shorter forms add
 * DataBindingUtil's default component first.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Dish / project library management: the libraries and the add button.
 */
public abstract class ActivityManagerProjectDishLibBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameAdd;
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout;
    @NonNull
    public final android.widget.TextView tvAdd;

    /**
     * The parameters follow alphabetical order (frameAdd, header, multipleStatusView,
     * refreshLayout, tvAdd), not the slot order the subclass uses, which is 4, 1, 2, 3, 5. Each
     * argument's cast must match its slot.
     */
    protected ActivityManagerProjectDishLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameAdd
        , com.belrelor.mddmerchant.widget.UIHeader header
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.belrelor.chatlib.base.view.widget.CustomPullToRefresh refreshLayout
        , android.widget.TextView tvAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAdd = frameAdd;
        this.header = header;
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivityManagerProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManagerProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityManagerProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent, so the root is neither attached nor given container params.
        return (ActivityManagerProjectDishLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_project_dish_lib, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityManagerProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree joins root, yet the binding still wraps the inflated
        // layout.
        return (ActivityManagerProjectDishLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_project_dish_lib, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManagerProjectDishLibBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityManagerProjectDishLibBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_manager_project_dish_lib.
        return (ActivityManagerProjectDishLibBinding) bind(bindingComponent, view, R.layout.activity_manager_project_dish_lib);
    }
}
