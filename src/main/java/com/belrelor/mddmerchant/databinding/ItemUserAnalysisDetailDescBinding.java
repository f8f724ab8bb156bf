/*
 * Typed handle for item_user_analysis_detail_desc: it exposes the llContent container and a
 * bindable UserAnalysisItemDetailDesc, plus static factories. Because llContent is a public final
 * LinearLayout, code holding this binding can add or remove its child views directly. The
 * default-component overloads forward to deprecated ones, which call inflateInternal or bind with
 * this layout id and cast the result to this type.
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
 * Binding for item_user_analysis_detail_desc: a titled block whose lines UserAnalysisItemDescAdapter adds to llContent.
 */
public abstract class ItemUserAnalysisDetailDescBinding extends ViewDataBinding {
    /**
     * The reference is fixed at construction, but the container's children can change freely.
     */
    @NonNull
    public final android.widget.LinearLayout llContent;

    /**
     * Stored only through the subclass's setData. getData returns it unchanged, and it is null
     * until set.
     */
    @Bindable
    protected com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc mData;

    /**
     * llContent arrives already resolved from the subclass's mapped views array.
     */
    protected ItemUserAnalysisDetailDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc data);

    @Nullable
    public com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc getData() {
        return mData;
    }

    @NonNull
    public static ItemUserAnalysisDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUserAnalysisDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserAnalysisDetailDescBinding)ViewDataBinding.<ItemUserAnalysisDetailDescBinding>inflateInternal(inflater, R.layout.item_user_analysis_detail_desc, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAnalysisDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemUserAnalysisDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets layout params only when the caller adds it to one.
        return (ItemUserAnalysisDetailDescBinding)ViewDataBinding.<ItemUserAnalysisDetailDescBinding>inflateInternal(inflater, R.layout.item_user_analysis_detail_desc, null, false, component);
    }

    public static ItemUserAnalysisDetailDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemUserAnalysisDetailDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_user_analysis_detail_desc, or the cast to
        // this type fails.
        return (ItemUserAnalysisDetailDescBinding)bind(component, view, R.layout.item_user_analysis_detail_desc);
    }
}
