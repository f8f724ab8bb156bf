/*
 * Binds an ItemChartViewData to the chart pager page: the title and total strings go into two text
 * views, and isShowViewDetail switches the detail view between VISIBLE and GONE. mapBindings
 * locates nine views, the root and three tagged views first and five id-only views after. They are
 * passed to the superclass in its parameter order. setData sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock, and writes the three views
 * when 0x1 or the full-refresh bit 0x2 is set.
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
 * Shows data.title and data.totalStr and shows the detail link only when data.showViewDetail. Dirty bits: 0x1 data, 0x2 full refresh.
 */
public class LayoutDataStatisticsChartPagerItemBindingImpl extends LayoutDataStatisticsChartPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 8, after the root (0) and the tagged views (1 to 3).
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.chart_header_view, 6);
        sViewsWithIds.put(R.id.hsv_chart, 7);
        sViewsWithIds.put(R.id.cv, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutDataStatisticsChartPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutDataStatisticsChartPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: bindings[6], [8],
        // [7], [5], [4], then [1] to [3]. If a cast does not match the view in its slot,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.belrelor.mddmerchant.widget.ChartYHeaderView) bindings[6]
                , (com.belrelor.mddmerchant.widget.ChartView) bindings[8]
                , (android.widget.HorizontalScrollView) bindings[7]
                , (com.classic.common.MultipleStatusView) bindings[5]
                , (com.belrelor.chatlib.core.view.widget.TabLayout) bindings[4]
                , (com.britetix.util.widget.CustomTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used for the three bound views; the id-only views carry
        // no such tag.
        this.tvChartTitle.setTag(null);
        this.tvSumData.setTag(null);
        this.tvViewDetail.setTag(null);
        setRootTag(root);
        // The first pass then writes all three views, with null texts and a hidden detail view if
        // setData has not run.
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
        // Only the data id is accepted, and a value of another type fails the cast.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.ItemChartViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.ItemChartViewData Data) {
        // The field is written before the bit, so the pass that sees 0x1 reads this record.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property, then schedules the pass; repeated calls OR
        // in the same bit.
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
            // Reading and clearing under the lock keeps a bit that a setter sets during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.ItemChartViewData data = mData;
        String dataTitle = null;
        String dataTotalStr = null;
        // GONE is the default, so a null record hides the detail view.
        int dataShowViewDetailVisibility = android.view.View.GONE;
        // For example, after setData the flags are 0x1 and 0x1 & 0x3 = 0x1; after invalidateAll,
        // 0x2 & 0x3 = 0x2. Both write the views, while a pass with flags of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataTitle = data.getTitle();
                dataTotalStr = data.getTotalStr();
                dataShowViewDetailVisibility = data.isShowViewDetail() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSumData, dataTotalStr);
            this.tvViewDetail.setVisibility(dataShowViewDetailVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
