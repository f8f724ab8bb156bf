package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Collection account confirmation dialog (SysMsgPayInfoDialogFragment inflates it and looks its views up by id).
 */
public abstract class FragmentSysMsgPayInfoDialogBinding extends ViewDataBinding {


    protected FragmentSysMsgPayInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSysMsgPayInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sys_msg_pay_info_dialog, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSysMsgPayInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sys_msg_pay_info_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentSysMsgPayInfoDialogBinding) bind(bindingComponent, view, R.layout.fragment_sys_msg_pay_info_dialog);
    }
}
