/*
 * Declares the nine view references and the view-model slot for the register screen, while
 * RegisterFragBindingImpl supplies the binding logic, filling these fields from a ten-slot
 * bindings array and implementing setViewModel. Every inflate and bind factory ends in
 * ViewDataBinding with the fragment_register layout id; the short forms pass DataBindingUtil's
 * default component to the deprecated overloads. Only etMobile, etPsw, ivVisible and tvSend are
 * bound, and the other views are held only as references.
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
 * Binding for fragment_register: phone two-way bound to viewModel.mMobile, send button following
 * viewModel.mRegisterCountDownTime, password visibility following viewModel.mVisible.
 */
public abstract class RegisterFragBinding extends ViewDataBinding {
    /**
     * etCode, ivProtocol, toBack, tvConfirm and tvProtocol have no binding expressions in the Impl
     * and map to slots 5 to 9; etMobile, tvSend, etPsw and ivVisible take slots 1 to 4.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPsw;

    @NonNull
    public final ImageView ivProtocol;

    @NonNull
    public final ImageView ivVisible;

    @NonNull
    public final TextView toBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvSend;

    /**
     * All three observed LiveData reads in the Impl go through this model, and replacing it
     * re-registers each one; while it is null, edits are dropped and clicks ignored.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The Impl passes 3 for _localFieldCount, one slot each for the countdown, visibility and
     * phone LiveData.
     */
    protected RegisterFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etMobile
        , EditText etPsw
        , ImageView ivProtocol
        , ImageView ivVisible
        , TextView toBack
        , TextView tvConfirm
        , TextView tvProtocol
        , TextView tvSend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.etPsw = etPsw;
        this.ivProtocol = ivProtocol;
        this.ivVisible = ivVisible;
        this.toBack = toBack;
        this.tvConfirm = tvConfirm;
        this.tvProtocol = tvProtocol;
        this.tvSend = tvSend;
    }

    /**
     * Implementations store the model and request a rebind; bound views change on the next
     * executeBindings pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (RegisterFragBinding)ViewDataBinding.<RegisterFragBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RegisterFragBinding)ViewDataBinding.<RegisterFragBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
    }

    /**
     * Binds an existing view tree rather than inflating one, and goes through the same layout id
     * lookup as the deprecated overload.
     */
    public static RegisterFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static RegisterFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_register, or the cast throws ClassCastException.
        return (RegisterFragBinding)bind(component, view, R.layout.fragment_register);
    }
}
