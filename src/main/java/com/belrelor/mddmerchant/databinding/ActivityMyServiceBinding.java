/*
 * Exposes the activity_my_service layout as a typed binding with two views, a MultipleStatusView
 * and a CustomPullToRefresh. The protected constructor stores the views that a concrete subclass
 * passes in. The static inflate overloads reach ViewDataBinding.inflateInternal with the
 * activity_my_service id, and the bind overloads reach the inherited bind lookup. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.R;
import com.classic.common.MultipleStatusView;

/**
 * Binding for activity_my_service. It declares no variables.
 */
public abstract class ActivityMyServiceBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * Pull-to-refresh container that the binding only exposes and never configures.
     */
    @NonNull
    public final CustomPullToRefresh refreshLayout;

    /**
     * The subclass passes _localFieldCount and the two views; both fields are final and set only
     * here.
     */
    protected ActivityMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultipleStatusView multipleStatusView
        , CustomPullToRefresh refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ActivityMyServiceBinding)ViewDataBinding.<ActivityMyServiceBinding>inflateInternal(inflater, R.layout.activity_my_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the parentless form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and not attached: the caller places the returned root.
        return (ActivityMyServiceBinding)ViewDataBinding.<ActivityMyServiceBinding>inflateInternal(inflater, R.layout.activity_my_service, null, false, component);
    }

    public static ActivityMyServiceBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_my_service, or the cast throws ClassCastException.
        return (ActivityMyServiceBinding)bind(component, view, R.layout.activity_my_service);
    }
}
