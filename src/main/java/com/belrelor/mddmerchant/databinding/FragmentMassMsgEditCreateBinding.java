/*
 * Base binding for fragment_mass_msg_edit_create that exposes eleven views as public final fields.
 * They are the app's own UIHeader and MultiPortraitView, a Switch, a TextInputLayout, three
 * LinearLayouts and four TextViews. Static factories inflate the layout or bind an existing root,
 * and each overload without a component fills in DataBindingUtil.getDefaultComponent() before the
 * library call with R.layout.fragment_mass_msg_edit_create. The concrete subclass locates the
 * views by id and passes them to the protected constructor, after which the fields never change.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Mass-message editor: recipients, content, optional scheduled send.
 */
public abstract class FragmentMassMsgEditCreateBinding extends ViewDataBinding {

    /**
     * Typed as the app's UIHeader rather than View, so callers use its methods without casting.
     */
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.LinearLayout llReceiveUser;
    @NonNull
    public final android.widget.LinearLayout llSendDate;
    @NonNull
    public final android.widget.LinearLayout llSendTime;
    @NonNull
    public final com.belrelor.mddmerchant.widget.MultiPortraitView mpv;
    /**
     * The platform android.widget.Switch, so callers work with it through the platform's
     * setChecked and setOnCheckedChangeListener.
     */
    @NonNull
    public final android.widget.Switch swDelaySend;
    /**
     * The TextInputLayout wrapper, not the text field inside it; callers reach the field through
     * its getEditText().
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutRemark;
    @NonNull
    public final android.widget.TextView tvEnsure;
    @NonNull
    public final android.widget.TextView tvReceiveNum;
    @NonNull
    public final android.widget.TextView tvSelectDate;
    @NonNull
    public final android.widget.TextView tvSelectTime;

    /**
     * Parameters follow the field names in alphabetical order, not the layout's slot order; the
     * subclass reorders its slots to fit, so adding a view means changing both lists.
     */
    protected FragmentMassMsgEditCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.LinearLayout llReceiveUser
        , android.widget.LinearLayout llSendDate
        , android.widget.LinearLayout llSendTime
        , com.belrelor.mddmerchant.widget.MultiPortraitView mpv
        , android.widget.Switch swDelaySend
        , com.google.android.material.textfield.TextInputLayout textInputLayoutRemark
        , android.widget.TextView tvEnsure
        , android.widget.TextView tvReceiveNum
        , android.widget.TextView tvSelectDate
        , android.widget.TextView tvSelectTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llReceiveUser = llReceiveUser;
        this.llSendDate = llSendDate;
        this.llSendTime = llSendTime;
        this.mpv = mpv;
        this.swDelaySend = swDelaySend;
        this.textInputLayoutRemark = textInputLayoutRemark;
        this.tvEnsure = tvEnsure;
        this.tvReceiveNum = tvReceiveNum;
        this.tvSelectDate = tvSelectDate;
        this.tvSelectTime = tvSelectTime;
    }

    @NonNull
    public static FragmentMassMsgEditCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMassMsgEditCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgEditCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the root is returned detached and without parent-derived layout params.
        return (FragmentMassMsgEditCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_edit_create, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgEditCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to
        // root.
        return (FragmentMassMsgEditCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_edit_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMassMsgEditCreateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgEditCreateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated fragment_mass_msg_edit_create; the cast
        // depends on the library mapping that layout to this class.
        return (FragmentMassMsgEditCreateBinding) bind(bindingComponent, view, R.layout.fragment_mass_msg_edit_create);
    }
}
