/*
 * Binds a CouponCreateBody onto the coupon notice dialog. It picks out the dialog's views, keeps a
 * bit set of pending changes, and copies coupon fields into text and image views. setData or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the coupon once and writes every bound view. The
 * coupon type decides which single badge view is shown and hides the rest. No observable fields
 * are watched, so edits made inside the coupon object appear only after setData or invalidateAll
 * is called again.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

/**
 * Instances come from the public two-argument constructor, which maps a root view of the notice
 * layout into a 14-slot view array.
 */
public class LayoutCouponPublisNoticeDialogBindingImpl extends LayoutCouponPublisNoticeDialogBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry an id but no bound expression to slots 10 to 13 of the bindings
     * array. Slots 0 to 9 hold the root and the views located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.et_notice_content, 11);
        // The cancel and create ids are read from com.xinlan.imageeditlibrary.R. mapBindings
        // matches views by id value, so a view lands in slot 12 or 13 only when its id equals that
        // value.
        sViewsWithIds.put(com.xinlan.imageeditlibrary.R.id.tv_cancel, 12);
        sViewsWithIds.put(com.xinlan.imageeditlibrary.R.id.tv_create, 13);
    }
    /**
     * Root FrameLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutCouponPublisNoticeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns 14 views indexed by slot, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutCouponPublisNoticeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The casts follow slot
        // numbers, e.g. slot 4 is the CardView, slot 11 the EditText and slot 6 the package image
        // view.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Space) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags mapBindings used to find the bound views, freeing the tag for other use.
        // Views found by id (space, the EditText, cancel and create) are not touched.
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
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones initial value of mDirtyFlags
        // with only the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 0x2 alone means rebind everything, and executeBindings
            // rereads every value whenever 0x1 or 0x2 is set, so no pending bit is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a setData or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 is data. Any other id returns false so the caller knows it was ignored. A
        // value that is not a CouponCreateBody makes the cast throw ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.CouponCreateBody) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.CouponCreateBody Data) {
        // The field is written before the flag is set, so the binding pass, which reads mData
        // after taking the flags, sees the new object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 10 are told first; requestRebind then schedules executeBindings
        // instead of running it inside this call.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setData that races with this pass sets
        // a fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data is null: null text and coupon type 0.
        java.lang.String dataLimitUseStr = null;
        com.belrelor.mddmerchant.entity.CouponCreateBody.ContentData dataContentData = null;
        java.lang.String dataContentDataAmountStr = null;
        java.lang.String dataContentDataGroupImg = null;
        boolean dataCouponTypeEqual4 = false;
        java.lang.String dataReturnTitle = null;
        java.lang.String dataUseableTimeInterval = null;
        int dataCouponType = 0;
        boolean dataCouponTypeEqual1 = false;
        int dataCouponTypeEqual1CvMoneyAndroidVisibilityVISIBLEViewGONE = 0;
        int dataCouponTypeEqual4IvCustomAndroidVisibilityVISIBLEViewGONE = 0;
        boolean dataCouponTypeEqual3 = false;
        int dataCouponTypeEqual3IvPackageAndroidVisibilityVISIBLEViewGONE = 0;
        boolean dataCouponTypeEqual5 = false;
        boolean dataCouponTypeEqual2 = false;
        int dataCouponTypeEqual2IvVouchersAndroidVisibilityVISIBLEViewGONE = 0;
        int dataCouponTypeEqual5IvAwardAndroidVisibilityVISIBLEViewGONE = 0;
        com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;

        // Either bit 0x1 (data set) or 0x2 (invalidate all) forces a full reread; with neither
        // set, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and couponType stays 0, which equals none
                // of 1 to 5. So all five badges end up GONE and all four texts are cleared.
                if (data != null) {
                    // read data.limitUseStr
                    dataLimitUseStr = data.getLimitUseStr();
                    // read data.contentData
                    dataContentData = data.getContentData();
                    // read data.returnTitle
                    dataReturnTitle = data.getReturnTitle();
                    // read data.couponType
                    dataCouponType = data.getCouponType();
                    // read data.useableTimeInterval
                    dataUseableTimeInterval = data.getUseableTimeInterval();
                }


                // contentData can be null even when data is not. Then the amount text and the
                // package image URL both stay null.
                if (dataContentData != null) {
                    // read data.contentData.groupImg
                    dataContentDataGroupImg = dataContentData.getGroupImg();
                    // read data.contentData.amountStr
                    dataContentDataAmountStr = dataContentData.getAmountStr();
                }


                // read (data.couponType) == (4)
                dataCouponTypeEqual4 = (dataCouponType) == (4);
                // read (data.couponType) == (1)
                dataCouponTypeEqual1 = (dataCouponType) == (1);
                // read (data.couponType) == (3)
                dataCouponTypeEqual3 = (dataCouponType) == (3);
                // read (data.couponType) == (5)
                dataCouponTypeEqual5 = (dataCouponType) == (5);
                // read (data.couponType) == (2)
                dataCouponTypeEqual2 = (dataCouponType) == (2);
            // Records each type test as one of a pair of bits. For example, couponType 4 sets 0x80
            // here, then 0x100, 0x4, 0x400 and 0x10 for the four tests that fail.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCouponTypeEqual4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCouponTypeEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCouponTypeEqual5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCouponTypeEqual3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCouponTypeEqual2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (data.couponType) == (4) ? View.VISIBLE : View.GONE
                dataCouponTypeEqual4IvCustomAndroidVisibilityVISIBLEViewGONE = ((dataCouponTypeEqual4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.couponType) == (1) ? View.VISIBLE : View.GONE
                dataCouponTypeEqual1CvMoneyAndroidVisibilityVISIBLEViewGONE = ((dataCouponTypeEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.couponType) == (3) ? View.VISIBLE : View.GONE
                dataCouponTypeEqual3IvPackageAndroidVisibilityVISIBLEViewGONE = ((dataCouponTypeEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.couponType) == (5) ? View.VISIBLE : View.GONE
                dataCouponTypeEqual5IvAwardAndroidVisibilityVISIBLEViewGONE = ((dataCouponTypeEqual5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.couponType) == (2) ? View.VISIBLE : View.GONE
                dataCouponTypeEqual2IvVouchersAndroidVisibilityVISIBLEViewGONE = ((dataCouponTypeEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The writes use the same 0x3 guard, so views change only on a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // At most one badge becomes VISIBLE: 1 cvMoney, 2 ivVouchers, 3 ivPackage, 4 ivCustom,
            // 5 ivAward. Any other type hides all five. For example, couponType 3 shows ivPackage
            // and sets the other four to GONE.
            this.cvMoney.setVisibility(dataCouponTypeEqual1CvMoneyAndroidVisibilityVISIBLEViewGONE);
            this.ivAward.setVisibility(dataCouponTypeEqual5IvAwardAndroidVisibilityVISIBLEViewGONE);
            this.ivCustom.setVisibility(dataCouponTypeEqual4IvCustomAndroidVisibilityVISIBLEViewGONE);
            this.ivPackage.setVisibility(dataCouponTypeEqual3IvPackageAndroidVisibilityVISIBLEViewGONE);
            // The group image URL is passed even when ivPackage is GONE; a missing contentData
            // passes null here.
            this.ivPackage.setUrl(dataContentDataGroupImg);
            this.ivVouchers.setVisibility(dataCouponTypeEqual2IvVouchersAndroidVisibilityVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. A null
            // value leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataContentDataAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTitle, dataReturnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, dataLimitUseStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, dataUseableTimeInterval);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.couponType) == (5) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.couponType) == (5) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.couponType) == (2) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.couponType) == (2) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.couponType) == (4) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.couponType) == (4) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.couponType) == (1) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.couponType) == (1) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.couponType) == (3) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.couponType) == (3) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
