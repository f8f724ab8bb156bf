/*
 * Exposes four views of the fragment_pay_bottom_sheet_dialog layout as public final fields: an
 * ImageView, a LinearLayout and two TextViews. The static inflate and bind methods go through the
 * data binding library, which builds the concrete subclass for this layout id and passes its
 * located views to the protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in
 * inflateInternal or bind with the same layout id.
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
 * Binding for fragment_pay_bottom_sheet_dialog (PayBottomSheetDialogFragment): amount, pay channels and the pay
 * button.
 */
public abstract class FragmentPayBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llPayChannel;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Only the concrete subclass calls this, with _localFieldCount 0 and the views taken from its
     * mapped array; the fields are never reassigned afterwards.
     */
    protected FragmentPayBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llPayChannel
        , android.widget.TextView tvMoney
        , android.widget.TextView tvSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llPayChannel = llPayChannel;
        this.tvMoney = tvMoney;
        this.tvSave = tvSave;
    }

    /**
     * root provides layout params, and with attachToRoot true the inflated view is added to it as
     * a child.
     */
    @NonNull
    public static FragmentPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the library builds this class's concrete binding for this
        // layout id; component may be null.
        return (FragmentPayBottomSheetDialogBinding)ViewDataBinding.<FragmentPayBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_bottom_sheet_dialog, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the caller must add getRoot() to a container before it is laid out.
     */
    @NonNull
    public static FragmentPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root without layout params until the
        // caller attaches it.
        return (FragmentPayBottomSheetDialogBinding)ViewDataBinding.<FragmentPayBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_bottom_sheet_dialog, null, false, component);
    }

    /**
     * Uses the default component; the two-argument form does the lookup.
     */
    public static FragmentPayBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentPayBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from fragment_pay_bottom_sheet_dialog; the
        // library finds or builds the binding for it.
        return (FragmentPayBottomSheetDialogBinding)bind(component, view, R.layout.fragment_pay_bottom_sheet_dialog);
    }
}
