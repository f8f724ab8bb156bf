/*
 * Gathers fourteen views of fragment_notice_type into public final fields. These are the header,
 * the MultipleStatusView, and for each of the system, interaction and consumption entries a row
 * layout, a dot image, a content text and a time text. The implementation class fills them from
 * slots in its constructor. The static inflate and bind methods create or attach the binding; each
 * shorter overload adds DataBindingUtil.getDefaultComponent() before calling the deprecated form,
 * which passes the layout id to ViewDataBinding and casts the result.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * The three kinds of shop notices with the newest notice of each.
 */
public abstract class FragmentNoticeTypeBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    /**
     * The three ivDot fields come from slots 12, 8 and 4 of the implementation, in consumption,
     * interact, system order.
     */
    @NonNull
    public final android.widget.ImageView ivDotConsumption;
    @NonNull
    public final android.widget.ImageView ivDotInteract;
    @NonNull
    public final android.widget.ImageView ivDotSystem;
    /**
     * Row containers, one per kind, filled from slots 11, 7 and 3.
     */
    @NonNull
    public final android.widget.LinearLayout lytConsumption;
    @NonNull
    public final android.widget.LinearLayout lytInteract;
    @NonNull
    public final android.widget.LinearLayout lytSystem;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    /**
     * Content texts come from slots 13, 9 and 5; the time texts below come from 14, 10 and 6.
     */
    @NonNull
    public final android.widget.TextView tvContentConsumption;
    @NonNull
    public final android.widget.TextView tvContentInteract;
    @NonNull
    public final android.widget.TextView tvContentSystem;
    @NonNull
    public final android.widget.TextView tvTimeConsumption;
    @NonNull
    public final android.widget.TextView tvTimeInteract;
    @NonNull
    public final android.widget.TextView tvTimeSystem;

    /**
     * Parameters follow alphabetical field order, not layout order, so the implementation passes
     * slots out of sequence. Adding a view means inserting it here, in the field list, and at the
     * matching position in the implementation's call.
     */
    protected FragmentNoticeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.ImageView ivDotConsumption
        , android.widget.ImageView ivDotInteract
        , android.widget.ImageView ivDotSystem
        , android.widget.LinearLayout lytConsumption
        , android.widget.LinearLayout lytInteract
        , android.widget.LinearLayout lytSystem
        , com.classic.common.MultipleStatusView multipleStatusView
        , android.widget.TextView tvContentConsumption
        , android.widget.TextView tvContentInteract
        , android.widget.TextView tvContentSystem
        , android.widget.TextView tvTimeConsumption
        , android.widget.TextView tvTimeInteract
        , android.widget.TextView tvTimeSystem
    ) {
        // The implementation passes 0 for _localFieldCount, so the base class watches no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivDotConsumption = ivDotConsumption;
        this.ivDotInteract = ivDotInteract;
        this.ivDotSystem = ivDotSystem;
        this.lytConsumption = lytConsumption;
        this.lytInteract = lytInteract;
        this.lytSystem = lytSystem;
        this.multipleStatusView = multipleStatusView;
        this.tvContentConsumption = tvContentConsumption;
        this.tvContentInteract = tvContentInteract;
        this.tvContentSystem = tvContentSystem;
        this.tvTimeConsumption = tvTimeConsumption;
        this.tvTimeInteract = tvTimeInteract;
        this.tvTimeSystem = tvTimeSystem;
    }

    @NonNull
    public static FragmentNoticeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoticeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated without layout params until a caller adds it.
        return (FragmentNoticeTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice_type, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fragment_notice_type maps to FragmentNoticeTypeBindingImpl. A
        // non-null root lends layout params, and attachToRoot true also adds the root to it.
        return (FragmentNoticeTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notice_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNoticeTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoticeTypeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root inflated from fragment_notice_type, so the fourteen fields
        // line up with its id-marked views.
        return (FragmentNoticeTypeBinding) bind(bindingComponent, view, R.layout.fragment_notice_type);
    }
}
