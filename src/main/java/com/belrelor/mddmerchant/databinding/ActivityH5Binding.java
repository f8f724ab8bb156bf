/*
 * Exposes the header, progress bar and WebView of activity_h5 as final fields filled once through
 * the constructor. Each inflate and bind overload maps onto the activity_h5 layout id. The
 * convenience overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones that take a component, which do the actual inflating or binding.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.widget.WhiteUIHeader2;

/**
 * Binding for activity_h5, the web page screen of WebActivity. It declares no variables.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
    @NonNull
    public final WhiteUIHeader2 header;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * The three types differ, so a wrong argument order is caught when compiling. Only the slot
     * numbers in the subclass's casts can go wrong, and that shows at run time.
     */
    protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , WhiteUIHeader2 header
        , ProgressBar progressBar
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ActivityH5Binding)ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the delegate neither attaches the root nor gives it container
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityH5Binding)ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
    }

    public static ActivityH5Binding bind(@NonNull View view) {
        // bind does not inflate; it wraps an existing activity_h5 tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_h5, or the cast throws ClassCastException.
        return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
    }
}
