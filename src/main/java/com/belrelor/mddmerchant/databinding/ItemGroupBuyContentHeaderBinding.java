/*
 * Declares the binding for item_group_buy_content_header. It exposes a RadioGroup with all and
 * partial buttons, a count row with an EditText and a max label, and a bindable Food in mData. The
 * subclass fills the other views from that Food, and the exposed controls are left for callers to
 * wire. Instances come from inflate, which builds a new tree, or from bind, which wraps one
 * already inflated; overloads without a component use DataBindingUtil's default one.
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
 * Binding for item_group_buy_content_header, the category row of GroupBuyContentEditAdapter: all or some of its
 * dishes, and how many may be chosen.
 */
public abstract class ItemGroupBuyContentHeaderBinding extends ViewDataBinding {
    /**
     * The subclass's binding pass writes none of these public controls, so whatever a caller sets
     * on them stays until the caller changes it.
     */
    @NonNull
    public final android.widget.EditText etCount;
    @NonNull
    public final android.widget.LinearLayout llSelectCount;
    @NonNull
    public final android.widget.RadioButton rbAll;
    @NonNull
    public final android.widget.RadioButton rbPartial;
    /**
     * rbAll and rbPartial sit in this group, so checking one unchecks the other.
     */
    @NonNull
    public final android.widget.RadioGroup rgSelectType;
    @NonNull
    public final android.widget.TextView tvMax;

    /**
     * A change to this Food's fields is not observed, so the header refreshes only on setData or
     * invalidateAll.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.vegetable.entity.Food mData;

    /**
     * The six views arrive in alphabetical field order, not slot order; the subclass maps each one
     * from its own slot.
     */
    protected ItemGroupBuyContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCount
        , android.widget.LinearLayout llSelectCount
        , android.widget.RadioButton rbAll
        , android.widget.RadioButton rbPartial
        , android.widget.RadioGroup rgSelectType
        , android.widget.TextView tvMax
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.llSelectCount = llSelectCount;
        this.rbAll = rbAll;
        this.rbPartial = rbPartial;
        this.rgSelectType = rgSelectType;
        this.tvMax = tvMax;
    }

    /**
     * Abstract so that the subclass can set its dirty bit and request a rebind.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.vegetable.entity.Food data);

    @Nullable
    public com.belrelor.mddmerchant.activity.vegetable.entity.Food getData() {
        return mData;
    }

    @NonNull
    public static ItemGroupBuyContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemGroupBuyContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_group_buy_content_header being bound to this class; with
        // attachToRoot true the row joins root at once.
        return (ItemGroupBuyContentHeaderBinding)ViewDataBinding.<ItemGroupBuyContentHeaderBinding>inflateInternal(inflater, R.layout.item_group_buy_content_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupBuyContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemGroupBuyContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout params are applied only when a list adds the view.
        return (ItemGroupBuyContentHeaderBinding)ViewDataBinding.<ItemGroupBuyContentHeaderBinding>inflateInternal(inflater, R.layout.item_group_buy_content_header, null, false, component);
    }

    public static ItemGroupBuyContentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemGroupBuyContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root inflated from item_group_buy_content_header.
        return (ItemGroupBuyContentHeaderBinding)bind(component, view, R.layout.item_group_buy_content_header);
    }
}
