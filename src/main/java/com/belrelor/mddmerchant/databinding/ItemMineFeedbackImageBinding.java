/*
 * Declares the typed binding for the feedback image item layout. It holds the two views taken from
 * that layout and the ImageSelectorItem being shown, and its static inflate and bind methods
 * create or attach the concrete binding through DataBindingUtil's default component. setData is
 * left to the concrete subclass, and getData returns whatever item was last stored.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

public abstract class ItemMineFeedbackImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivDel;
    // variables
    @Bindable
    protected com.belrelor.mddmerchant.entity.ImageSelectorItem mData;

    protected ItemMineFeedbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.chatlib.base.view.widget.ImageView iv
        , android.widget.ImageView ivDel
    ) {
        // The base class records the component, root and observable field count before the final
        // view fields are assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivDel = ivDel;
    }
    public abstract void setData(@Nullable com.belrelor.mddmerchant.entity.ImageSelectorItem Data);

    @Nullable
    public com.belrelor.mddmerchant.entity.ImageSelectorItem getData() {
        return mData;
    }

    @NonNull
    public static ItemMineFeedbackImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineFeedbackImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineFeedbackImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast relies on this
        // layout resource mapping to this binding class.
        return (ItemMineFeedbackImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_feedback_image, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMineFeedbackImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMineFeedbackImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_feedback_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineFeedbackImageBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from item_mine_feedback_image; no new views are
        // created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineFeedbackImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemMineFeedbackImageBinding)bind(bindingComponent, view, R.layout.item_mine_feedback_image);
    }
}
