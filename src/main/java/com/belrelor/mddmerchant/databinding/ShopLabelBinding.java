/*
 * Abstract binding for the activity_shop_label layout. It exposes the search field, the search
 * text view and the label RecyclerView, plus a ShopLabelActivity.ShopLabelViewModel that a
 * subclass sets through setViewModel. The inflate overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal with the layout id. The bind
 * overloads attach to an already inflated root of the same layout. getViewModel only returns the
 * stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.widget.CustomTextView;
import com.britetix.util.widget.EditTextField;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.claim.ShopLabelActivity;

/**
 * Binding for activity_shop_label: the label search field is two-way bound to the view model's
 * searchStr; the search button and the label grid are exposed as fields.
 */
public abstract class ShopLabelBinding extends ViewDataBinding {
    @NonNull
    public final EditTextField etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView tvSearch;

    @Bindable
    protected ShopLabelActivity.ShopLabelViewModel mViewModel;

    /**
     * Views arrive in the same order as the fields.
     */
    protected ShopLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextField etSearch
        , RecyclerView recyclerView
        , CustomTextView tvSearch
        ) {
        // The local field count is whatever the subclass tracks; the fields are final and are set
        // only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }

    /**
     * Implementations are expected to store the model and request a rebind, as
     * ShopInfoBindingImpl's setViewModel does.
     */
    public abstract void setViewModel(@Nullable ShopLabelActivity.ShopLabelViewModel viewModel);

    @Nullable
    public ShopLabelActivity.ShopLabelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShopLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so all overloads share one code path through
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ShopLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument does not remove the need for the cast; any other layout id
        // would fail there.
        return (ShopLabelBinding)ViewDataBinding.<ShopLabelBinding>inflateInternal(inflater, R.layout.activity_shop_label, root, attachToRoot, component);
    }

    @NonNull
    public static ShopLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ShopLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the returned view is detached and has no parent layout
        // params.
        return (ShopLabelBinding)ViewDataBinding.<ShopLabelBinding>inflateInternal(inflater, R.layout.activity_shop_label, null, false, component);
    }

    public static ShopLabelBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_shop_label layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ShopLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_shop_label, or the cast throws ClassCastException.
        return (ShopLabelBinding)bind(component, view, R.layout.activity_shop_label);
    }
}
