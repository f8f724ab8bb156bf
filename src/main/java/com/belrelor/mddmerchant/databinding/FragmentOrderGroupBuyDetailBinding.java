/*
 * Base binding for the group-buy detail layout: it stores four views that a subclass has already
 * found and offers static inflate and bind entry points. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * resource to ViewDataBinding and cast the result to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.widget.UIHeader;
import com.classic.common.MultipleStatusView;

/**
 * Binding of a group-buy order detail: header, the group-buy head container and the detail rows.
 */
public abstract class FragmentOrderGroupBuyDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor, so a binding always points at the
     * views of the tree it was made for.
     */
    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final UIHeader header;

    @NonNull
    public final LinearLayout llRows;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already looked up, so this only stores them.
     */
    protected FragmentOrderGroupBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHead, UIHeader header, LinearLayout llRows, MultipleStatusView multipleStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHead = flHead;
        this.header = header;
        this.llRows = llRows;
        this.multipleStatusView = multipleStatusView;
    }

    /**
     * attachToRoot has an effect only when root is non-null; root also supplies layout params for
     * the inflated root.
     */
    @NonNull
    public static FragmentOrderGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_order_group_buy_detail is bound to this class.
        return (FragmentOrderGroupBuyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_group_buy_detail, root, attachToRoot, component);
    }

    /**
     * Delegates to the overload that inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentOrderGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentOrderGroupBuyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_group_buy_detail, null, false, component);
    }

    public static FragmentOrderGroupBuyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderGroupBuyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_order_group_buy_detail.
        return (FragmentOrderGroupBuyDetailBinding) bind(component, view, R.layout.fragment_order_group_buy_detail);
    }
}
