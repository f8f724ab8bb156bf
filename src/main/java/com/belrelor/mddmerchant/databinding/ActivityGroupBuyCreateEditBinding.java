/*
 * Declares the binding for the group-buy create and edit screen: one FrameLayout view and three
 * nullable variables, a GroupBuyVO and two OnClickHandler values. Each variable has an abstract
 * setter that the concrete subclass implements and a getter that reads the protected field it
 * writes. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and hand off to the deprecated ones, which call ViewDataBinding with
 * activity_group_buy_create_edit.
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
 * Binding for activity_group_buy_create_edit (GroupBuyCreateEditActivity): the root frame hosts the group-buy
 * create/edit fragments; data and the two image click handlers are only carried for them.
 */
public abstract class ActivityGroupBuyCreateEditBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the only view this binding exposes.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayoutContent;

    @Bindable
    protected com.belrelor.mddmerchant.util.OnClickHandler mImgClickHandler;

    @Bindable
    protected com.belrelor.mddmerchant.util.OnClickHandler mDelImgClickHandler;

    @Bindable
    protected com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO mData;

    protected ActivityGroupBuyCreateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayoutContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
    }

    /**
     * Abstract: the subclass stores the handler, and getImgClickHandler returns it afterwards, or
     * null before.
     */
    public abstract void setImgClickHandler(@Nullable com.belrelor.mddmerchant.util.OnClickHandler imgClickHandler);

    @Nullable
    public com.belrelor.mddmerchant.util.OnClickHandler getImgClickHandler() {
        return mImgClickHandler;
    }

    /**
     * Same contract as setImgClickHandler, kept in its own field so the two handlers can differ.
     */
    public abstract void setDelImgClickHandler(@Nullable com.belrelor.mddmerchant.util.OnClickHandler delImgClickHandler);

    @Nullable
    public com.belrelor.mddmerchant.util.OnClickHandler getDelImgClickHandler() {
        return mDelImgClickHandler;
    }

    /**
     * Abstract: getData returns whatever GroupBuyVO the subclass stored last, or null before any
     * call.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO data);

    @Nullable
    public com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO getData() {
        return mData;
    }

    @NonNull
    public static ActivityGroupBuyCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityGroupBuyCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true; the layout id fixes which
        // binding is built.
        return (ActivityGroupBuyCreateEditBinding)ViewDataBinding.<ActivityGroupBuyCreateEditBinding>inflateInternal(inflater, R.layout.activity_group_buy_create_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupBuyCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityGroupBuyCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGroupBuyCreateEditBinding)ViewDataBinding.<ActivityGroupBuyCreateEditBinding>inflateInternal(inflater, R.layout.activity_group_buy_create_edit, null, false, component);
    }

    public static ActivityGroupBuyCreateEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityGroupBuyCreateEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_group_buy_create_edit.
        return (ActivityGroupBuyCreateEditBinding)bind(component, view, R.layout.activity_group_buy_create_edit);
    }
}
