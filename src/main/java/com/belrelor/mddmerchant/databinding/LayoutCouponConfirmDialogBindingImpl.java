/*
 * Fills the coupon confirm dialog's views from a CouponCreateBody. The constructor collects the
 * views from the layout into a 13-slot array and hands them to the parent class. It then clears
 * their tags and calls invalidateAll. invalidateAll and setData only set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later takes and clears those bits. If
 * data or a full invalidate is flagged, it reads the body once and applies it. It shows exactly
 * one coupon-type view for types 1 to 5 and writes the image URL and four texts.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

public class LayoutCouponConfirmDialogBindingImpl extends LayoutCouponConfirmDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the space, cancel and create views to slots 10, 11 and 12. The private
        // constructor casts those slots back to the matching views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(com.xinlan.imageeditlibrary.R.id.tv_cancel, 11);
        sViewsWithIds.put(com.xinlan.imageeditlibrary.R.id.tv_create, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutCouponConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12. Slot 0 holds the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCouponConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are watched, which matches onFieldChange
        // always returning false. The casts depend on slot order: for example, slot 4 is the money
        // card and slot 1 is the vouchers image.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the tags of the views filled from the layout to null once they are mapped. space,
        // tvCancel and tvCreate, found by id, keep their tags.
        this.cvMoney.setTag(null);
        this.ivAward.setTag(null);
        this.ivCustom.setTag(null);
        this.ivPackage.setTag(null);
        this.ivVouchers.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCouponTitle.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvTips.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for the same root
        // finds this instance.
        setRootTag(root);
        // Forces a first full pass. With mData still null, couponType reads as 0, all five type
        // views become GONE and the texts are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag. Assigning it replaces any other bits, and the 0x3
                // tests in executeBindings then pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 10, so the caller can tell the variable was not
        // applied. A value of the wrong type fails the cast.
        boolean variableSet = true;
        // 10 is the id of the "data" variable
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.CouponCreateBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.belrelor.mddmerchant.entity.CouponCreateBody Data) {
        // Stores the body first, then sets flag 0x1. That way the rebind requested afterwards
        // always sees the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same "data" property id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setData arriving during binding then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataContentDataAmountStr = null;
        java.lang.String dataLimitUseStr = null;
        java.lang.String dataContentDataPackageImage = null;
        java.lang.String dataUseableTimeInterval = null;
        com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;
        com.belrelor.mddmerchant.entity.CouponCreateBody.ContentData dataContentData = null;
        int dataCouponType = 0;
        boolean dataCouponTypeInt1 = false;
        boolean dataCouponTypeInt2 = false;
        boolean dataCouponTypeInt3 = false;
        boolean dataCouponTypeInt4 = false;
        boolean dataCouponTypeInt5 = false;
        int dataCouponTypeInt1ViewVISIBLEViewGONE = 0;
        int dataCouponTypeInt2ViewVISIBLEViewGONE = 0;
        int dataCouponTypeInt3ViewVISIBLEViewGONE = 0;
        int dataCouponTypeInt4ViewVISIBLEViewGONE = 0;
        int dataCouponTypeInt5ViewVISIBLEViewGONE = 0;

        // 0x3 covers both the data flag (0x1) and the full-invalidate flag (0x2). Either one
        // triggers the full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every value keeps its default: strings null and couponType 0.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.limitUseStr
                    dataLimitUseStr = data.getLimitUseStr();
                    // read data.contentData
                    dataContentData = data.getContentData();
                    // read data.couponType
                    dataCouponType = data.getCouponType();
                    // read data.useableTimeInterval
                    dataUseableTimeInterval = data.getUseableTimeInterval();
                }

                // contentData can be null even when data is not. In that case the package image
                // URL and the amount text stay null.
                if (dataContentData != null) {
                    // read data.contentData.packageImage
                    dataContentDataPackageImage = dataContentData.getPackageImage();
                    // read data.contentData.amountStr
                    dataContentDataAmountStr = dataContentData.getAmountStr();
                }

                // For couponType 1 to 5 exactly one of these is true. For 0 or any other value all
                // are false, so every type view is hidden. Example: couponType 3 makes only
                // dataCouponTypeInt3 true.
                dataCouponTypeInt4 = dataCouponType == 4;
                dataCouponTypeInt1 = dataCouponType == 1;
                dataCouponTypeInt5 = dataCouponType == 5;
                dataCouponTypeInt3 = dataCouponType == 3;
                dataCouponTypeInt2 = dataCouponType == 2;
            if((dirtyFlags & 0x3L) != 0) {
                // Records which side of each comparison was taken, using the bit pairs listed in
                // the flag mapping below.
                dirtyFlags |= dataCouponTypeInt4 ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataCouponTypeInt1 ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataCouponTypeInt5 ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataCouponTypeInt3 ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataCouponTypeInt2 ? 0x20L : 0x10L;
            }

                // read data.couponType == 4 ? View.VISIBLE : View.GONE
                dataCouponTypeInt4ViewVISIBLEViewGONE = ((dataCouponTypeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.couponType == 5 ? View.VISIBLE : View.GONE
                dataCouponTypeInt5ViewVISIBLEViewGONE = ((dataCouponTypeInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.couponType == 1 ? View.VISIBLE : View.GONE
                dataCouponTypeInt1ViewVISIBLEViewGONE = ((dataCouponTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.couponType == 2 ? View.VISIBLE : View.GONE
                dataCouponTypeInt2ViewVISIBLEViewGONE = ((dataCouponTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.couponType == 3 ? View.VISIBLE : View.GONE
                dataCouponTypeInt3ViewVISIBLEViewGONE = ((dataCouponTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 test as the read block, so views are only touched when data changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // Type 1 shows cvMoney, 2 ivVouchers, 3 ivPackage, 4 ivCustom and 5 ivAward. Example:
            // couponType 5 leaves only ivAward VISIBLE.
            this.cvMoney.setVisibility(dataCouponTypeInt1ViewVISIBLEViewGONE);
            this.ivAward.setVisibility(dataCouponTypeInt5ViewVISIBLEViewGONE);
            this.ivCustom.setVisibility(dataCouponTypeInt4ViewVISIBLEViewGONE);
            this.ivPackage.setVisibility(dataCouponTypeInt3ViewVISIBLEViewGONE);
            // Runs on every pass, even when ivPackage is hidden, and passes null when contentData
            // is missing.
            this.ivPackage.setUrl(dataContentDataPackageImage);
            this.ivVouchers.setVisibility(dataCouponTypeInt2ViewVISIBLEViewGONE);
            // The library adapter leaves the view alone when the new text equals the current one,
            // so repeated passes don't reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataContentDataAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, dataLimitUseStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, dataUseableTimeInterval);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2, 3 (0x4L, 0x8L): data.couponType == 5 false, true
        flags 4, 5 (0x10L, 0x20L): data.couponType == 2 false, true
        flags 6, 7 (0x40L, 0x80L): data.couponType == 4 false, true
        flags 8, 9 (0x100L, 0x200L): data.couponType == 1 false, true
        flags 10, 11 (0x400L, 0x800L): data.couponType == 3 false, true
    flag mapping end*/
}
