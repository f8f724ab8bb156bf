/*
 * Abstract binding base for the account-info screen. It holds one view found by id, the
 * modify-password row, and two bindable variables, a user-info object and a phone object, whose
 * setters a subclass implements. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_account_info. The overloads without a component argument pass
 * DataBindingUtil's default component. Callers get instances from these factories, since the
 * constructor is protected.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.AppUserInfo;
import com.belrelor.mddmerchant.storage.UserSPRepository;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llModifyPwd;

    /**
     * Written only by the subclass setter, so getUserInfo returns null until setUserInfo has been
     * called.
     */
    @Bindable
    protected AppUserInfo mUserInfo;

    @Bindable
    protected UserSPRepository.Phone mPhoneObject;

    /**
     * _localFieldCount is how many observable fields the base class tracks; the shown
     * implementation passes 0.
     */
    protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llModifyPwd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llModifyPwd = llModifyPwd;
    }

    public abstract void setUserInfo(@Nullable AppUserInfo userInfo);

    @Nullable
    public AppUserInfo getUserInfo() {
        return mUserInfo;
    }

    public abstract void setPhoneObject(@Nullable UserSPRepository.Phone phoneObject);

    @Nullable
    public UserSPRepository.Phone getPhoneObject() {
        return mPhoneObject;
    }

    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and adds it to root only when attachToRoot is true;
        // with a null root and false, the caller gets a detached tree.
        return (ActivityAccountInfoBinding)ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the caller must place
        // the returned root view itself.
        return (ActivityAccountInfoBinding)ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
    }

    public static ActivityAccountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // layout id selects this binding type for the view.
        return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
    }
}
