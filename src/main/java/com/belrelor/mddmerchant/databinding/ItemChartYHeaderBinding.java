/*
 * Provides the static factories that inflate item_chart_y_header, or bind a view already inflated
 * from it, as a binding of this type. The plain overloads supply the default binding component and
 * forward to their deprecated twins. The twins pass the layout id to the ViewDataBinding helpers,
 * which create the concrete subclass.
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
 * Binding for item_chart_y_header. No class in the tree reads a view or variable of it.
 */
public abstract class ItemChartYHeaderBinding extends ViewDataBinding {
    /**
     * Only the superclass state is set, since the layout exposes no views or variables.
     */
    protected ItemChartYHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemChartYHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemChartYHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id being mapped to an ItemChartYHeaderBinding subclass.
        return (ItemChartYHeaderBinding)ViewDataBinding.<ItemChartYHeaderBinding>inflateInternal(inflater, R.layout.item_chart_y_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChartYHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemChartYHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root carries no layout params from a container until the
        // caller adds it.
        return (ItemChartYHeaderBinding)ViewDataBinding.<ItemChartYHeaderBinding>inflateInternal(inflater, R.layout.item_chart_y_header, null, false, component);
    }

    public static ItemChartYHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemChartYHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of item_chart_y_header for the library to pick this binding.
        return (ItemChartYHeaderBinding)bind(component, view, R.layout.item_chart_y_header);
    }
}
