/*
 * Abstract view binding for the layout_group_user_header resource, exposing its one LinearLayout
 * as llParent. Every static factory either inflates that layout or binds a view that is already
 * inflated, and each one ends in ViewDataBinding.inflateInternal or bind with the fixed layout id.
 * Callers therefore get back the concrete subclass the data binding library selects for that id.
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

public abstract class LayoutGroupUserHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llParent;

    protected LayoutGroupUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
    }

    @NonNull
    public static LayoutGroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<LayoutGroupUserHeaderBinding>inflateInternal(inflater, R.layout.layout_group_user_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the returned view carries no layout
        // parameters from a container.
        return ViewDataBinding.<LayoutGroupUserHeaderBinding>inflateInternal(inflater, R.layout.layout_group_user_header, null, false, component);
    }

    public static LayoutGroupUserHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGroupUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_group_user_header.
        return (LayoutGroupUserHeaderBinding)bind(component, view, R.layout.layout_group_user_header);
    }
}
