/*
 * Binds one coupon item layout to a Coupon. The public constructor maps the inflated view tree
 * into a 20-slot array, hands the typed views to the superclass, clears their tags and schedules a
 * first full bind. setData stores the coupon, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock, reads the coupon's text fields and type, writes amount, date and title text, and shows at
 * most one of five views depending on couponType. The only state shared across threads is
 * mDirtyFlags, always guarded by synchronized(this).
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

public class ItemMcouponBindingImpl extends ItemMcouponBinding {

    /**
     * With no included sub-layouts, mapBindings resolves only views that belong to this layout
     * itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id get fixed slots 9 to 19 in the bindings array. Slots 0 to 8
        // are the tagged views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.tv_coupon_num, 10);
        sViewsWithIds.put(R.id.iv_status, 11);
        sViewsWithIds.put(R.id.ll_func_unsending, 12);
        sViewsWithIds.put(R.id.tv_stop_send_time, 13);
        sViewsWithIds.put(R.id.tv_re_edit, 14);
        sViewsWithIds.put(R.id.ll_func_sending, 15);
        sViewsWithIds.put(R.id.tv_publish_group_notice, 16);
        sViewsWithIds.put(R.id.tv_share_to_group, 17);
        sViewsWithIds.put(R.id.tv_group_send, 18);
        sViewsWithIds.put(R.id.tv_off_line, 19);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMcouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count: nine tagged views plus the eleven id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemMcouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has work to do. Each argument is cast from its slot in the order the
        // superclass constructor declares, so a view of another type at that slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.Space) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.ivAward.setTag(null);
        this.ivCoupon.setTag(null);
        this.ivCustom.setTag(null);
        this.ivPackage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Schedules the first executeBindings, so the views reflect the current data, which is
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already makes every step run; each check
            // in executeBindings tests mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1 from setData, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and any other id returns false. A value that is not a
        // Coupon throws ClassCastException at the cast.
        if (10 == variableId) {
            setData((com.belrelor.chatlib.core.model.bean.Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.chatlib.core.model.bean.Coupon Data) {
        // Null is allowed; the next bind then empties all texts and hides every coupon-type view.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 10 are notified first. The views are not touched here;
        // executeBindings updates them later.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered: the field count passed to
        // super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setData arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSendDateInerval = null;
        java.lang.String dataPackageImg = null;
        int dataCouponType = 0;
        java.lang.String dataCouponName = null;
        com.belrelor.chatlib.core.model.bean.Coupon data = mData;
        java.lang.String dataAmountStr = null;

        int ivCustomVISIBLEIvPackageGONE = 0;
        int ivCouponVISIBLEIvPackageGONE = 0;
        int ivAwardVISIBLEIvPackageGONE = 0;
        int ivPackageVISIBLEIvPackageGONE = 0;

        boolean dataCouponType4 = false;
        boolean dataCouponType1 = false;
        boolean dataCouponType5 = false;
        boolean dataCouponType2 = false;
        boolean dataCouponType3 = false;
        int dataCouponTypeMboundView5VISIBLEIvPackageGONE = 0;

        // Either bit 0x1 or 0x2 triggers the reads. With null data the strings stay null and
        // couponType stays 0, so every comparison below is false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.amountStr
                dataAmountStr = data.getAmountStr();
                // read data.couponType
                dataCouponType = data.getCouponType();
                // read data.sendDateInerval
                dataSendDateInerval = data.getSendDateInerval();
                // read data.couponName
                dataCouponName = data.getCouponName();
                // read data.packageImg
                dataPackageImg = data.getPackageImg();
            }


            // read (data.couponType) == (4)
            dataCouponType4 = (dataCouponType) == (4);
            // read (data.couponType) == (1)
            dataCouponType1 = (dataCouponType) == (1);
            // read (data.couponType) == (5)
            dataCouponType5 = (dataCouponType) == (5);
            // read (data.couponType) == (2)
            dataCouponType2 = (2) == (dataCouponType);
            // read (data.couponType) == (3)
            dataCouponType3 = (3) == (dataCouponType);
            // These branch bits are ORed into the local copy only; mDirtyFlags is left unchanged.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCouponType4) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCouponType1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCouponType5) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCouponType2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCouponType3) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read (data.couponType) == (4) ? View.VISIBLE : View.GONE
            ivCustomVISIBLEIvPackageGONE = ((dataCouponType4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (data.couponType) == (1) ? View.VISIBLE : View.GONE
            dataCouponTypeMboundView5VISIBLEIvPackageGONE = ((dataCouponType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (data.couponType) == (5) ? View.VISIBLE : View.GONE
            ivAwardVISIBLEIvPackageGONE = ((dataCouponType5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (data.couponType) == (2) ? View.VISIBLE : View.GONE
            ivCouponVISIBLEIvPackageGONE = ((((2) == (dataCouponType))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (data.couponType) == (3) ? View.VISIBLE : View.GONE
            ivPackageVISIBLEIvPackageGONE = ((((3) == (dataCouponType))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: couponType 3 makes ivPackage VISIBLE and leaves ivAward, ivCoupon, ivCustom and
        // mboundView5 GONE. couponType 1 shows only mboundView5, and a type outside 1 to 5, or
        // null data, hides all five.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAward.setVisibility(ivAwardVISIBLEIvPackageGONE);
            this.ivCoupon.setVisibility(ivCouponVISIBLEIvPackageGONE);
            this.ivCustom.setVisibility(ivCustomVISIBLEIvPackageGONE);
            this.ivPackage.setVisibility(ivPackageVISIBLEIvPackageGONE);
            // The package image URL is set on every pass, whatever the visibility of ivPackage.
            this.ivPackage.setUrl(dataPackageImg);
            this.mboundView5.setVisibility(dataCouponTypeMboundView5VISIBLEIvPackageGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text; a null string leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataSendDateInerval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataCouponName);
        }
    }
}
