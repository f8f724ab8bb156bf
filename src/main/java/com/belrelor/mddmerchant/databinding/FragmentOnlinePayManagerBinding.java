/*
 * Holds the views of the online-pay discount management screen: a UIHeader, a MultipleStatusView,
 * the LinearLayout llPayList, and an add area made of a FrameLayout and a TextView. A subclass
 * finds these views and passes them to the protected constructor. Every static inflate and bind
 * overload resolves to R.layout.fragment_online_pay_manager and casts the result to this type. The
 * overloads that take no component use the default component.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Online-pay discount management: the list of discounts and the add button.
 */
public abstract class FragmentOnlinePayManagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameAdd;
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.LinearLayout llPayList;
    /**
     * MultipleStatusView comes from the com.classic.common library; this binding only keeps the
     * reference and sets no state on it.
     */
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final android.widget.TextView tvAdd;

    /**
     * Each argument is stored as given in a final field, so a view cannot be replaced later.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentOnlinePayManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameAdd
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.LinearLayout llPayList
        , com.classic.common.MultipleStatusView multipleStatusView
        , android.widget.TextView tvAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAdd = frameAdd;
        this.header = header;
        this.llPayList = llPayList;
        this.multipleStatusView = multipleStatusView;
        this.tvAdd = tvAdd;
    }

    /**
     * With attachToRoot true, the tree is added to root; otherwise root only supplies layout
     * params. The call is delegated with the default component.
     */
    @NonNull
    public static FragmentOnlinePayManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnlinePayManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that has no layout params
        // from a parent.
        return (FragmentOnlinePayManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_pay_manager, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOnlinePayManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_pay_manager, root, attachToRoot, bindingComponent);
    }

    /**
     * The view should be the root inflated from fragment_online_pay_manager, because the layout id
     * decides which binding is created for the cast.
     */
    @NonNull
    public static FragmentOnlinePayManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayManagerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentOnlinePayManagerBinding) bind(bindingComponent, view, R.layout.fragment_online_pay_manager);
    }
}
