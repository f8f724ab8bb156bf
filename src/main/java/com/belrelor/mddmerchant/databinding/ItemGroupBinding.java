/*
 * Declares the binding for item_group: public handles to its ten views and a bindable Group held
 * in mData. A subclass supplies setData, which decides how the Group reaches the views. Callers
 * create the binding with inflate, which builds a fresh tree from item_group, or with bind, which
 * wraps an existing one. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.view.widget.ImageView;
import com.belrelor.chatlib.core.model.bean.Group;
import com.belrelor.mddmerchant.R;

/**
 * Row of the group-chat list: avatar, name, member count, latest message with its unread badge, and
 * the member / notice / chat entries.
 */
public abstract class ItemGroupBinding extends ViewDataBinding {

    /**
     * The root of the row; the adapter side can attach click handling to it or to the entry
     * layouts below.
     */
    @NonNull
    public final ConstraintLayout consLayout;

    /**
     * Holds the unread badge beside the latest message.
     */
    @NonNull
    public final FrameLayout frameBadge;

    /**
     * ImageView here is the chat library's widget class, not android.widget.ImageView, so callers
     * get that type.
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * Each entry LinearLayout is public, so the code that owns the row can attach its own click
     * listeners.
     */
    @NonNull
    public final LinearLayout llEnterChat;

    @NonNull
    public final LinearLayout llPublishNotice;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llViewMember;

    /**
     * The text views are reachable directly, but values written to them can be overwritten by the
     * subclass's next binding pass.
     */
    @NonNull
    public final TextView tvLatestMsg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserCount;

    /**
     * The group of this row; its latestFullMsg is observed, so new messages update the row.
     */
    @Bindable
    protected Group mData;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * the ten views are then stored unchanged.
     */
    protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consLayout, FrameLayout frameBadge, ImageView ivAvatar, LinearLayout llEnterChat, LinearLayout llPublishNotice, LinearLayout llTitle, LinearLayout llViewMember, TextView tvLatestMsg, TextView tvTitle, TextView tvUserCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consLayout = consLayout;
        this.frameBadge = frameBadge;
        this.ivAvatar = ivAvatar;
        this.llEnterChat = llEnterChat;
        this.llPublishNotice = llPublishNotice;
        this.llTitle = llTitle;
        this.llViewMember = llViewMember;
        this.tvLatestMsg = tvLatestMsg;
        this.tvTitle = tvTitle;
        this.tvUserCount = tvUserCount;
    }

    /**
     * Abstract so that the subclass can record the change and schedule a rebind, not just store
     * the reference.
     */
    public abstract void setData(@Nullable Group data);

    @Nullable
    public Group getData() {
        // Returns the last Group given to setData, or null if none was set.
        return mData;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass false for attachToRoot when root is a RecyclerView, which adds the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_group is bound to this class.
        return (ItemGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent under the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the row root gets its layout params only when the adapter adds it.
        return (ItemGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_group, null, false, component);
    }

    public static ItemGroupBinding bind(@NonNull View view) {
        // Uses the default component; the overload below states what view must be.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_group.
        return (ItemGroupBinding) bind(component, view, R.layout.item_group);
    }
}
