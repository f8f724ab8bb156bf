/*
 * Concrete binding for the "my service" item. It maps five views, passes four of them to the base
 * class, and on each bind copies a service's cover URL and title plus the payment time string into
 * the views. setData and invalidateAll record dirty bits 0x1 and 0x2 and request a rebind, and
 * executeBindings consumes them under the object lock. The title and cover come from a nested
 * Service object, so the bind handles both null data and a null service.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.MyService;

public class ItemMineMyServiceBindingImpl extends ItemMineMyServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow is mapped by id to slot 4, the last of the five slots.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineMyServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 cover, 2 title, 3 date, 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMineMyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.britetix.util.widget.CustomTextView) bindings[2]
        );
        // Tags are cleared only on the tagged views; ivArrow was located by id instead.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 10 is the only accepted variable, and anything else returns false.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.MyService) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MyService Data) {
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
            // Taking and clearing the flags together under the lock keeps a concurrent setData
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.Service dataService = null;
        com.belrelor.mddmerchant.entity.MyService data = mData;
        java.lang.String dataServiceCover = null;
        java.lang.String dataServiceTitle = null;
        java.lang.String dataPayTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // payTimeStr is read from data itself, so it still shows when the service is null.
            if (data != null) {
                // read data.service
                dataService = data.getService();
                // read data.payTimeStr
                dataPayTimeStr = data.getPayTimeStr();
            }


            // Example: data whose service is null still fills tvDate from payTimeStr, but the
            // cover and title stay null, which clears the image URL and the title text.
            if (dataService != null) {
                // read data.service.cover
                dataServiceCover = dataService.getCover();
                // read data.service.title
                dataServiceTitle = dataService.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Applied on every pass with bit 0x1 or 0x2. setText skips unchanged text, while
            // setUrl is called each time.
            this.ivCover.setUrl(dataServiceCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataPayTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataServiceTitle);
        }
    }
}
