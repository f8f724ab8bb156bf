/*
 * Declares the binding type for item_user_analysis_detail_order: the container view, the bindable
 * item and static ways to create a binding. Each inflate overload and bind ends in the data
 * binding library's inflateInternal or bind with that layout id and casts the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for item_user_analysis_detail_order: a titled block whose lines UserAnalysisItemOrderAdapter adds to llContent.
 */
public abstract class ItemUserAnalysisDetailOrderBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the view the subclass maps. No binding expression
     * writes to it.
     */
    @NonNull
    public final android.widget.LinearLayout llContent;

    /**
     * The subclass's setData writes this before it notifies listeners, and getData reads it.
     */
    @Bindable
    protected com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailOrder mData;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; ItemUserAnalysisDetailOrderBindingImpl
     * passes 0.
     */
    protected ItemUserAnalysisDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailOrder data);

    @Nullable
    public com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailOrder getData() {
        // Null until setData has been called with an item.
        return mData;
    }

    @NonNull
    public static ItemUserAnalysisDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUserAnalysisDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, the root takes layout params from it, and attachToRoot decides whether it
        // is also added to that parent.
        return (ItemUserAnalysisDetailOrderBinding)ViewDataBinding.<ItemUserAnalysisDetailOrderBinding>inflateInternal(inflater, R.layout.item_user_analysis_detail_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAnalysisDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUserAnalysisDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root to a view
        // tree.
        return (ItemUserAnalysisDetailOrderBinding)ViewDataBinding.<ItemUserAnalysisDetailOrderBinding>inflateInternal(inflater, R.layout.item_user_analysis_detail_order, null, false, component);
    }

    public static ItemUserAnalysisDetailOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemUserAnalysisDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from item_user_analysis_detail_order.
        return (ItemUserAnalysisDetailOrderBinding)bind(component, view, R.layout.item_user_analysis_detail_order);
    }
}
