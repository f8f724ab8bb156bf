/*
 * Binds a Coupon to the coupon row through a bit mask of pending changes. setData and
 * invalidateAll set bits and ask for a rebind; executeBindings takes and clears the mask, then
 * writes the coupon's amountStr into the amount view. The avatar and use views are looked up but
 * not bound here.
 */
package com.belrelor.chatlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrelor.chatlib.R;
import com.belrelor.chatlib.core.model.bean.Coupon;

/**
 * Implementation for item_coupon_user: the amount shows the coupon's amountStr.
 */
public class ItemCouponUserBindingImpl extends ItemCouponUserBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so 4 slots
     * are asked for below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar_business, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_use, 3);
    }
    // flag 0 (0x1L): data; flag 1 (0x2L): null
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCouponUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCouponUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (com.belrelor.mddmerchant.BR.data == variableId) {
            setData((Coupon) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Coupon Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belrelor.mddmerchant.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a setData during binding sets fresh
            // bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes from setData and 0x2 from invalidateAll. Right after the constructor the
        // mask is 0x2, so the amount is set to null; after setData(coupon) it is 0x1 and shows
        // coupon.getAmountStr().
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, mData != null ? mData.getAmountStr() : null);
        }
    }
}
