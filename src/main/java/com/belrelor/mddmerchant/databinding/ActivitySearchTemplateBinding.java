/*
 * Exposes five views of activity_search_template as final fields and offers static factories that
 * create or attach the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call ViewDataBinding
 * with R.layout.activity_search_template and cast the result. ActivitySearchTemplateBindingImpl
 * calls the protected constructor with the views it found, and the fields never change after that.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the template search screen: input, clear and submit buttons, the content title and the result container.
 */
public abstract class ActivitySearchTemplateBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout frameLayoutContent;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Arguments are stored as given. The subclass passes them in this parameter order even though
     * its slot numbers differ: etSearch is slot 1 and frameLayoutContent is slot 5.
     */
    protected ActivitySearchTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, FrameLayout frameLayoutContent, ImageView ivClear, TextView tvContentTitle, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.frameLayoutContent = frameLayoutContent;
        this.ivClear = ivClear;
        this.tvContentTitle = tvContentTitle;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivitySearchTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; attachToRoot true adds
        // the inflated root to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_search_template is bound to this class.
        return (ActivitySearchTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_template, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form for callers with no parent, such as an activity that sets the
        // result as its content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivitySearchTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_template, null, false, component);
    }

    /**
     * Wraps a root already inflated from the layout and uses the default component.
     */
    public static ActivitySearchTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_search_template.
        return (ActivitySearchTemplateBinding) bind(component, view, R.layout.activity_search_template);
    }
}
