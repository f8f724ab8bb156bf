/*
 * Concrete binding for the coupon row whose only job is locating views. It maps the layout's
 * id-bearing views into array slots, hands them to the parent constructor and marks itself dirty.
 * The static table pairs each view id with a slot from 1 to 16, with slot 0 being the root, and
 * the constructor reads those same slots back by number. setVariable routes the data id to
 * setData, and executeBindings only clears the dirty flags, so all visible content comes from code
 * using the public view fields.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Implementation for item_coupon_store. The data variable is only stored; the views are located by id.
 */
public class ItemCouponStoreBindingImpl extends ItemCouponStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the ones the private constructor indexes, so changing one means
        // changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon, 1);
        sViewsWithIds.put(R.id.iv_group_buy_frame, 2);
        sViewsWithIds.put(R.id.ll_amount, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_yuan, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_coupon_num, 7);
        sViewsWithIds.put(R.id.ll_func_unsending, 8);
        sViewsWithIds.put(R.id.tv_stop_send_time, 9);
        sViewsWithIds.put(R.id.tv_re_edit, 10);
        sViewsWithIds.put(R.id.ll_func_sending, 11);
        sViewsWithIds.put(R.id.tv_publish_group_notice, 12);
        sViewsWithIds.put(R.id.tv_share_to_group, 13);
        sViewsWithIds.put(R.id.tv_group_send, 14);
        sViewsWithIds.put(R.id.tv_off_line, 15);
        sViewsWithIds.put(R.id.iv_status, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCouponStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the 16 views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCouponStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order; for example ivStatus is
        // slot 16 but the third argument, and llFuncSending (11) comes before llFuncUnsending (8).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from the root view once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag and 0x1 the data flag, per the mapping at the
                // end of the class.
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
        // 10 is the id this binding accepts for its data variable; any other id returns false so
        // the caller knows the value was not taken.
        if (10 == variableId) {
            setData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.Object Data) {
        // Only the field is written; getData returns this value later.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags ends the pending state; no view is written because the
        // layout binds no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
