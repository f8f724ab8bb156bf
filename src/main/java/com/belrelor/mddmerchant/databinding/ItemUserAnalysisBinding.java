/*
 * Declares the typed handle for the item_user_analysis layout: two public labels, the bindable
 * AnalysisUser, and static factories that inflate or bind the layout. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins cast the result of inflateInternal or bind to this type. Subclasses implement
 * setData to store mData and schedule a rebind. getData returns whatever was last stored, which is
 * null before the first set.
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
import com.belrelor.mddmerchant.entity.AnalysisUser;

/**
 * Cell of the user-analysis grid: avatar, name, total spent and activity type.
 */
public abstract class ItemUserAnalysisBinding extends ViewDataBinding {

    /**
     * No binding expression in ItemUserAnalysisBindingImpl writes this label, so its text comes
     * from whoever holds this binding.
     */
    @NonNull
    public final TextView tvConsume;

    /**
     * Like tvConsume, this label is passed up by the subclass but never written by its
     * executeBindings.
     */
    @NonNull
    public final TextView tvType;

    /**
     * The user of this cell.
     */
    @Bindable
    protected AnalysisUser mData;

    /**
     * Both labels arrive already resolved from the subclass's mapped views array. _localFieldCount
     * is the number of observable fields the subclass tracks, and it is 0 here.
     */
    protected ItemUserAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConsume, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConsume = tvConsume;
        this.tvType = tvType;
    }

    public abstract void setData(@Nullable AnalysisUser data);

    @Nullable
    public AnalysisUser getData() {
        return mData;
    }

    /**
     * When attachToRoot is false, root still supplies layout params for the inflated root view.
     */
    @NonNull
    public static ItemUserAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_user_analysis is bound to this class.
        return (ItemUserAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemUserAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_analysis, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_user_analysis, or the cast in the overload
     * below fails.
     */
    public static ItemUserAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_user_analysis.
        return (ItemUserAnalysisBinding) bind(component, view, R.layout.item_user_analysis);
    }
}
