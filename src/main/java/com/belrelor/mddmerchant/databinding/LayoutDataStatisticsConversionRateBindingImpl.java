/*
 * Concrete binding for the conversion-rate block: mapBindings fills eight slots, the root
 * LinearLayout and the title TextView found by binding tags plus six views found by id, and the
 * constructor hands the id-only views to the parent. The single variable, data, enters through
 * setData or setVariable, which set dirty bit 0x1, notify listeners and request a rebind. When the
 * rebind runs, executeBindings takes and clears mDirtyFlags under the lock, then writes data's
 * title, or null when data is null, into the title TextView. invalidateAll sets bit 0x2, so the
 * same write happens without a new value.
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
 * Shows data.title. Dirty bits: 0x1 data, 0x2 full refresh.
 */
public class LayoutDataStatisticsConversionRateBindingImpl extends LayoutDataStatisticsConversionRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 7, after the root (0) and the tagged views (1 to 1).
        sViewsWithIds.put(R.id.iv_explain, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.tv_order_rate, 5);
        sViewsWithIds.put(R.id.tv_pay_rate, 6);
        sViewsWithIds.put(R.id.tv_deal_rate, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title view, and the only view whose content this binding writes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutDataStatisticsConversionRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 stays private to this class; the parent's public fields receive only the six id-only
     * views.
     */
    private LayoutDataStatisticsConversionRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.classic.common.MultipleStatusView) bindings[4]
                , (com.belrelor.chatlib.core.view.widget.TabLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the title is written on the first rebind even if setData
        // is never called; the -1 field value is replaced here.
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
        // Example: setVariable(10, chartData) routes to setData and returns true, while any other
        // id returns false and leaves mData untouched.
        if (10 == variableId) {
            // The cast throws ClassCastException for a value that is not an ItemChartViewData.
            setData((com.belrelor.mddmerchant.entity.ItemChartViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.ItemChartViewData Data) {
        this.mData = Data;
        synchronized (this) {
            // ORed, so a pending full-refresh bit 0x2 stays set alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding with id 10, the same id setVariable maps to
        // data.
        notifyPropertyChanged(10);
        // Schedules executeBindings; several setData calls made before it runs are handled in one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setData that arrives during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.ItemChartViewData data = mData;
        String dataTitle = null;
        // Masking with 0x3 tests either bit: after setData the flags are 0x1, after invalidateAll
        // they are 0x2, and both give a nonzero result, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With data null, dataTitle stays null and the view is given null text instead of
            // keeping the old title.
            if (data != null) {
                dataTitle = data.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
