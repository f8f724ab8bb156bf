/*
 * Binds a ShortMsgSalesItem to a row of three text views. Calling setData or setVariable stores
 * the item, sets the data-changed bit and requests a rebind. Under the object lock,
 * executeBindings takes and clears mDirtyFlags, then reads descs, title and priceStr and writes
 * them to the views. The constructor calls invalidateAll so that the first pass runs even before
 * any data is set.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.entity.ShortMsgSalesItem;

public class ItemMineShortMsgBuyCheckBindingImpl extends ItemMineShortMsgBuyCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup, because every slot in the bindings array is filled from
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at slot 3 receives priceStr; the base class has no public field for it.
     */
    @NonNull
    private final com.britetix.util.widget.CustomTextView mboundView3;
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineShortMsgBuyCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0 and the three bound text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineShortMsgBuyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvTitle and slot 2 becomes tvUnitPrice, and each cast type must match the
        // layout.
        super(bindingComponent, root, 0
            , (com.britetix.util.widget.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.britetix.util.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnitPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit, so exactly one pass is
        // pending after construction.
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
        // Id 10 matches the id that setData notifies; any other id returns false and leaves the
        // binding unchanged.
        if (10 == variableId) {
            setData((ShortMsgSalesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ShortMsgSalesItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setData set a new bit that triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataDescs = null;
        java.lang.String dataTitle = null;
        com.belrelor.mddmerchant.entity.ShortMsgSalesItem data = mData;
        java.lang.String dataPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves all three strings null, so each text view is given null text.
                if (data != null) {
                    // read data.descs
                    dataDescs = data.getDescs();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.priceStr
                    dataPriceStr = data.getPriceStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // priceStr goes to the slot 3 view, title to tvTitle and descs to tvUnitPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPrice, dataDescs);
        }
    }
}
