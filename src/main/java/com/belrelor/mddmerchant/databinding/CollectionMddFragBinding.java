/*
 * Declares the typed view handles and the view model slot for the fragment_collection_mdd layout,
 * along with static factories that inflate that layout or attach to a view already inflated from
 * it. Every factory passes the layout id to ViewDataBinding's inflateInternal or bind, so the
 * object returned is the concrete subclass registered for this layout. The abstract setViewModel
 * leaves observing and rebinding to that subclass. getViewModel only reads back the protected
 * field the subclass writes.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.collection.fragment.CollectionMddFragViewModel;
import com.britetix.util.widget.CustomTextView;
import com.classic.common.MultipleStatusView;

/**
 * Binding for fragment_collection_mdd: the Alipay collection form bound to CollectionMddFragViewModel.
 * Account, name and UID are two-way; the type text and the "already set" tips follow the view model.
 */
public abstract class CollectionMddFragBinding extends ViewDataBinding {
    /**
     * Public view handles are final and are set once in the constructor, from slots of the
     * subclass's bindings array; nothing is bound onto lytType here.
     */
    @NonNull
    public final ConstraintLayout lytType;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final CustomTextView tvContactService;

    @NonNull
    public final CustomTextView tvSubmit;

    @NonNull
    public final CustomTextView tvViewAlipayUid;

    @Bindable
    protected CollectionMddFragViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * CollectionMddFragBindingImpl passes 5.
     */
    protected CollectionMddFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout lytType
        , MultipleStatusView multipleStatusView
        , CustomTextView tvContactService
        , CustomTextView tvSubmit
        , CustomTextView tvViewAlipayUid
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytType = lytType;
        this.multipleStatusView = multipleStatusView;
        this.tvContactService = tvContactService;
        this.tvSubmit = tvSubmit;
        this.tvViewAlipayUid = tvViewAlipayUid;
    }

    /**
     * Implementations store the model, set a dirty bit and schedule a pass, so the views do not
     * change inside this call.
     */
    public abstract void setViewModel(@Nullable CollectionMddFragViewModel viewModel);

    @Nullable
    public CollectionMddFragViewModel getViewModel() {
        // Null until a model has been set, and again after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static CollectionMddFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was registered
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static CollectionMddFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, and the returned binding
        // still refers to the inflated layout.
        return (CollectionMddFragBinding)ViewDataBinding.<CollectionMddFragBinding>inflateInternal(inflater, R.layout.fragment_collection_mdd, root, attachToRoot, component);
    }

    @NonNull
    public static CollectionMddFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static CollectionMddFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container.
        return (CollectionMddFragBinding)ViewDataBinding.<CollectionMddFragBinding>inflateInternal(inflater, R.layout.fragment_collection_mdd, null, false, component);
    }

    public static CollectionMddFragBinding bind(@NonNull View view) {
        // Use this on a view already inflated from fragment_collection_mdd.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static CollectionMddFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_collection_mdd, or the cast throws ClassCastException.
        return (CollectionMddFragBinding)bind(component, view, R.layout.fragment_collection_mdd);
    }
}
