/*
 * Declares the inflate and bind entry points for a poster template preview item, built from
 * R.layout.layout_poster_template_preview_item. The layout exposes no view fields; its only
 * content is the root view, which the subclass fills. A MacTemplatePreview given to setData is
 * kept in mData and drives that view on the next binding pass.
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
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplatePreview;

public abstract class LayoutPosterTemplatePreviewItemBinding extends ViewDataBinding {
    /**
     * Current preview, null until setData runs; the subclass reads it while binding and getData
     * returns it.
     */
    @Bindable
    protected MacTemplatePreview mData;

    /**
     * Takes no view arguments because the layout has no id-bearing child views to expose.
     */
    protected LayoutPosterTemplatePreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the preview, flags it dirty and requests a rebind; null passes a null
     * url to the root view.
     */
    public abstract void setData(@Nullable MacTemplatePreview data);

    @Nullable
    public MacTemplatePreview getData() {
        return mData;
    }

    /**
     * Uses the default component; attachToRoot decides whether the result is added to root or root
     * only lends layout parameters.
     */
    @NonNull
    public static LayoutPosterTemplatePreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPosterTemplatePreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPosterTemplatePreviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_poster_template_preview_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static LayoutPosterTemplatePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPosterTemplatePreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPosterTemplatePreviewItemBinding)ViewDataBinding.<LayoutPosterTemplatePreviewItemBinding>inflateInternal(inflater, R.layout.layout_poster_template_preview_item, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static LayoutPosterTemplatePreviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPosterTemplatePreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPosterTemplatePreviewItemBinding)bind(component, view, R.layout.layout_poster_template_preview_item);
    }
}
