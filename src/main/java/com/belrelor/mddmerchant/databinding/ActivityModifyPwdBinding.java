/*
 * Exposes the activity_modify_pwd form as a typed binding plus one bindable value, showMobile. The
 * views are the EditTexts etVerify, etPwd and etNewPwd, the CheckBox cbPwdView, and the TextViews
 * tvGetVerify and tvSave. The concrete subclass passes the located views to the protected
 * constructor and implements setShowMobile, which stores the value in mShowMobile and schedules a
 * rebind; getShowMobile reads that field back. The static inflate and bind overloads reach
 * ViewDataBinding with the activity_modify_pwd layout id, using
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for activity_modify_pwd: showMobile is the masked phone the code is sent to.
 */
public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbPwdView;

    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etVerify;

    @NonNull
    public final TextView tvGetVerify;

    @NonNull
    public final TextView tvSave;

    /**
     * Written only through setShowMobile in the subclass, and null until a value is set.
     */
    @Bindable
    protected String mShowMobile;

    /**
     * The view arguments arrive in field name order, not layout order, and the subclass casts each
     * from its own slot.
     */
    protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbPwdView
        , EditText etNewPwd
        , EditText etPwd
        , EditText etVerify
        , TextView tvGetVerify
        , TextView tvSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPwdView = cbPwdView;
        this.etNewPwd = etNewPwd;
        this.etPwd = etPwd;
        this.etVerify = etVerify;
        this.tvGetVerify = tvGetVerify;
        this.tvSave = tvSave;
    }

    /**
     * The subclass's setter also marks the value dirty and requests a rebind, so the bound
     * TextView changes on the next binding pass rather than at once.
     */
    public abstract void setShowMobile(@Nullable String showMobile);

    @Nullable
    public String getShowMobile() {
        // Returns the last value stored, or null before any set.
        return mShowMobile;
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ActivityModifyPwdBinding)ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and not attached: the caller adds the returned root itself.
        return (ActivityModifyPwdBinding)ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
    }

    public static ActivityModifyPwdBinding bind(@NonNull View view) {
        // Attaches to an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_modify_pwd, or the cast throws ClassCastException.
        return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
    }
}
