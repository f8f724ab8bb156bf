/*
 * Writes one date string into the single text view that is this layout's root. setDateStr stores
 * the string, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, and sets the text when either the date bit or the full-refresh bit 0x2 is set.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Shows dateStr. Dirty bits: 0x1 dateStr, 0x2 full refresh.
 */
public class ItemWriteOffLogHeadBindingImpl extends ItemWriteOffLogHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map stays empty because the root text view is the only slot, and mapBindings finds
        // it by its tag.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemWriteOffLogHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slots cover indices 0 to 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemWriteOffLogHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super runs before the field initializer of mDirtyFlags, and the closing invalidateAll
        // then leaves exactly 0x2 set.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: the full-refresh bit covers every pending variable bit.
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
        // Only the date id is handled, and a value that is not a String fails the cast.
        if (11 == variableId) {
            setDateStr((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDateStr(@Nullable String DateStr) {
        // The value is written before the dirty bit, so the next pass reads it.
        this.mDateStr = DateStr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Reading and clearing under the lock keeps a bit that a setter sets during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateStr = mDateStr;
        // 0x3 covers both bits: flags are 0x1 after setDateStr and 0x2 after invalidateAll. Either
        // gives a nonzero mask, so the text is set, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dateStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dateStr
        flag 1 (0x2L): null
    flag mapping end*/
}
