/*
 * Declares the binding for item_group_buy_content. It exposes only the add and minus ImageViews
 * and a bindable Food in mData. The concrete subclass holds the row's other views and fills them
 * from that Food. Instances come from inflate, which builds a new tree from the layout, or from
 * bind, which wraps a tree already inflated from it; overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for item_group_buy_content, one dish of a group buy's content (GroupBuyContentAdapter,
 * GroupBuyContentEditAdapter): name, price and the count between the minus and add buttons.
 */
public abstract class ItemGroupBuyContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivMinus;

    /**
     * getData returns this reference. Edits to the Food's own fields are not observed, so a new
     * count shows only after setData or invalidateAll runs again.
     */
    @Bindable
    protected com.belrelor.mddmerchant.activity.vegetable.entity.Food mData;

    /**
     * Only ivAdd and ivMinus are passed up; the text views stay private to the subclass.
     */
    protected ItemGroupBuyContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivMinus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivMinus = ivMinus;
    }

    /**
     * Abstract so that the subclass can set its dirty bit and request a rebind along with storing
     * the Food.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.activity.vegetable.entity.Food data);

    @Nullable
    public com.belrelor.mddmerchant.activity.vegetable.entity.Food getData() {
        return mData;
    }

    @NonNull
    public static ItemGroupBuyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemGroupBuyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_group_buy_content being bound to this class.
        return (ItemGroupBuyContentBinding)ViewDataBinding.<ItemGroupBuyContentBinding>inflateInternal(inflater, R.layout.item_group_buy_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupBuyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ItemGroupBuyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row receives its layout params only when a list adds it.
        return (ItemGroupBuyContentBinding)ViewDataBinding.<ItemGroupBuyContentBinding>inflateInternal(inflater, R.layout.item_group_buy_content, null, false, component);
    }

    public static ItemGroupBuyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemGroupBuyContentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root inflated from item_group_buy_content.
        return (ItemGroupBuyContentBinding)bind(component, view, R.layout.item_group_buy_content);
    }
}
