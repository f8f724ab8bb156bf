/*
 * Declares the binding for the item_poster_template_navigation layout: one TextView held by
 * reference, plus a nullable MacTemplateNavi as its bindable data. Each inflate or bind overload
 * that takes no component fetches DataBindingUtil's default one and passes it to the deprecated
 * overload. That overload asks ViewDataBinding to inflate or bind the layout and casts the result
 * to this type. The concrete subclass supplies setData and the code that copies the data into the
 * view.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateNavi;

/**
 * One navigation tag of the template library.
 */
public abstract class ItemPosterTemplateNavigationBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it always refers to the TextView inside this
     * particular inflated row.
     */
    @NonNull
    public final TextView tvItem;

    /**
     * The navigation tag; null for a placeholder.
     */
    @Bindable
    protected MacTemplateNavi mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
     * passes 0.
     */
    protected ItemPosterTemplateNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the text
     * changes on the next binding pass, not during this call.
     */
    public abstract void setData(@Nullable MacTemplateNavi data);

    /**
     * Returns the last value given to setData, or null before the first call.
     */
    @Nullable
    public MacTemplateNavi getData() {
        return mData;
    }

    /**
     * DataBindingUtil.getDefaultComponent returns whatever component the app registered, or null
     * if none was set.
     */
    @NonNull
    public static ItemPosterTemplateNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPosterTemplateNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_poster_template_navigation is bound to this class.
        return (ItemPosterTemplateNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_poster_template_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPosterTemplateNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPosterTemplateNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemPosterTemplateNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_poster_template_navigation, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout; nothing is inflated here.
     */
    public static ItemPosterTemplateNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPosterTemplateNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_poster_template_navigation.
        return (ItemPosterTemplateNavigationBinding) bind(component, view, R.layout.item_poster_template_navigation);
    }
}
