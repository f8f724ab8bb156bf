/*
 * Gives typed fields for fragment_mine and holds its one bindable variable, userInfo. The views
 * are the user card with avatar, name and phone, a settings icon, eight entry rows and a logout
 * text. setUserInfo is abstract; FragmentMineBindingImpl stores the value in mUserInfo, marks it
 * dirty and requests a rebind, and getUserInfo reads the field back. The three-argument inflate
 * delegates to the four-argument overload and the one-argument inflate to the two-argument
 * overload, and both end in ViewDataBinding.inflateInternal with the layout id. bind attaches to
 * an already inflated root.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.AppUserInfo;

/**
 * Binding for fragment_mine: the user card shows userInfo (avatar, display name) and the stored
 * masked phone; the entry rows are exposed for MineFragment's click listeners.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consLayoutUserInfo;

    /**
     * The chat library's ImageView, not android.widget.ImageView; FragmentMineBindingImpl loads
     * the avatar into it through setUrl.
     */
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView ivAvatar;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llAboutUs;

    @NonNull
    public final LinearLayout llAccountInfo;

    @NonNull
    public final LinearLayout llContractCustomerService;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llMyService;

    @NonNull
    public final LinearLayout llQuickAccess;

    @NonNull
    public final LinearLayout llShortMsg;

    @NonNull
    public final LinearLayout llUseGuide;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @Bindable
    protected AppUserInfo mUserInfo;

    /**
     * FragmentMineBindingImpl passes 0 for _localFieldCount, since AppUserInfo is not observed
     * field by field.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout consLayoutUserInfo
        , com.belrelor.chatlib.base.view.widget.ImageView ivAvatar
        , ImageView ivSetting
        , LinearLayout llAboutUs
        , LinearLayout llAccountInfo
        , LinearLayout llContractCustomerService
        , LinearLayout llFeedback
        , LinearLayout llMyService
        , LinearLayout llQuickAccess
        , LinearLayout llShortMsg
        , LinearLayout llUseGuide
        , TextView tvLogout
        , TextView tvName
        , TextView tvPhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consLayoutUserInfo = consLayoutUserInfo;
        this.ivAvatar = ivAvatar;
        this.ivSetting = ivSetting;
        this.llAboutUs = llAboutUs;
        this.llAccountInfo = llAccountInfo;
        this.llContractCustomerService = llContractCustomerService;
        this.llFeedback = llFeedback;
        this.llMyService = llMyService;
        this.llQuickAccess = llQuickAccess;
        this.llShortMsg = llShortMsg;
        this.llUseGuide = llUseGuide;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    /**
     * FragmentMineBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind; null is
     * accepted and leaves the avatar URL and name null.
     */
    public abstract void setUserInfo(@Nullable AppUserInfo userInfo);

    @Nullable
    public AppUserInfo getUserInfo() {
        // Returns the last value given to setUserInfo, or null before any call.
        return mUserInfo;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null when none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached, so the caller adds it to
        // a container.
        return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a root inflated from fragment_mine, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_mine, or the cast throws ClassCastException.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
