/*
 * Declares the view references and view-model slot for the password login screen, leaving the
 * binding logic to PswLoginFragBindingImpl, which fills these fields from its bindings array and
 * implements setViewModel. The static inflate and bind factories all end in ViewDataBinding with
 * the fragment_psw_login layout id, and the short forms pass DataBindingUtil's default component
 * to the deprecated overloads. A caller obtains an instance and then sets the view model; until
 * that happens, the Impl has nowhere to write edits and ignores clicks.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.login.LoginViewModel;

/**
 * Binding for fragment_psw_login: the phone field is two-way bound to viewModel.mMobile, and the
 * password visibility follows viewModel.mVisible.
 */
public abstract class PswLoginFragBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor; in PswLoginFragBindingImpl
     * etMobile, etPsw and ivVisible come from slots 1 to 3 and the rest from slots 4 to 7.
     */
    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPsw;

    @NonNull
    public final ImageView ivVisible;

    @NonNull
    public final TextView toVerify;

    @NonNull
    public final TextView tvForgetPsw;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegister;

    /**
     * Null until setViewModel runs; the Impl copies it into a local on each read, so a null leaves
     * the text unbound, drops edits and ignores clicks.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observed LiveData; PswLoginFragBindingImpl passes 2, one
     * per slot id it registers.
     */
    protected PswLoginFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMobile
        , EditText etPsw
        , ImageView ivVisible
        , TextView toVerify
        , TextView tvForgetPsw
        , TextView tvLogin
        , TextView tvRegister
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.etPsw = etPsw;
        this.ivVisible = ivVisible;
        this.toVerify = toVerify;
        this.tvForgetPsw = tvForgetPsw;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views update on
     * the next binding pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PswLoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static PswLoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (PswLoginFragBinding)ViewDataBinding.<PswLoginFragBinding>inflateInternal(inflater, R.layout.fragment_psw_login, root, attachToRoot, component);
    }

    @NonNull
    public static PswLoginFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static PswLoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PswLoginFragBinding)ViewDataBinding.<PswLoginFragBinding>inflateInternal(inflater, R.layout.fragment_psw_login, null, false, component);
    }

    public static PswLoginFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static PswLoginFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_psw_login, or the cast throws ClassCastException.
        return (PswLoginFragBinding)bind(component, view, R.layout.fragment_psw_login);
    }
}
