/*
 * Abstract binding for the fragment_login layout. It exposes seven views as public final fields
 * and holds the LoginViewModel variable that the subclass reads during binding. setViewModel is
 * abstract so the subclass can mark its own dirty bit and schedule a pass, while getViewModel
 * returns whatever was last stored. The static factories substitute
 * DataBindingUtil.getDefaultComponent() when no component is given, then inflate or bind
 * fragment_login and cast the result to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.login.LoginViewModel;

/**
 * Binding for fragment_login: the phone field is two-way bound to viewModel.mMobile and the send
 * button follows viewModel.mLoginCountDownTime.
 */
public abstract class LoginFragBinding extends ViewDataBinding {
    /**
     * All seven view fields are filled once in the constructor, in parameter order.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final TextView toPsw;

    @NonNull
    public final TextView tvForgetPsw;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSend;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Two EditText and five TextView parameters share types, so passing two of the same type in
     * the wrong order still compiles but wires the wrong view.
     */
    protected LoginFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etMobile
        , TextView toPsw
        , TextView tvForgetPsw
        , TextView tvLogin
        , TextView tvRegister
        , TextView tvSend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.toPsw = toPsw;
        this.tvForgetPsw = tvForgetPsw;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvSend = tvSend;
    }

    /**
     * Implementations store into mViewModel, since getViewModel reads only that field.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is null unless the app set a default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (LoginFragBinding)ViewDataBinding.<LoginFragBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default lookup, for inflation without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root without parent layout params until the fragment's
        // container attaches it.
        return (LoginFragBinding)ViewDataBinding.<LoginFragBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    /**
     * Wraps an existing fragment_login root instead of inflating; the lookup is by layout id.
     */
    public static LoginFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static LoginFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_login, or the cast throws ClassCastException.
        return (LoginFragBinding)bind(component, view, R.layout.fragment_login);
    }
}
