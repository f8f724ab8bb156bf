/*
 * Declares public handles for the mini-program form's inputs, images, rows and buttons, plus the
 * view model slot and factories that inflate fragment_collection_mini or bind a view already
 * inflated from it. The factories route through ViewDataBinding with that layout id. The abstract
 * setViewModel is left to the subclass, which observes the model's LiveData and fills the views.
 * getViewModel only reads back the field that subclass sets.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragViewModel;
import com.britetix.util.widget.CustomTextView;
import com.classic.common.MultipleStatusView;

/**
 * Binding for fragment_collection_mini: the mini-program form bound to CollectionMiniFragViewModel.
 * Name and introduction are two-way; the template name and the licence row follow the chosen template.
 */
public abstract class CollectionMiniFragBinding extends ViewDataBinding {
    /**
     * etIntro and etName are two-way bound by the subclass, so setting their text directly also
     * updates the model through the inverse listeners.
     */
    @NonNull
    public final EditText etIntro;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivLicenseImg;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivProtocol;

    /**
     * The subclass sets lytLicense's visibility from the chosen template, so visibility set here
     * by hand is overwritten on the next pass that touches the template.
     */
    @NonNull
    public final ConstraintLayout lytLicense;

    @NonNull
    public final ConstraintLayout lytLogo;

    @NonNull
    public final ConstraintLayout lytTemplate;

    /**
     * Exposed for callers; the subclass binds nothing to multipleStatusView.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final CustomTextView tvProtocol;

    @NonNull
    public final CustomTextView tvSubmit;

    /**
     * Read by the inverse listeners on each edit; while it is null, user edits are not stored in
     * any model.
     */
    @Bindable
    protected CollectionMiniFragViewModel mViewModel;

    /**
     * The subclass passes 3 observable slots and the views taken from its bindings array.
     */
    protected CollectionMiniFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etIntro
        , EditText etName
        , ImageView ivLicenseImg
        , ImageView ivLogo
        , ImageView ivProtocol
        , ConstraintLayout lytLicense
        , ConstraintLayout lytLogo
        , ConstraintLayout lytTemplate
        , MultipleStatusView multipleStatusView
        , CustomTextView tvProtocol
        , CustomTextView tvSubmit
        ) {
        // The handles are assigned only after the superclass constructor has run, and they stay
        // fixed afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.etIntro = etIntro;
        this.etName = etName;
        this.ivLicenseImg = ivLicenseImg;
        this.ivLogo = ivLogo;
        this.ivProtocol = ivProtocol;
        this.lytLicense = lytLicense;
        this.lytLogo = lytLogo;
        this.lytTemplate = lytTemplate;
        this.multipleStatusView = multipleStatusView;
        this.tvProtocol = tvProtocol;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Marks the model as changed and schedules a pass, so the views update when that pass runs and
     * not inside this call.
     */
    public abstract void setViewModel(@Nullable CollectionMiniFragViewModel viewModel);

    @Nullable
    public CollectionMiniFragViewModel getViewModel() {
        // Null until the subclass stores a model.
        return mViewModel;
    }

    @NonNull
    public static CollectionMiniFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static CollectionMiniFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated layout whether or not it was attached to root.
        return (CollectionMiniFragBinding)ViewDataBinding.<CollectionMiniFragBinding>inflateInternal(inflater, R.layout.fragment_collection_mini, root, attachToRoot, component);
    }

    @NonNull
    public static CollectionMiniFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static CollectionMiniFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached, so the caller must add the root to a container before it
        // is shown.
        return (CollectionMiniFragBinding)ViewDataBinding.<CollectionMiniFragBinding>inflateInternal(inflater, R.layout.fragment_collection_mini, null, false, component);
    }

    public static CollectionMiniFragBinding bind(@NonNull View view) {
        // Use this on a view already inflated from fragment_collection_mini.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static CollectionMiniFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_collection_mini, or the cast throws ClassCastException.
        return (CollectionMiniFragBinding)bind(component, view, R.layout.fragment_collection_mini);
    }
}
