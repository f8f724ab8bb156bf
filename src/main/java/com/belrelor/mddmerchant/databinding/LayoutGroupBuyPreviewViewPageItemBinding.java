/*
 * Gives typed access to the two image views of one preview pager page as public final fields. The
 * layout declares no variables, so the class has no setters and the adapter fills iv and ivStart
 * itself. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * layout_group_buy_preview_view_page_item and casts the result to this type.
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
 * Binding for layout_group_buy_preview_view_page_item, one picture or video page of GroupBuyPreviewPageAdapter:
 * the image iv and the play mark ivStart.
 */
public abstract class LayoutGroupBuyPreviewViewPageItemBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the subclass's mapped views, and loaded by whoever holds the binding
     * rather than by any expression.
     */
    @NonNull
    public final android.widget.ImageView iv;
    /**
     * Taken from slot 2 of the mapped views; its visibility or image is left to the holder of the
     * binding.
     */
    @NonNull
    public final android.widget.ImageView ivStart;

    /**
     * Stores the two image views that the subclass located by id; the subclass passes 0 for the
     * observable field count.
     */
    protected LayoutGroupBuyPreviewViewPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.ImageView ivStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivStart = ivStart;
    }

    @NonNull
    public static LayoutGroupBuyPreviewViewPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupBuyPreviewViewPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutGroupBuyPreviewViewPageItemBinding)ViewDataBinding.<LayoutGroupBuyPreviewViewPageItemBinding>inflateInternal(inflater, R.layout.layout_group_buy_preview_view_page_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupBuyPreviewViewPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LayoutGroupBuyPreviewViewPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back with no parent and no attachment, so its XML layout params wait for
        // the pager container.
        return (LayoutGroupBuyPreviewViewPageItemBinding)ViewDataBinding.<LayoutGroupBuyPreviewViewPageItemBinding>inflateInternal(inflater, R.layout.layout_group_buy_preview_view_page_item, null, false, component);
    }

    public static LayoutGroupBuyPreviewViewPageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static LayoutGroupBuyPreviewViewPageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_group_buy_preview_view_page_item; any other layout
        // fails the cast.
        return (LayoutGroupBuyPreviewViewPageItemBinding)bind(component, view, R.layout.layout_group_buy_preview_view_page_item);
    }
}
