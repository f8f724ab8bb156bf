/*
 * Declares typed access to the two views of the buying-notes layout and the static ways to obtain
 * a binding for it. Each overload without a component falls back to DataBindingUtil's default
 * component. The inflate overloads end in inflateInternal with R.layout.activity_buying_notes, and
 * bind does the same for a view that is already inflated.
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
 * Binding for activity_buying_notes: BuyingNotesActivity adds one item_buying_notes row per note to
 * llContent and saves with tvSaveNote.
 */
public abstract class ActivityBuyingNotesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView tvSaveNote;

    /**
     * Views arrive already located by the implementing class. Their parameter order fixes the
     * order in which that class must pass them. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityBuyingNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvSaveNote
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvSaveNote = tvSaveNote;
    }

    @NonNull
    public static ActivityBuyingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityBuyingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, a non-null root
        // only supplies layout parameters.
        return (ActivityBuyingNotesBinding)ViewDataBinding.<ActivityBuyingNotesBinding>inflateInternal(inflater, R.layout.activity_buying_notes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuyingNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same delegation as above, for callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityBuyingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout detached, so it gets no parent layout
        // parameters until the caller attaches it.
        return (ActivityBuyingNotesBinding)ViewDataBinding.<ActivityBuyingNotesBinding>inflateInternal(inflater, R.layout.activity_buying_notes, null, false, component);
    }

    public static ActivityBuyingNotesBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityBuyingNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build for the given view.
        return (ActivityBuyingNotesBinding)bind(component, view, R.layout.activity_buying_notes);
    }
}
