/*
 * Base binding for the online-pay detail layout: it stores five views that a subclass has already
 * found, among them the header, the row container and two TextViews. It also offers static inflate
 * and bind entry points. The short overloads add DataBindingUtil's default component and delegate
 * to the deprecated ones, which pass the layout resource to ViewDataBinding and cast the result to
 * this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.widget.UIHeader;
import com.classic.common.MultipleStatusView;

/**
 * Binding of an online-pay order detail: header, title, received amount and the detail rows.
 */
public abstract class FragmentOrderOnlinePayDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor, so it always refers to a view in
     * this binding's own tree.
     */
    @NonNull
    public final UIHeader header;

    @NonNull
    public final LinearLayout llRows;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the five views arrive
     * already looked up and are only stored.
     */
    protected FragmentOrderOnlinePayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, UIHeader header, LinearLayout llRows, MultipleStatusView multipleStatusView, TextView tvAmount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llRows = llRows;
        this.multipleStatusView = multipleStatusView;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot has an effect only when root is non-null; root also supplies layout params for
     * the inflated root.
     */
    @NonNull
    public static FragmentOrderOnlinePayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderOnlinePayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_order_online_pay_detail is bound to this class.
        return (FragmentOrderOnlinePayDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_online_pay_detail, root, attachToRoot, component);
    }

    /**
     * Delegates to the overload that inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentOrderOnlinePayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderOnlinePayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentOrderOnlinePayDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_online_pay_detail, null, false, component);
    }

    /**
     * Uses the default component; the two-argument overload states what the view must be.
     */
    public static FragmentOrderOnlinePayDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderOnlinePayDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_order_online_pay_detail.
        return (FragmentOrderOnlinePayDetailBinding) bind(component, view, R.layout.fragment_order_online_pay_detail);
    }
}
