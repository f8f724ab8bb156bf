/*
 * Exposes eleven views of activity_sys_msg_pay_info as final fields and holds one bindable Notice
 * in mData. It also offers static factories that inflate the layout or bind an existing root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which call ViewDataBinding with R.layout.activity_sys_msg_pay_info and cast the
 * result. setData is abstract, so storing a Notice and refreshing the views is left to the
 * concrete binding. getData returns mData as it stands, which may be null.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for activity_sys_msg_pay_info (SysMsgPayInfoActivity): the Alipay collection account of a system notice
 * (uid, account type, user name) with edit / cancel-binding actions. The checked-in implementation passes these
 * ten views only.
 */
public abstract class ActivitySysMsgPayInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBottomFunc;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvAccountTypeStr;
    @NonNull
    public final android.widget.TextView tvAlipayUid;
    @NonNull
    public final android.widget.TextView tvAlipayUidStr;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvCancelBinding;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserNameStr;
    @NonNull
    public final android.widget.TextView tvSubmit;

    @Bindable
    protected com.belrelor.mddmerchant.entity.Notice mData;

    /**
     * The eleven views are stored in parameter order; mData is not set here.
     */
    protected ActivitySysMsgPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBottomFunc
        , android.widget.TextView tvAccount
        , android.widget.TextView tvAccountTypeStr
        , android.widget.TextView tvAlipayUid
        , android.widget.TextView tvAlipayUidStr
        , android.widget.TextView tvEdit
        , android.widget.TextView tvCancelBinding
        , android.widget.TextView tvTips
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserNameStr
        , android.widget.TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomFunc = llBottomFunc;
        this.tvAccount = tvAccount;
        this.tvAccountTypeStr = tvAccountTypeStr;
        this.tvAlipayUid = tvAlipayUid;
        this.tvAlipayUidStr = tvAlipayUidStr;
        this.tvEdit = tvEdit;
        this.tvCancelBinding = tvCancelBinding;
        this.tvTips = tvTips;
        this.tvUserName = tvUserName;
        this.tvUserNameStr = tvUserNameStr;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract here, so the effect of passing a Notice, or null, is defined by the concrete
     * binding class.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.entity.Notice data);

    @Nullable
    public com.belrelor.mddmerchant.entity.Notice getData() {
        return mData;
    }

    @NonNull
    public static ActivitySysMsgPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. A non-null root also supplies
        // layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivitySysMsgPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySysMsgPayInfoBinding)ViewDataBinding.<ActivitySysMsgPayInfoBinding>inflateInternal(inflater, R.layout.activity_sys_msg_pay_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySysMsgPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller adds getRoot() to a container or passes it to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivitySysMsgPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySysMsgPayInfoBinding)ViewDataBinding.<ActivitySysMsgPayInfoBinding>inflateInternal(inflater, R.layout.activity_sys_msg_pay_info, null, false, component);
    }

    /**
     * Wraps a root already inflated from activity_sys_msg_pay_info, using the default component.
     */
    public static ActivitySysMsgPayInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivitySysMsgPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from any other layout makes the cast throw ClassCastException.
        return (ActivitySysMsgPayInfoBinding)bind(component, view, R.layout.activity_sys_msg_pay_info);
    }
}
