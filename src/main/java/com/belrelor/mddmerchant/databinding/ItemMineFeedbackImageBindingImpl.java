/*
 * Concrete binding for the feedback image item. It maps a three-view tree, passes the image view
 * and the delete icon to the base class, and on each bind loads the item's path into the image
 * view. Changes come from setData, which sets dirty bit 0x1, or from invalidateAll, which sets
 * 0x2. Both request a rebind, and executeBindings consumes the bits under the object lock before
 * applying the path.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

public class ItemMineFeedbackImageBindingImpl extends ItemMineFeedbackImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon is found by id and placed in slot 2. Slots 0 and 1 are the tagged root
        // and image view.
        sViewsWithIds.put(R.id.iv_del, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineFeedbackImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the root, the image view and the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMineFeedbackImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the tagged views.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 10 routes to setData; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.ImageSelectorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.ImageSelectorItem Data) {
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
        // Snapshot-and-reset under the lock ensures a setData during this pass triggers a further
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPath = null;
        com.belrelor.mddmerchant.entity.ImageSelectorItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data dataPath stays null, so setUrl below receives null.
            if (data != null) {
                // read data.path
                dataPath = data.getPath();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a full rebind (0x2) or new data (0x1), even when the path has not changed.
            this.iv.setUrl(dataPath);
        }
    }
}
