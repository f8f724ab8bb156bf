/*
 * Declares the group introduction screen's binding: its send button view, one nullable string
 * variable, and the inflate and bind overloads. Overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * ViewDataBinding with the activity_edit_group_desc layout. The edit field itself is not exposed
 * as a field here; only the concrete subclass holds it, so code reaches its text through
 * getContent.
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
 * Binding for activity_edit_group_desc (EditGroupDescActivity): the group introduction, bound both ways to content.
 */
public abstract class ActivityEditGroupDescBinding extends ViewDataBinding {
    /**
     * Final and set once from the slot the subclass maps for btn_send.
     */
    @NonNull
    public final android.widget.TextView btnSend;

    @Bindable
    protected java.lang.String mContent;

    protected ActivityEditGroupDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind that writes it into the
     * edit field.
     */
    public abstract void setContent(@Nullable java.lang.String content);

    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    @NonNull
    public static ActivityEditGroupDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityEditGroupDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditGroupDescBinding)ViewDataBinding.<ActivityEditGroupDescBinding>inflateInternal(inflater, R.layout.activity_edit_group_desc, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditGroupDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityEditGroupDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and the caller adds the root itself.
        return (ActivityEditGroupDescBinding)ViewDataBinding.<ActivityEditGroupDescBinding>inflateInternal(inflater, R.layout.activity_edit_group_desc, null, false, component);
    }

    public static ActivityEditGroupDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityEditGroupDescBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout.
        return (ActivityEditGroupDescBinding)bind(component, view, R.layout.activity_edit_group_desc);
    }
}
