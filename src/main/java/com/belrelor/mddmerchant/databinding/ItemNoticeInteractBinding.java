/*
 * Abstract binding for the item_notice_interact layout, exposing three TextViews and keeping a
 * bindable Notice in mData. Instances come from the inflate overloads or from bind, all keyed by
 * this layout's id through ViewDataBinding. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. The concrete subclass resolves the three views,
 * passes them to the constructor and implements setData, the only writer of mData.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Views of the item_notice_interact layout.
 */
public abstract class ItemNoticeInteractBinding extends ViewDataBinding {

    /**
     * The view fields are public and final: each is set once in the constructor and can be read by
     * any holder of the binding.
     */
    @NonNull
    public final android.widget.TextView tvCommentContent;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Read by getData. This class never assigns it.
     */
    @Bindable
    protected com.belrelor.mddmerchant.entity.Notice mData;

    /**
     * The views must arrive in the order tvCommentContent, tvTips, tvTitle. All three share one
     * type, so a subclass passing them in another order would still compile but bind the wrong
     * views.
     */
    protected ItemNoticeInteractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCommentContent
        , android.widget.TextView tvTips
        , android.widget.TextView tvTitle
    ) {
        // The base constructor registers the root before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommentContent = tvCommentContent;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass. Null is allowed.
     */
    public abstract void setData(@Nullable com.belrelor.mddmerchant.entity.Notice Data);

    @Nullable
    public com.belrelor.mddmerchant.entity.Notice getData() {
        // Returns null until a notice has been set.
        return mData;
    }

    @NonNull
    public static ItemNoticeInteractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted. root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeInteractBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeInteractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached, so the XML root layout params are dropped
        // until the caller adds the view somewhere.
        return (ItemNoticeInteractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_interact, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNoticeInteractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding by layout id, so this cast holds only while
        // item_notice_interact maps to this class.
        return (ItemNoticeInteractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_interact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoticeInteractBinding bind(@NonNull android.view.View view) {
        // Uses the default component, then relies on the cast in the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeInteractBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // A view from any other layout fails this cast with ClassCastException.
        return (ItemNoticeInteractBinding) bind(bindingComponent, view, R.layout.item_notice_interact);
    }
}
