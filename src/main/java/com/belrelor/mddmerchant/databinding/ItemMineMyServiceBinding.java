/*
 * Declares the typed binding for the "my service" list item. It exposes four view fields from the
 * layout, holds the MyService being shown, and offers static factories that inflate
 * item_mine_my_service or bind an existing view through DataBindingUtil's default component. The
 * concrete subclass implements setData and performs the actual view updates.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.britetix.util.widget.CustomTextView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.MyService;

public abstract class ItemMineMyServiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivArrow;
    /**
     * Uses the chat library's ImageView type, which the concrete binding drives through setUrl.
     */
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView ivCover;
    @NonNull
    public final TextView tvDate;
    /**
     * CustomTextView is passed to TextViewBindingAdapter.setText in the concrete binding, so it is
     * a TextView subtype.
     */
    @NonNull
    public final CustomTextView tvTitle;
    // variables
    @Bindable
    protected MyService mData;

    protected ItemMineMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow
        , com.belrelor.chatlib.base.view.widget.ImageView ivCover
        , TextView tvDate
        , CustomTextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivCover = ivCover;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable MyService Data);

    @Nullable
    public MyService getData() {
        return mData;
    }

    @NonNull
    public static ItemMineMyServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineMyServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineMyServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMineMyServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_my_service, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMineMyServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMineMyServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_my_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineMyServiceBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from item_mine_my_service instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineMyServiceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemMineMyServiceBinding)bind(bindingComponent, view, R.layout.item_mine_my_service);
    }
}
