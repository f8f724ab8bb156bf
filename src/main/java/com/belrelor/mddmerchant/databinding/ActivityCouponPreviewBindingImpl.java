/*
 * Fills the coupon preview from a CouponCreateBody by copying four strings from it into four text
 * views. setData, or setVariable with id 10, stores the object, sets dirty bit 0x1, notifies
 * property 10 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes a
 * snapshot of the bits and clears them under the lock. If either bit was set, it reads all four
 * strings once and writes them together. A null data object blanks every view, and null content
 * data blanks only the amount.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Shows the CouponCreateBody: title, amount, per-person limit and validity, as the coupon dialogs do.
 */
public class ActivityCouponPreviewBindingImpl extends ActivityCouponPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the init-coupon view is found by id; the tagged views take slots 1 to 4, so this
        // one sits at 5.
        sViewsWithIds.put(R.id.tv_init_coupon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCouponPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover index 0 for the root through 5 for tv_init_coupon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCouponPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the amount view and slot 5 the init-coupon view, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.tvAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 on its own already passes the 0x3 mask test, so
                // data is re-read on the next pass.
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
        // 10 is the id of the data variable; any other id is left untouched and reported false. A
        // value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.CouponCreateBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.CouponCreateBody Data) {
        // The field is stored before the flag is raised, so a pass that sees the flag also reads
        // the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind coalesces, so several setData calls before the next frame lead to a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are read and zeroed in one locked step, a bit that setData raises
            // during the pass is kept for the next pass and not lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataExpr1 = null;
        java.lang.String dataLimitUseStr = null;
        java.lang.String dataUseableTimeInterval = null;
        com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;

        // 0x3 combines the data bit and the full-refresh bit, and either one triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With data null, all four strings stay null, so after setData(null) every bound
                // text is set to null.
                if (data != null) {
                    // read data.getTitle
                    dataTitle = data.getTitle();
                    // read data.getContentData != null ? data.getContentData.getAmountStr : null
                    dataExpr1 = data.getContentData() != null ? data.getContentData().getAmountStr() : null;
                    // read data.getLimitUseStr
                    dataLimitUseStr = data.getLimitUseStr();
                    // read data.getUseableTimeInterval
                    dataUseableTimeInterval = data.getUseableTimeInterval();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            // dataExpr1 is null when getContentData() returns null, so the amount view is blanked
            // rather than throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataExpr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataLimitUseStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataUseableTimeInterval);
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
