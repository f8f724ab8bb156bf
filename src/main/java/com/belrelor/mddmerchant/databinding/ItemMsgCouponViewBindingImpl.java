/*
 * Concrete binding for a coupon message row. mapBindings collects the inflated views into slots,
 * the constructor stores them, and executeBindings redraws the row from the one Coupon kept in
 * mData. setData and invalidateAll set bits in mDirtyFlags under the object lock and schedule a
 * rebind. executeBindings then takes and clears those bits, reads the coupon once and writes every
 * bound view, so any change redraws the whole row. For a couponType of 1 to 5, exactly one of the
 * five face views shows; for any other value none does. A null coupon hides all five faces and
 * empties the texts.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * A coupon message in the group chat: the coupon face chosen by couponType (1 money box, 2 food, 3 package picture,
 * 4 custom, 5 award), amount, name and sending period, as the checked-in item_mcoupon binding shows them.
 */
public class ItemMsgCouponViewBindingImpl extends ItemMsgCouponViewBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so they get fixed slots 9 to 14, after the root
        // at slot 0 and the tagged views in slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_regular, 9);
        sViewsWithIds.put(R.id.tv_real_price, 10);
        sViewsWithIds.put(R.id.tv_original_price, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.tv_collect_coupon, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMsgCouponViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 to 14; tv_collect_coupon's slot 14 is the
        // highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMsgCouponViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its view must have. A layout whose view type differs from
        // the cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their binding tags. The tags are cleared afterwards so
        // the views' tag slot is free.
        this.cvMoney.setTag(null);
        this.ivAward.setTag(null);
        this.ivCoupon.setTag(null);
        this.ivCustom.setTag(null);
        this.ivPackage.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so looking up the binding from the same view later
        // returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x2 alone already passes the 0x3 test in
                // executeBindings, so every view is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for data, the same id setData reports to notifyPropertyChanged. A
        // non-Coupon value fails the cast with ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.chatlib.core.model.bean.Coupon) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the layout does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.chatlib.core.model.bean.Coupon Data) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // coupon.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setData calls before the next frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked, so nothing triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setData that arrives
            // during the pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null coupon leaves in place: every face hidden and every text
        // null.
        boolean dataExpr0 = false;
        boolean dataExpr1 = false;
        boolean dataExpr2 = false;
        java.lang.String dataPackageImg = null;
        boolean dataExpr4 = false;
        boolean dataExpr5 = false;
        java.lang.String dataAmountStr = null;
        java.lang.String dataCouponName = null;
        java.lang.String dataSendDateInerval = null;
        com.belrelor.chatlib.core.model.bean.Coupon data = mData;

        // The mask 0x3 covers data (0x1) and full refresh (0x2); either bit redraws all the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: couponType 3 sets only dataExpr2, so ivPackage shows and gets
                // packageImg while the other four faces are GONE; couponType 0 or 6 shows no face.
                if (data != null) {
                    // read data.getCouponType == 1
                    dataExpr0 = data.getCouponType() == 1;
                    // read data.getCouponType == 2
                    dataExpr1 = data.getCouponType() == 2;
                    // read data.getCouponType == 3
                    dataExpr2 = data.getCouponType() == 3;
                    // read data.getPackageImg
                    dataPackageImg = data.getPackageImg();
                    // read data.getCouponType == 4
                    dataExpr4 = data.getCouponType() == 4;
                    // read data.getCouponType == 5
                    dataExpr5 = data.getCouponType() == 5;
                    // read data.getAmountStr
                    dataAmountStr = data.getAmountStr();
                    // read data.getCouponName
                    dataCouponName = data.getCouponName();
                    // read data.getSendDateInerval
                    dataSendDateInerval = data.getSendDateInerval();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.cvMoney.setVisibility(dataExpr0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivCoupon.setVisibility(dataExpr1 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivPackage.setVisibility(dataExpr2 ? android.view.View.VISIBLE : android.view.View.GONE);
            // The URL is set even while ivPackage is hidden. A null coupon passes null.
            this.ivPackage.setUrl(dataPackageImg);
            this.ivCustom.setVisibility(dataExpr4 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivAward.setVisibility(dataExpr5 ? android.view.View.VISIBLE : android.view.View.GONE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataSendDateInerval);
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
