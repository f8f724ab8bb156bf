/*
 * Holds five LinearLayout rows of activity_group_detail and a bindable GroupDetail in mData.
 * setData is left to the subclass, while getData returns the stored field. Every inflate and bind
 * overload resolves to the activity_group_detail layout id, and the shorter forms add
 * DataBindingUtil's default component first.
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
 * Binding for activity_group_detail (GroupDetailActivity): group avatar, name, notice, introduction and the
 * first ten members; the five rows are exposed for their click handlers.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llAvatar;
    @NonNull
    public final android.widget.LinearLayout llDesc;
    @NonNull
    public final android.widget.LinearLayout llMember;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llNotice;

    @Bindable
    protected com.belrelor.mddmerchant.chat.model.bean.GroupDetail mData;

    /**
     * The five rows arrive in alphabetical order. All share one type, so a subclass that passes
     * them in the wrong order gets no cast failure, only the wrong rows behind the fields.
     */
    protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAvatar
        , android.widget.LinearLayout llDesc
        , android.widget.LinearLayout llMember
        , android.widget.LinearLayout llName
        , android.widget.LinearLayout llNotice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAvatar = llAvatar;
        this.llDesc = llDesc;
        this.llMember = llMember;
        this.llName = llName;
        this.llNotice = llNotice;
    }

    public abstract void setData(@Nullable com.belrelor.mddmerchant.chat.model.bean.GroupDetail data);

    @Nullable
    public com.belrelor.mddmerchant.chat.model.bean.GroupDetail getData() {
        // Returns whatever was last stored in mData; it is null until something assigns the field.
        return mData;
    }

    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGroupDetailBinding)ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the root.
        return (ActivityGroupDetailBinding)ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
    }

    public static ActivityGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_group_detail.
        return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
    }
}
