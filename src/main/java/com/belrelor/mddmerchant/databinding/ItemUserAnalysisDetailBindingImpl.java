/*
 * Holds the root LinearLayout and two TextViews. On a rebind it fills them with the title and
 * content of mData when mData is a UserAnalysisDetail. setData marks bit 0x1, invalidateAll marks
 * bit 0x2, and both schedule a rebind. executeBindings takes and clears the bits before deciding
 * what to write. For any other MultiItemEntity, or for null, the pass writes nothing, so the
 * labels keep their previous text.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Implementation for item_user_analysis_detail: the card's title and content (UserAnalysisDetail).
 */
public class ItemUserAnalysisDetailBindingImpl extends ItemUserAnalysisDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserAnalysisDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserAnalysisDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is stored, so the lookup tags do not linger.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 drops a pending 0x1, which changes nothing because both
                // bits lead to the same check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only accepted variable. Any MultiItemEntity passes the cast, even one that
        // executeBindings will not render.
        if (10 == variableId) {
            setData((com.chad.library.adapter.base.entity.MultiItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.chad.library.adapter.base.entity.MultiItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit.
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
        synchronized(this) {
            // Clearing inside the lock means a setData during this pass sets a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both conditions must hold: a dirty bit (0x1 or 0x2) and a UserAnalysisDetail. For
        // example, flags 0x2 with mData null skip the block and leave the labels as they were
        // inflated.
        if ((dirtyFlags & 0x3L) != 0 && mData instanceof com.belrelor.mddmerchant.entity.UserAnalysisDetail) {
            // The cast cannot fail here because the instanceof check above guards it.
            com.belrelor.mddmerchant.entity.UserAnalysisDetail data = (com.belrelor.mddmerchant.entity.UserAnalysisDetail) mData;
            // The title goes to the TextView at index 1 and the content to the one at index 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getContent());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
