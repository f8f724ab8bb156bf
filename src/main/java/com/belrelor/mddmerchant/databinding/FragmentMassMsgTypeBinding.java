/*
 * Gives typed fields for the fragment_mass_msg_type layout: a UIHeader, a MultipleStatusView, the
 * fans and consumer LinearLayout rows, and the two count TextViews inside them. There are no
 * variables; callers set the counts directly on tvUserCount and tvConsumerCount. Both parent-less
 * and parent-taking inflate calls end in ViewDataBinding.inflateInternal with the layout id, and
 * bind wraps an existing root. FragmentMassMsgTypeBindingImpl resolves the views and passes them
 * to the protected constructor in field order.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Mass-message audience choice: fans or consumers, each with its user count.
 */
public abstract class FragmentMassMsgTypeBinding extends ViewDataBinding {

    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.LinearLayout llMassConsumer;
    @NonNull
    public final android.widget.LinearLayout llMassFans;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final android.widget.TextView tvConsumerCount;
    @NonNull
    public final android.widget.TextView tvUserCount;

    /**
     * Receives the six views from FragmentMassMsgTypeBindingImpl; _localFieldCount is 0 there
     * since no observable fields are watched.
     */
    protected FragmentMassMsgTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.LinearLayout llMassConsumer
        , android.widget.LinearLayout llMassFans
        , com.classic.common.MultipleStatusView multipleStatusView
        , android.widget.TextView tvConsumerCount
        , android.widget.TextView tvUserCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llMassConsumer = llMassConsumer;
        this.llMassFans = llMassFans;
        this.multipleStatusView = multipleStatusView;
        this.tvConsumerCount = tvConsumerCount;
        this.tvUserCount = tvUserCount;
    }

    @NonNull
    public static FragmentMassMsgTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMassMsgTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; the resulting root has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a view hierarchy itself.
        return (FragmentMassMsgTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_type, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the root is added to root; the returned binding is the same
        // object either way.
        return (FragmentMassMsgTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mass_msg_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMassMsgTypeBinding bind(@NonNull android.view.View view) {
        // Looks up or creates the binding for a view already inflated from fragment_mass_msg_type,
        // using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMassMsgTypeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a root of fragment_mass_msg_type; any other layout's view makes
        // it throw.
        return (FragmentMassMsgTypeBinding) bind(bindingComponent, view, R.layout.fragment_mass_msg_type);
    }
}
