/*
 * Binds an AllChannelOrderData to two TextViews, the order total and the order count, and hands
 * four id-only views to the base class. The constructor maps the view tree into seven slots and
 * asks for a first bind. setData, or setVariable with id 10, stores the object, raises bit 0x1
 * under the object lock and requests a rebind. executeBindings then takes and clears the bits
 * under that lock and copies both strings into the views.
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
 * Shows data.orderTotalStr and data.orderCountStr. Dirty bits: 0x1 data, 0x2 full refresh.
 */
public class FragmentOrderDataListBindingImpl extends FragmentOrderDataListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 6, after the root (0) and the tagged views (1 to 2).
        sViewsWithIds.put(R.id.tv_order_date, 3);
        sViewsWithIds.put(R.id.tv_date_chinese, 4);
        sViewsWithIds.put(R.id.multipleStatusView, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentOrderDataListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor takes slots 5, 6, 4 and 3 in its own parameter order, so each index
     * here must match the id put in sViewsWithIds for that view.
     */
    private FragmentOrderDataListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.classic.common.MultipleStatusView) bindings[5]
                , (com.belrelor.chatlib.base.view.widget.CustomPullToRefresh) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            // mDirtyFlags starts at -1L, so this is true from construction until executeBindings
            // first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the same id setData passes to notifyPropertyChanged; a value that is not an
        // AllChannelOrderData throws ClassCastException in the cast.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.AllChannelOrderData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.AllChannelOrderData Data) {
        // Stored before the bit is raised, so a bind that sees bit 0x1 reads this object or a
        // newer one.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a setData that lands during the bind
            // raises its bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.AllChannelOrderData data = mData;
        String dataOrderTotalStr = null;
        String dataOrderCountStr = null;
        // For example, after setData alone the flags are 0x1 and 0x1 & 0x3 is 1, so both views
        // update; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.orderTotalStr, data.orderCountStr
                dataOrderTotalStr = data.getOrderTotalStr();
                dataOrderCountStr = data.getOrderCountStr();
            }
            // With null data both views get null; the adapter skips the write when the text has
            // not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOrderTotalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataOrderCountStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
