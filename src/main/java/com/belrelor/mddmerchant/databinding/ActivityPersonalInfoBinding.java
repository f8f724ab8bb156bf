/*
 * Abstract binding for activity_personal_info: nine views with ids as public final fields, plus
 * the bound AppUserInfo in mUserInfo. The subclass passes the views in by slot, and its
 * setUserInfo stores the object, marks it dirty and schedules a rebind. The inflate and bind
 * overloads resolve the layout id through ViewDataBinding and cast to this type, using the default
 * component when none is given. getUserInfo hands back the stored object itself.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.AppUserInfo;

/**
 * Binding for activity_personal_info: avatar, sex and age show userInfo; the surname and given
 * name fields are two-way bound to it, so getUserInfo() carries the edits.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etSurName;

    /**
     * The chat library's ImageView rather than the Android one: the subclass loads the head image
     * into it with setUrl(String).
     */
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView ivAvatar;

    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final LinearLayout llAvatar;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final TextView tvAge;

    /**
     * Has an id but no binding expression, so the binding never sets anything on it.
     */
    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSex;

    /**
     * Written only through setUserInfo and may be null; when it is null, the subclass binds null
     * text to every field and drops edits from the two-way listeners.
     */
    @Bindable
    protected AppUserInfo mUserInfo;

    /**
     * _localFieldCount is 0 from the subclass because AppUserInfo is not observed. The view
     * parameters are in alphabetical order, and the subclass passes slots 3, 2, 1, 8, 6, 7, 5, 9,
     * 4 in that order.
     */
    protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etName
        , EditText etSurName
        , com.belrelor.chatlib.base.view.widget.ImageView ivAvatar
        , LinearLayout llAge
        , LinearLayout llAvatar
        , LinearLayout llSex
        , TextView tvAge
        , TextView tvSave
        , TextView tvSex
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etSurName = etSurName;
        this.ivAvatar = ivAvatar;
        this.llAge = llAge;
        this.llAvatar = llAvatar;
        this.llSex = llSex;
        this.tvAge = tvAge;
        this.tvSave = tvSave;
        this.tvSex = tvSex;
    }

    /**
     * The subclass stores the value, ORs the userInfo dirty bit, notifies property id 47 and
     * requests a rebind, so the views change on the next binding pass and not during this call.
     */
    public abstract void setUserInfo(@Nullable AppUserInfo userInfo);

    /**
     * Returns exactly the reference last given to setUserInfo, or null before any call.
     */
    @Nullable
    public AppUserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id; the cast holds while that layout maps to this
        // binding class.
        return (ActivityPersonalInfoBinding)ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
    }

    /**
     * Parentless form: delegates with the default component.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached.
        return (ActivityPersonalInfoBinding)ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
    }

    /**
     * Uses the default component; the view must already be inflated from this layout.
     */
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_personal_info, or the cast throws ClassCastException.
        return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
    }
}
