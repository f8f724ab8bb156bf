/*
 * Declares the view handles and the inflate and bind entry points for one poster template library
 * item, built from R.layout.layout_poster_template_lib_item. A MacTemplateGroup passed to setData
 * is kept in mData, and its template name is shown on the next binding pass. The flexbox, dot
 * image and "more" text are exposed as fields for callers to fill or wire themselves.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateGroup;

public abstract class LayoutPosterTemplateLibItemBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout flexBoxLayout;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTemplateName;

    /**
     * Current template group, null until setData runs; read by getData and by the subclass's
     * binding pass.
     */
    @Bindable
    protected MacTemplateGroup mData;

    /**
     * The four views arrive already located by the subclass; _localFieldCount is 0 because no
     * observable fields are watched.
     */
    protected LayoutPosterTemplateLibItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexBoxLayout, ImageView ivDot, TextView tvMore, TextView tvTemplateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBoxLayout = flexBoxLayout;
        this.ivDot = ivDot;
        this.tvMore = tvMore;
        this.tvTemplateName = tvTemplateName;
    }

    /**
     * The subclass stores the group, flags it dirty and requests a rebind; null clears the name
     * text.
     */
    public abstract void setData(@Nullable MacTemplateGroup data);

    @Nullable
    public MacTemplateGroup getData() {
        return mData;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated view is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static LayoutPosterTemplateLibItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPosterTemplateLibItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPosterTemplateLibItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poster_template_lib_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving it to the caller to attach the root view.
     */
    @NonNull
    public static LayoutPosterTemplateLibItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPosterTemplateLibItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPosterTemplateLibItemBinding) ViewDataBinding.<LayoutPosterTemplateLibItemBinding>inflateInternal(inflater, R.layout.layout_poster_template_lib_item, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static LayoutPosterTemplateLibItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPosterTemplateLibItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPosterTemplateLibItemBinding) bind(component, view, R.layout.layout_poster_template_lib_item);
    }

}
