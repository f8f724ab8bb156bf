/*
 * Declares the typed view handles for fragment_short_msg_buy and the static factories that create
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id. Each
 * bind overload ends in the inherited bind call with the same id, so a cast result is only sound
 * for views built from that layout. Overloads without a component argument pass DataBindingUtil's
 * default component. The three view fields are final and are filled once by a subclass
 * constructor, such as FragmentShortMsgBuyBindingImpl, which finds the views in the inflated tree.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding for fragment_short_msg_buy, the SMS pack sheet of ShortMsgBuyFragment: the pack tiles
 * go into flexBoxLayout, tvSave buys the chosen one.
 */
public abstract class FragmentShortMsgBuyBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the subclass's mapped view array.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexBoxLayout;

    /**
     * Filled from slot 1 of the mapped view array.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Filled from slot 3 of the mapped view array.
     */
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The argument order is flexbox, image, text, which is not the slot order; subclasses pass 0
     * for _localFieldCount because the layout has nothing observable.
     */
    protected FragmentShortMsgBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexBoxLayout
        , android.widget.ImageView ivClose
        , android.widget.TextView tvSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBoxLayout = flexBoxLayout;
        this.ivClose = ivClose;
        this.tvSave = tvSave;
    }

    @NonNull
    public static FragmentShortMsgBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to that root;
        // root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentShortMsgBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class comes back, so the cast matches only while
        // fragment_short_msg_buy maps to a subtype of this class.
        return (FragmentShortMsgBuyBinding)ViewDataBinding.<FragmentShortMsgBuyBinding>inflateInternal(inflater, R.layout.fragment_short_msg_buy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShortMsgBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentShortMsgBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the XML root's layout_ attributes get no parent to turn them
        // into layout params until the caller attaches the view.
        return (FragmentShortMsgBuyBinding)ViewDataBinding.<FragmentShortMsgBuyBinding>inflateInternal(inflater, R.layout.fragment_short_msg_buy, null, false, component);
    }

    /**
     * Has no non-null annotation, unlike the inflate methods; callers should not assume more than
     * the inherited bind call gives.
     */
    public static FragmentShortMsgBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static FragmentShortMsgBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of a fragment_short_msg_buy tree, so the
        // id-to-slot lookup finds the expected views.
        return (FragmentShortMsgBuyBinding)bind(component, view, R.layout.fragment_short_msg_buy);
    }
}
