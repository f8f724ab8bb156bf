/*
 * Binds the isCheck flag of a ShortMsgItem to the Switch in a LinearLayout header row. Calling
 * setData stores the item, sets bit 0x1 and requests a rebind. Under the lock, executeBindings
 * takes and clears the dirty bits; if either the data bit or the full-rebind bit was set, it
 * checks or unchecks the switch from isCheck.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.entity.ShortMsgItem;

public class ItemMineShortMsgHeadSwitchBindingImpl extends ItemMineShortMsgHeadSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both views are found by binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineShortMsgHeadSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root LinearLayout at 0 and the switch at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineShortMsgHeadSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sw.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass runs even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 is the one that setData notifies; other ids return false and change nothing.
        if (10 == variableId) {
            setData((ShortMsgItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ShortMsgItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setData made during this pass
            // schedule another one instead of being lost.
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.ShortMsgItem data = mData;
        boolean dataIsCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves dataIsCheck false, so the switch shows as unchecked.
                if (data != null) {
                    // read data.isCheck
                    dataIsCheck = data.isCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view is updated here: this class registers no listener, so toggling the
            // switch does not write back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw, dataIsCheck);
        }
    }
}
