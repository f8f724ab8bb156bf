/*
 * Copies the navigation name of a MacTemplateNavi into tvItem. setData records the new value and
 * sets a dirty bit, and the binding runtime later calls executeBindings, which reads and clears
 * those bits and writes the text. mDirtyFlags is shared by the setters, invalidateAll and
 * executeBindings, and it is only touched while holding this object's lock. The constructor maps
 * both views, clears their binding tags and forces a first full pass, so a row that never receives
 * data shows empty text.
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
 * Shows data.maNavigationName. Dirty bits: 0x1 data, 0x2 full refresh.
 */
public class ItemPosterTemplateNavigationBindingImpl extends ItemPosterTemplateNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Empty rather than null, and no ids are added, so mapBindings places both views by their
        // binding tags alone.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns an array indexed by binding slot, which the
     * private constructor unpacks.
     */
    public ItemPosterTemplateNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots cover indices 0 to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPosterTemplateNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Tags were needed only so mapBindings could place the views; clearing them leaves the
        // views' tags free for other code.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil.getBinding or bind on that
        // root finds it instead of building a second one.
        setRootTag(root);
        // Makes the first pass run even if setData is never called.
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
        // Only id 10 is accepted, the same id setData reports through notifyPropertyChanged; any
        // other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.machine.entity.MacTemplateNavi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.machine.entity.MacTemplateNavi Data) {
        this.mData = Data;
        synchronized (this) {
            // ORed so that a pending full refresh is kept: flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Only schedules executeBindings, so several setData calls before the next frame collapse
        // into one update that uses the last value.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind; only setData
     * and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setData that arrives while
        // views are being written sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the null check and the getter see the same object.
        com.belrelor.mddmerchant.activity.machine.entity.MacTemplateNavi data = mData;
        String dataMaNavigationName = null;
        // 0x3 covers both bits: the word is 0x1 after setData and 0x2 after invalidateAll, and
        // either one makes the test true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataMaNavigationName = data.getMaNavigationName();
            }
            // With null data the name stays null and the TextView is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, dataMaNavigationName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
