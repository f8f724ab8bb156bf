/*
 * Binds a ShortMsgItem to a row that shows vendorName in a CustomTextView and isCheck in a Switch,
 * with an ImageView located only by id. Calling setData or setVariable stores the item, sets the
 * data bit and requests a rebind. Under the lock, executeBindings takes and clears mDirtyFlags,
 * reads both properties once and updates the two views. The image view is never written by this
 * class.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.chatlib.R;
import com.belrelor.mddmerchant.entity.ShortMsgItem;

/**
 * The iv id comes from com.belrelor.chatlib.R, not the app's R.
 */
public class ItemMineShortMsgItemSwitchBindingImpl extends ItemMineShortMsgItemSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image view has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view at slot 1 shows vendorName; it stays private because the base class has no
     * public field for it.
     */
    @NonNull
    private final com.britetix.util.widget.CustomTextView mboundView1;
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineShortMsgItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, the text view at 1, the switch at 2 and the image
        // found by id at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineShortMsgItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the image first and then the switch, so slots 3 and 2 are
        // passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.britetix.util.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sw.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first pass runs
        // even with no data set.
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
        // Only id 10, the one that setData notifies, is handled; any other id returns false.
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
        // The local field count is 0, so no field changes are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps a concurrent setData from being lost.
            mDirtyFlags = 0;
        }
        boolean dataIsCheck = false;
        java.lang.String dataVendorName = null;
        com.belrelor.mddmerchant.entity.ShortMsgItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the vendor text null and the switch unchecked.
                if (data != null) {
                    // read data.isCheck
                    dataIsCheck = data.isCheck();
                    // read data.vendorName
                    dataVendorName = data.getVendorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataVendorName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw, dataIsCheck);
        }
    }
}
