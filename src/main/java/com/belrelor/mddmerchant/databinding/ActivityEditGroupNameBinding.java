/*
 * Declares the group name screen's binding: the send button and the name EditText as public
 * fields, a nullable name variable, and the inflate and bind overloads. Calls without a component
 * fetch DataBindingUtil's default component and go through the deprecated overloads, which call
 * ViewDataBinding with activity_edit_group_name. setName is left to the concrete subclass, and
 * getName returns the field that subclass writes.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for activity_edit_group_name (EditGroupNameActivity): the group name field, bound both ways to name.
 */
public abstract class ActivityEditGroupNameBinding extends ViewDataBinding {
    /**
     * Both view references are final and set once in the constructor, so they point at the same
     * inflated views for the binding's whole life.
     */
    @NonNull
    public final android.widget.TextView btnSend;
    @NonNull
    public final android.widget.EditText etName;

    @Bindable
    protected java.lang.String mName;

    protected ActivityEditGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSend
        , android.widget.EditText etName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etName = etName;
    }

    public abstract void setName(@Nullable java.lang.String name);

    /**
     * Returns the last value the subclass stored, or null if none was.
     */
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditGroupNameBinding)ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, for callers that add the root to a container
        // themselves.
        return (ActivityEditGroupNameBinding)ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, null, false, component);
    }

    public static ActivityEditGroupNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityEditGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from activity_edit_group_name.
        return (ActivityEditGroupNameBinding)bind(component, view, R.layout.activity_edit_group_name);
    }
}
