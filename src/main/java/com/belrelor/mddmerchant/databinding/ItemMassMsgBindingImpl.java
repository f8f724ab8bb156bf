/*
 * Fills the item_mass_msg row from a GroupInfoData: status, date, content and receiver-count text.
 * setData and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and, if either bit is set, writes all four
 * texts. The constructor maps the inflated views into an eight-slot array, passes the id views up
 * to the parent and calls invalidateAll, so the first pass always writes the texts.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

/**
 * Binds the item_mass_msg layout: data shown in the tagged views.
 */
public class ItemMassMsgBindingImpl extends ItemMassMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id; slot 0 is the root and tagged views come first.
        sViewsWithIds.put(R.id.mpv, 5);
        sViewsWithIds.put(R.id.tv_view_user_detail, 6);
        sViewsWithIds.put(R.id.tv_mass_again, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMassMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one slot per index in use: the root at 0, the tagged views at 1 to 4 and the
        // id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMassMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvStatus comes from slot 1, so it is one of the tagged views written in executeBindings.
        // mpv, tvMassAgain and tvViewUserDetail are id-only and are never written here.
        super(bindingComponent, root, 0
                , (com.belrelor.mddmerchant.widget.MultiPortraitView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the texts even if setData is never
        // called; in that case every text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value rather than ORing into it, leaving only the
            // full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // Only variable id 10 is accepted, the same id setData passes to notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData Data) {
        // The field is set before the dirty bit, so a pass that sees bit 0x1 reads the new value.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Taking and clearing the flags in one locked step means a setData that arrives during
            // binding sets a fresh bit, and another pass follows instead of the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData data = mData;

        // The 0x3 mask covers both bits. After the constructor and one setData the snapshot is
        // 0x3; after a later setData alone it is 0x1. Either way all four texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, data != null ? data.getStatusStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getDateStr() : null);
            // A non-zero activity id shows the activity name, and zero shows the plain content;
            // for example, activity id 7 takes getContentActivityName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? (data.getActivityId() != 0 ? data.getContentActivityName() : data.getContent()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getReceNumStr() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
