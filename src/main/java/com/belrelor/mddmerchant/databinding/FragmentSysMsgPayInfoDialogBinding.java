/*
 * Declares handles for the eight id-bearing views of fragment_sys_msg_pay_info_dialog: one close
 * image and seven text views. The static inflate overloads reach ViewDataBinding.inflateInternal,
 * and the bind overloads reach the inherited bind call, always with this layout id. Overloads
 * without a component argument use DataBindingUtil's default. The fields are final and set only
 * through the protected constructor, which a subclass such as
 * FragmentSysMsgPayInfoDialogBindingImpl calls after mapping the view tree.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Collection account confirmation dialog (SysMsgPayInfoDialogFragment fills and wires its views).
 */
public abstract class FragmentSysMsgPayInfoDialogBinding extends ViewDataBinding {


    /**
     * Every view field is final and set once in the constructor, so one binding instance always
     * points at the views of the tree it was built from.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvUid;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvConfirm;
    /**
     * Filled from slot 8, the last entry of the subclass's id table.
     */
    @NonNull
    public final android.widget.TextView tvMsgError;

    /**
     * The parameter order (image, then tips, account, uid, type, name, confirm, msg error) is the
     * same order as slots 1 to 8, so the subclass passes bindings[1] through bindings[8] in
     * sequence.
     */
    protected FragmentSysMsgPayInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose, android.widget.TextView tvTips, android.widget.TextView tvAccount, android.widget.TextView tvUid, android.widget.TextView tvType, android.widget.TextView tvName, android.widget.TextView tvConfirm, android.widget.TextView tvMsgError) {
        // The local field count passed up tells the base class how many observables to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTips = tvTips;
        this.tvAccount = tvAccount;
        this.tvUid = tvUid;
        this.tvType = tvType;
        this.tvName = tvName;
        this.tvConfirm = tvConfirm;
        this.tvMsgError = tvMsgError;
    }

    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment by way of the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the XML root's layout_ attributes are not turned into layout params
        // until the view is added somewhere.
        return (FragmentSysMsgPayInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sys_msg_pay_info_dialog, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound only while this layout id maps to a subtype of this class.
        return (FragmentSysMsgPayInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sys_msg_pay_info_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding bind(@NonNull android.view.View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSysMsgPayInfoDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a fragment_sys_msg_pay_info_dialog tree, so the slot
        // lookup finds all eight views.
        return (FragmentSysMsgPayInfoDialogBinding) bind(bindingComponent, view, R.layout.fragment_sys_msg_pay_info_dialog);
    }
}
