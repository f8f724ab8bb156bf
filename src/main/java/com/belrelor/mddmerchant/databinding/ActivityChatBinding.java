/*
 * Declares typed fields for the chat screen's header, chat name text, message RecyclerView and
 * emoticon keyboard, along with the static factories that produce a binding for
 * R.layout.activity_chat. Overloads without a component argument use DataBindingUtil's default
 * component. The inflate overloads go through inflateInternal, while bind wraps a view inflated
 * elsewhere. The fields are final and set once in the constructor, so callers reach the views
 * through them.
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
 * Binding for activity_chat (ChatActivity): header bar, group name, message list and input keyboard
 * (the emoticon keyboard widget).
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final com.belrelor.chatlib.core.view.widget.EmoticonsKeyBoardLayout keyboardLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.britetix.util.widget.CustomHeader toolbar;
    @NonNull
    public final android.widget.TextView tvChatName;

    /**
     * The implementing class supplies each view after locating it by id. The parameter order here
     * fixes the order in which it must pass them.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.chatlib.core.view.widget.EmoticonsKeyBoardLayout keyboardLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.britetix.util.widget.CustomHeader toolbar
        , android.widget.TextView tvChatName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardLayout = keyboardLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvChatName = tvChatName;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this and the deprecated overload inflate the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, a non-null root
        // only lends its layout parameters.
        return (ActivityChatBinding)ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent view; forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no parent layout parameters until the caller
        // attaches it.
        return (ActivityChatBinding)ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build for the view.
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}
