/*
 * Gives the add-image tile a binding type with no view fields and no variables, so it only carries
 * the root view. inflate and bind build it from R.layout.item_mine_feedback_image_adder and pass
 * the default binding component when none is given.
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
 * Binding for item_mine_feedback_image_adder, the add-image tile. It has no id views and no
 * variables.
 */
public abstract class ItemMineFeedbackImageAdderBinding extends ViewDataBinding {
    /**
     * There is nothing to store beyond what the parent keeps; the local field count is passed
     * straight through.
     */
    protected ItemMineFeedbackImageAdderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static ItemMineFeedbackImageAdderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMineFeedbackImageAdderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ItemMineFeedbackImageAdderBinding)ViewDataBinding.<ItemMineFeedbackImageAdderBinding>inflateInternal(inflater, R.layout.item_mine_feedback_image_adder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineFeedbackImageAdderBinding inflate(@NonNull LayoutInflater inflater) {
        // Attaches to no parent, so the caller must add the root to its container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemMineFeedbackImageAdderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMineFeedbackImageAdderBinding)ViewDataBinding.<ItemMineFeedbackImageAdderBinding>inflateInternal(inflater, R.layout.item_mine_feedback_image_adder, null, false, component);
    }

    public static ItemMineFeedbackImageAdderBinding bind(@NonNull View view) {
        // Wraps an existing tile view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemMineFeedbackImageAdderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_mine_feedback_image_adder, or the cast throws ClassCastException.
        return (ItemMineFeedbackImageAdderBinding)bind(component, view, R.layout.item_mine_feedback_image_adder);
    }
}
