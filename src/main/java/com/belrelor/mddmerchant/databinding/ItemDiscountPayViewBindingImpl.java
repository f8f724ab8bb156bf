/*
 * Fills the three text views of the discount row from an OnlinePayItem, and hands the swipe
 * layout, content layout and delete view to the parent as public fields. setData stores the item,
 * raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings
 * rewrites all three texts when either bit is pending. Slot 0 is the root, slots 1 to 3 are the
 * tagged text views, and slots 4 to 6 are the views found through the id table.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

/**
 * Binds the item_discount_pay_view layout: data shown in the tagged views.
 */
public class ItemDiscountPayViewBindingImpl extends ItemDiscountPayViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id; slot 0 is the root and tagged views come first.
        sViewsWithIds.put(R.id.swipe_layout, 4);
        // Slots 4 to 6 here must match the indices read in the private constructor.
        sViewsWithIds.put(R.id.cons_layout, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDiscountPayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three tagged texts and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDiscountPayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is consLayout and slot 4 swipeLayout, so the argument order differs from slot
        // order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.belrelor.mddmerchant.widget.SwipeMenuLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the layout's binding tag once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since the full-refresh bit already implies the data bit.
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
        // Only the data id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem Data) {
        this.mData = Data;
        synchronized (this) {
            // The item is stored before the flag is raised, so the next pass reads it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 10 before the rebind request.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setData during the pass
            // schedules a fresh one.
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem data = mData;

        // Either bit in 0x3 triggers a rewrite of all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Places payContent between a fixed prefix and suffix; for payContent "8" the text is
            // the prefix, then 8, then the suffix. Without data the view gets null, not the bare
            // prefix and suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? "优惠买单享" + data.getPayContent() + "折" : null);
            // Date and time strings are used as the item returns them, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getUseDateStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getUseTimeStr() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
