/*
 * Declares the abstract binding for the item_group_user_header layout and exposes its title
 * TextView as the public field tv. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and that call builds the concrete
 * subclass. The shorter overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for item_group_user_header, a section title of GroupUserListActivity (tv).
 */
public abstract class ItemGroupUserHeaderBinding extends ViewDataBinding {
    /**
     * Assigned once, from the view the subclass maps at index 1.
     */
    @NonNull
    public final android.widget.TextView tv;

    protected ItemGroupUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static ItemGroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemGroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new root is added to root. With false, root only supplies
        // layout params. The cast holds only because the layout is bound to this class.
        return (ItemGroupUserHeaderBinding)ViewDataBinding.<ItemGroupUserHeaderBinding>inflateInternal(inflater, R.layout.item_group_user_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemGroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false return a detached root that has no parent layout params.
        return (ItemGroupUserHeaderBinding)ViewDataBinding.<ItemGroupUserHeaderBinding>inflateInternal(inflater, R.layout.item_group_user_header, null, false, component);
    }

    public static ItemGroupUserHeaderBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemGroupUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_group_user_header inflation for the cast to hold.
        return (ItemGroupUserHeaderBinding)bind(component, view, R.layout.item_group_user_header);
    }
}
