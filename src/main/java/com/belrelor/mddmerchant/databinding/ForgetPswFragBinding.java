/*
 * Gives typed access to the views of the fragment_forget_psw layout and holds its LoginViewModel
 * variable. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_forget_psw. The overloads without a component pass DataBindingUtil's default
 * component. The protected constructor only stores the view references it is given, so a concrete
 * subclass must supply them and implement setViewModel.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.login.LoginViewModel;
import com.britetix.util.widget.CustomEditText;
import com.britetix.util.widget.CustomTextView;

/**
 * Binding for fragment_forget_psw. The field order of the constructor is the order in which
 * ForgetPswFragBindingImpl passes its views; viewModel is the LoginViewModel shared with the
 * login activity.
 */
public abstract class ForgetPswFragBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etCode;

    @NonNull
    public final CustomEditText etMobile;

    @NonNull
    public final CustomEditText etPsw;

    @NonNull
    public final ImageView ivVisible;

    @NonNull
    public final ConstraintLayout lytCode;

    @NonNull
    public final ConstraintLayout lytPsw;

    @NonNull
    public final CustomTextView tvMobile;

    /**
     * ivArrow is typed as a CustomTextView, so code that touches it must use text-view methods,
     * not ImageView ones.
     */
    @NonNull
    public final CustomTextView ivArrow;

    @NonNull
    public final CustomTextView tvSend;

    @Bindable
    protected LoginViewModel mViewModel;

    protected ForgetPswFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText etCode
        , CustomEditText etMobile
        , CustomEditText etPsw
        , ImageView ivVisible
        , ConstraintLayout lytCode
        , ConstraintLayout lytPsw
        , CustomTextView tvMobile
        , CustomTextView ivArrow
        , CustomTextView tvSend
        ) {
        // _localFieldCount goes to the base class as the number of observable fields it tracks for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.etPsw = etPsw;
        this.ivVisible = ivVisible;
        this.lytCode = lytCode;
        this.lytPsw = lytPsw;
        this.tvMobile = tvMobile;
        this.ivArrow = ivArrow;
        this.tvSend = tvSend;
    }

    /**
     * Concrete subclasses decide how the given model is stored and pushed into the views; null is
     * an accepted argument.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns null before any model has been set.
        return mViewModel;
    }

    @NonNull
    public static ForgetPswFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut using DataBindingUtil's default component; attachToRoot decides whether the
        // inflated root is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ForgetPswFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ForgetPswFragBinding)ViewDataBinding.<ForgetPswFragBinding>inflateInternal(inflater, R.layout.fragment_forget_psw, root, attachToRoot, component);
    }

    @NonNull
    public static ForgetPswFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ForgetPswFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ForgetPswFragBinding)ViewDataBinding.<ForgetPswFragBinding>inflateInternal(inflater, R.layout.fragment_forget_psw, null, false, component);
    }

    public static ForgetPswFragBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated fragment_forget_psw layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ForgetPswFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_forget_psw, or the cast throws ClassCastException.
        return (ForgetPswFragBinding)bind(component, view, R.layout.fragment_forget_psw);
    }
}
