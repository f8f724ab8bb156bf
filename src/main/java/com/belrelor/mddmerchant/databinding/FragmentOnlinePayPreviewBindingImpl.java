/*
 * Fills the preview layout from three variables. Each setter stores its value, sets one dirty bit,
 * notifies listeners and asks for a rebind. executeBindings then swaps out the flags and refreshes
 * only the views whose mask matches. data drives four texts, busName one text and busUrl the
 * image. Slots 1 to 6 are the tagged views these expressions write to, and slots 7 to 10 are views
 * the superclass exposes by id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

/**
 * Binds the fragment_online_pay_preview layout: busName; busUrl; data shown in the tagged views.
 */
public class FragmentOnlinePayPreviewBindingImpl extends FragmentOnlinePayPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id slots start at 7 because slots 1 to 6 hold the tagged expression views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id; slot 0 is the root and tagged views come first.
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.tv_discount, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is an ImageView from chatlib that receives busUrl through setUrl rather than through
     * a drawable.
     */
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOnlinePayPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = root slot 0 + tagged slots 1 to 6 + id slots 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentOnlinePayPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.belrelor.mddmerchant.widget.UIHeader) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // The tag of each expression view is cleared after mapping; header and the three texts
        // found by id keep their ids and go to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 (0x8) means a full refresh. It is part of every mask that executeBindings
            // checks (0x9, 0xa and 0xc); for example, 0x8 & 0xa = 0x8, which is nonzero, so one
            // pass updates every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10, 3 and 4 are the same ones each setter passes to notifyPropertyChanged. A value
        // of the wrong type fails its cast with ClassCastException, and any other id returns false
        // without storing anything.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem) variable);
        }
        else if (3 == variableId) {
            setBusName((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setBusUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem Data) {
        // The field is written before the flag so that the next pass reads the new value. Then
        // listeners on id 10 are notified, and requestRebind schedules executeBindings.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setBusName(@Nullable java.lang.String BusName) {
        this.mBusName = BusName;
        synchronized (this) {
            // Flag 1 (0x2) is matched only by the busName mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBusUrl(@Nullable java.lang.String BusUrl) {
        this.mBusUrl = BusUrl;
        synchronized (this) {
            // Flag 2 (0x4) is matched only by mask 0xc, so changing busUrl reloads the image
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock, so a setter called during this pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every view in this pass sees the same
        // values.
        com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem data = mData;
        java.lang.String busName = mBusName;
        java.lang.String busUrl = mBusUrl;

        // Mask 0x9 means data changed or a full refresh is due. After only setBusName, the flags
        // are 0x2, and 0x2 & 0x9 = 0, so these four texts are left unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            // When data is null, all four texts receive null, which clears them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getUseDateStr() : null);
            // The text is getUseTimeStr(), then a space, then getUseTime(); a null getUseTime()
            // becomes an empty string, so the text then ends with the space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getUseTimeStr() + " " + (data.getUseTime() == null ? "" : data.getUseTime()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data != null ? data.useScopeStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, data != null ? data.getRegular() : null);
        }

        // Mask 0xa means busName changed or a full refresh is due.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, busName);
        }

        // Mask 0xc means busUrl changed or a full refresh is due.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setUrl(busUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): busName
        flag 2 (0x4L): busUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
