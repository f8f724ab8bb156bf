/*
 * Binds an OrderSum to three TextViews, the total, group-buy and online-pay amounts, and hands
 * three id-only views to the base class. The constructor maps the tree into seven slots, keeps the
 * root and the three tagged TextViews, and asks for a first bind. setData, or setVariable with id
 * 10, stores the object in the base's bindable mData, raises bit 0x1 under the object lock and
 * requests a rebind. executeBindings later takes and clears the bits under that lock and copies
 * the three strings into the views.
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
 * Shows data.totalStr, data.groupBuyPayStr and data.onlinePayStr. Dirty bits: 0x1 data, 0x2 full refresh.
 */
public class FragmentOrderSumBindingImpl extends FragmentOrderSumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 6, after the root (0) and the tagged views (1 to 3).
        sViewsWithIds.put(R.id.multipleStatusView, 4);
        sViewsWithIds.put(R.id.lyt_group_buy, 5);
        sViewsWithIds.put(R.id.lyt_online_pay, 6);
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
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentOrderSumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOrderSumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots 5, 6 and 4 in its own parameter order; each index must
        // match the id registered for that view above.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.classic.common.MultipleStatusView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Comes last so every view field is set before a bind can write to them; with no data yet
        // the three TextViews get null.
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
        // 10 is the id setData passes to notifyPropertyChanged; a value that is not an OrderSum
        // throws ClassCastException in the cast.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.order.entity.OrderSum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.order.entity.OrderSum Data) {
        this.mData = Data;
        synchronized (this) {
            // ORed, not assigned, so a pending full-refresh bit 0x2 survives.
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
        com.belrelor.mddmerchant.activity.order.entity.OrderSum data = mData;
        String dataTotalStr = null;
        String dataGroupBuyPayStr = null;
        String dataOnlinePayStr = null;
        // For example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 is 2, so all three
        // views are rewritten from whatever data is current, even null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataTotalStr = data.getTotalStr();
                dataGroupBuyPayStr = data.getGroupBuyPayStr();
                dataOnlinePayStr = data.getOnlinePayStr();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTotalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGroupBuyPayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataOnlinePayStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
