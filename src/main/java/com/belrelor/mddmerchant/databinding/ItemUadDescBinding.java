/*
 * Declares the binding for the item_uad_desc layout; it has no view fields of its own, only the
 * bindable description Item. The overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated overloads. Those overloads inflate or bind R.layout.item_uad_desc
 * through ViewDataBinding and cast the result to this type. The subclass implements setData and
 * writes the item's fields into its private text views.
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
 * Binding for item_uad_desc, one label/value line of a user's description (UserAnalysisItemDescAdapter).
 */
public abstract class ItemUadDescBinding extends ViewDataBinding {
    @Bindable
    protected com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc.Item mData;

    /**
     * No views are passed up, so callers reach this layout only through its data, not through view
     * fields.
     */
    protected ItemUadDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the Item, marks it dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc.Item data);

    /**
     * Null before setData, or after setData(null).
     */
    @Nullable
    public com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc.Item getData() {
        return mData;
    }

    /**
     * Uses the app's default binding component, which may be null.
     */
    @NonNull
    public static ItemUadDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUadDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_uad_desc mapping to this binding class.
        return (ItemUadDescBinding)ViewDataBinding.<ItemUadDescBinding>inflateInternal(inflater, R.layout.item_uad_desc, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUadDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUadDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root.
        return (ItemUadDescBinding)ViewDataBinding.<ItemUadDescBinding>inflateInternal(inflater, R.layout.item_uad_desc, null, false, component);
    }

    /**
     * The view must be the root of an item_uad_desc layout; nothing is inflated.
     */
    public static ItemUadDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemUadDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUadDescBinding)bind(component, view, R.layout.item_uad_desc);
    }
}
