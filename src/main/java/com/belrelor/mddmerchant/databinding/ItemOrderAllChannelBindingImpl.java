/*
 * Writes five texts of an AllChannelOrder into an item_order_all_channel row: status, a channel
 * label chosen from the channel number, order number, creation time and consume text. setData
 * stores the order and sets bit 0x1, and invalidateAll replaces the flags with 0x2; both schedule
 * a pass. executeBindings takes and clears the flags under the lock, reads every text from the
 * order and writes all five views. A null order writes null into each view.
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
 * Shows the order texts; the status colour is applied by the adapter. Dirty bits: 0x1 data, 0x2 full refresh.
 */
public class ItemOrderAllChannelBindingImpl extends ItemOrderAllChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty because every view here is found through its layout tag and none by id alone.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOrderAllChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderAllChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 go to the superclass fields consLayoutParent (the root) and tvStatus.
        // Slots 2 to 5 are kept in this class.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Tags are cleared once mapBindings has found the views, freeing them for other use.
        this.consLayoutParent.setTag(null);
        this.tvStatus.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes null into all five views while mData is still
        // null.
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
        // Only id 10 is taken, the same id setData announces. A value that isn't an
        // AllChannelOrder makes the cast throw.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.AllChannelOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.AllChannelOrder Data) {
        this.mData = Data;
        synchronized (this) {
            // ORed in, so a pending full refresh (0x2) is kept; either bit triggers the same
            // rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so field changes never cause a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a setData during the pass
            // schedule a new pass rather than be dropped.
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.AllChannelOrder data = mData;
        // These locals start null, so a null order writes null into every view.
        String dataOrderStatusStr = null;
        String dataChannelStr = null;
        String dataOrderNumStr = null;
        String dataCreateTimeStr = null;
        String dataConsumeStr = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataOrderStatusStr = data.getOrderStatusStr();
                // channel 1 is the mini program, channel 2 the MDD shop
                dataChannelStr = data.getChannel() == 1 ? "小程序订单" : "觅东东订单";
                dataOrderNumStr = data.getOrderNumStr();
                dataCreateTimeStr = data.getCreateTimeStr();
                dataConsumeStr = data.getConsumeStr();
            }
            // All five writes happen for either bit. For example, flags 0x1 give 0x1 & 0x3 = 0x1,
            // so a new order rewrites every text even if only its status differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataOrderStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataChannelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataOrderNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataConsumeStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
